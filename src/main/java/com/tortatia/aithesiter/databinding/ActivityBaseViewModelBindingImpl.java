/*
 * Binding of the activity frame (activity_base_view_model): it binds no data, so the dirty flag
 * only records that a rebind was requested.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;

public class ActivityBaseViewModelBindingImpl extends ActivityBaseViewModelBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_base, 2);
        sViewsWithIds.put(R.id.base_parent, 3);
        sViewsWithIds.put(R.id.base_title_background, 4);
        sViewsWithIds.put(R.id.base_title_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ivLeftBtnIcon, 7);
        sViewsWithIds.put(R.id.base_title, 8);
        sViewsWithIds.put(R.id.base_right, 9);
        sViewsWithIds.put(R.id.fl_container, 10);
    }

    public ActivityBaseViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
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
        // The layout declares no variable that it reads: every id is accepted and nothing is stored.
        return true;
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

    // dirty flag
    public long mDirtyFlags;
}
