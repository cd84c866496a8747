/*
 * Holds the VIP screen's back-button layout and a dirty-flag word. invalidateAll sets it to 0x1
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view. No variable is declared, yet setVariable claims every id.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    /**
     * Maps three view ids to the indices 1 to 3; only rlLeftBack has a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fmVip, 1);
        sViewsWithIds.put(R.id.rlLeftBack, 2);
        sViewsWithIds.put(R.id.iv_left_image, 3);
    }

    public long mDirtyFlags;

    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rlLeftBack) {
        super(bindingComponent, root, rlLeftBack);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x1 here, where the thesis screen bindings use 0x2.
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
        // Returns true for every variable id without reading the object, so no call here can
        // throw.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
