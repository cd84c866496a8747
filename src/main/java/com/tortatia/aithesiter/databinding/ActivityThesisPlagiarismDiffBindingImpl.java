/*
 * Binding of the plagiarism comparison screen (activity_thesis_plagiarism_diff): it binds no data,
 * so the dirty flag only records that a rebind was requested.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;

public class ActivityThesisPlagiarismDiffBindingImpl extends ActivityThesisPlagiarismDiffBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
    }

    public ActivityThesisPlagiarismDiffBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView textView5, NestedScrollView scrollView, TextView tvResult) {
        super(bindingComponent, root, textView5, scrollView, tvResult);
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
