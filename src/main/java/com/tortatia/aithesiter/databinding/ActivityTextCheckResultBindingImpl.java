/*
 * Completes the text check result screen binding. The constructor hands the result text, scroll
 * view, bottom tab views, reason layout, list and modify button to the base class, and the binding
 * itself keeps only a dirty flag. A view model set under id 1 is cast but not stored, so
 * executeBindings has nothing to push and merely clears the flag that invalidateAll set.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.result.TextCheckResultViewModel;
import com.tortatia.aithesiter.widget.ThesisBottomTabView;

public class ActivityTextCheckResultBindingImpl extends ActivityTextCheckResultBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
        sViewsWithIds.put(R.id.bottom_tab_layout, 3);
        sViewsWithIds.put(R.id.bottom_tab_view, 4);
        sViewsWithIds.put(R.id.reason_layout, 5);
        sViewsWithIds.put(R.id.recyclerView_text_check, 6);
        sViewsWithIds.put(R.id.btn_start_modify, 7);
    }

    public ActivityTextCheckResultBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout bottomTabLayout, ThesisBottomTabView bottomTabView, TextView btnStartModify,
            LinearLayout reasonLayout, RecyclerView recyclerViewTextCheck, NestedScrollView scrollView,
            TextView tvResult) {
        // The views are passed by position, so their order here must match the base constructor's
        // parameter order; swapping the two LinearLayout or two TextView arguments would compile
        // but wire them to the wrong fields.
        super(bindingComponent, root, bottomTabLayout, bottomTabView, btnStartModify, reasonLayout,
                recyclerViewTextCheck, scrollView, tvResult);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 keeps hasPendingBindings true until the scheduled executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The cast rejects objects of other types with ClassCastException; null is accepted.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            TextCheckResultViewModel viewModel = (TextCheckResultViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
