/*
 * Holds the topic result screen's views and a dirty-flag word that links invalidateAll,
 * hasPendingBindings and executeBindings. invalidateAll sets the word and requests a rebind, and
 * executeBindings clears it without writing to any view. setVariable recognises only variable id 1
 * as a ThesisTopicResultViewModel, and onFieldChange never reports a change.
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

public class ActivityThesisTopicResultBindingImpl extends ActivityThesisTopicResultBinding  {

    /**
     * Maps four view ids to the indices 1 to 4; divider has an index but no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.bottom_tab_view, 4);
    }

    /**
     * Nonzero means a pass is pending; set to 0x2 by invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags;

    public ActivityThesisTopicResultBindingImpl(DataBindingComponent bindingComponent, View root,
            ThesisBottomTabView bottomTabView, NestedScrollView scrollView, TextView tvResult) {
        super(bindingComponent, root, bottomTabView, scrollView, tvResult);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Only id 1 returns true; a non-null object of another type throws ClassCastException.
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
        // With no observable fields registered, field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
