/*
 * Holds the defense result screen's view references and one dirty-flag word shared by all its
 * methods. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings only clears it, so no view is written here. setVariable accepts only variable id
 * 1, and onFieldChange never reports a change.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.result.ThesisTopicResultViewModel;
import com.tortatia.aithesiter.widget.ThesisBottomTabView;

public class ActivityThesisDefenseResultBindingImpl extends ActivityThesisDefenseResultBinding  {

    /**
     * Maps five view ids to the indices 1 to 5; divider has an index but no constructor parameter
     * or field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.bottom_tab_view, 4);
        sViewsWithIds.put(R.id.btn_start_create, 5);
    }

    /**
     * Zero means nothing is pending; invalidateAll sets it to 0x2 and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags;

    public ActivityThesisDefenseResultBindingImpl(DataBindingComponent bindingComponent, View root,
            ThesisBottomTabView bottomTabView, NestedScrollView scrollView, TextView tvResult) {
        super(bindingComponent, root, bottomTabView, scrollView, tvResult);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released; ViewDataBinding schedules the pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 returns true; any other id returns false. A non-null object that is not a
        // ThesisTopicResultViewModel throws ClassCastException.
        if (1 == variableId) {
            // the cast only checks the variable's type
            ThesisTopicResultViewModel vm = (ThesisTopicResultViewModel) variable;
        }
        else {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
