/*
 * Binding of the picture selector (activity_picture_selector): it binds no data, so the dirty flag
 * only records that a rebind was requested.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.aithesiter.R;

public class ActivityPictureSelectorBindingImpl extends ActivityPictureSelectorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFiles, 1);
    }

    public ActivityPictureSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView rvFiles) {
        super(bindingComponent, root, rvFiles);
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
