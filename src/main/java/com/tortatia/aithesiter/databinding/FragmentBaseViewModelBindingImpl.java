/*
 * Completes the binding of the fragment frame (fragment_base_view_model; its empty view is found
 * by id) with no variables or observed fields, so the dirty flag only records that a rebind was
 * requested: invalidateAll sets it and schedules the rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortatia.aithesiter.R;

public class FragmentBaseViewModelBindingImpl extends FragmentBaseViewModelBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_base_fm, 1);
    }

    public FragmentBaseViewModelBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Every variable id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
