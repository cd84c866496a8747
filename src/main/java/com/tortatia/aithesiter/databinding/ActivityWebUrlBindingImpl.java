/*
 * Holds the WebView screen binding and its dirty-flag word. invalidateAll sets the word to 0x1 and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * the WebView.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;

public class ActivityWebUrlBindingImpl extends ActivityWebUrlBinding  {

    /**
     * A single entry: the web view id mapped to index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web, 1);
    }

    public long mDirtyFlags;

    public ActivityWebUrlBindingImpl(DataBindingComponent bindingComponent, View root, WebView web) {
        super(bindingComponent, root, web);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending pass until executeBindings resets the word to zero.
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
        // Returns true for every id and ignores the object, since there is no variable to hold.
        boolean variableSet = true;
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
