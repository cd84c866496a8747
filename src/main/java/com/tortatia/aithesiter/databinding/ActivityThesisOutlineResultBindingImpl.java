/*
 * Holds the outline result screen's views and a dirty-flag word that is the only state its methods
 * share. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports whether it
 * is nonzero, and executeBindings resets it without writing to any view. setVariable answers only
 * for variable id 1, cast to ThesisOutlineResultViewModel.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.result.ThesisOutlineResultViewModel;
import com.tortatia.aithesiter.widget.ThesisBottomTabView;

public class ActivityThesisOutlineResultBindingImpl extends ActivityThesisOutlineResultBinding  {

    /**
     * Maps five view ids to the indices 1 to 5; divider has an index but no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recyclerView_thesis_outline, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.bottom_tab_view, 4);
        sViewsWithIds.put(R.id.btn_start_create, 5);
    }

    /**
     * Zero means up to date; 0x2 means a pass has been requested and not yet run.
     */
    public long mDirtyFlags;

    /**
     * Bottom tab bar, start button, RecyclerView and title arrive in alphabetical field order and
     * pass unchanged to the superclass.
     */
    public ActivityThesisOutlineResultBindingImpl(DataBindingComponent bindingComponent, View root,
            ThesisBottomTabView bottomTabView, TextView btnStartCreate, RecyclerView recyclerViewThesisOutline,
            TextView tvTitle) {
        super(bindingComponent, root, bottomTabView, btnStartCreate, recyclerViewThesisOutline, tvTitle);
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
        // Returns true only for id 1; a non-null object of another type throws ClassCastException
        // before true is returned.
        if (1 == variableId) {
            // the cast only checks the variable's type
            ThesisOutlineResultViewModel vm = (ThesisOutlineResultViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so nothing but invalidateAll marks this
        // binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
