/*
 * Binding of the plagiarism check form (activity_thesis_plagiarism): it binds no data, so the dirty
 * flag only records that a rebind was requested.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.widget.ThesisFileTabView3;

/**
 * Passes the four views straight to the abstract binding and runs the dirty-flag cycle.
 * invalidateAll sets bit 0x1 and asks for a rebind, hasPendingBindings reports whether the flag is
 * nonzero, and executeBindings clears it without touching any view. A new instance starts with the
 * flag at 0, so it reports no pending bindings until invalidateAll is called.
 */
public class ActivityThesisPlagiarismBindingImpl extends ActivityThesisPlagiarismBinding {

    /**
     * Maps each view id to a slot number from 1 to 6. thesis_name_layout and divider take slots
     * even though no field of this binding holds them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thesis_name_layout, 1);
        sViewsWithIds.put(R.id.ed_thesis_name, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.ed_author_name, 4);
        sViewsWithIds.put(R.id.thesis_file_tab_view, 5);
        sViewsWithIds.put(R.id.btn_start_plagiarism, 6);
    }

    public ActivityThesisPlagiarismBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView btnStartPlagiarism, AppCompatEditText edAuthorName,
            AppCompatEditText edThesisName, ThesisFileTabView3 thesisFileTabView) {
        // The order must match the abstract constructor. edAuthorName and edThesisName are both
        // AppCompatEditText, so swapping them would still compile but would store each under the
        // other's name.
        super(bindingComponent, root, btnStartPlagiarism, edAuthorName, edThesisName,
                thesisFileTabView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock so a concurrent executeBindings cannot clear the flag
                // half way. requestRebind is called after the lock is released.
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
        // Returns false because the superclass was given 0 observable fields, so no field change
        // is ever reported here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // For example, after invalidateAll the flag is 0x1 and hasPendingBindings is true.
            // After this line runs, the flag is 0 and hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
