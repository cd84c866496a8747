/*
 * Completes the report screen binding, which has no variables and binds no data, so its dirty flag
 * only records that a rebind was requested. invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. All flag
 * access locks on the instance so these calls stay consistent across threads.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.aithesiter.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    /**
     * Pairs each view id in the report layout with a slot number, counting up from 1 in the order
     * the ids are listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.textView32, 2);
        sViewsWithIds.put(R.id.tv_report_content, 3);
        sViewsWithIds.put(R.id.ed_report_content, 4);
        sViewsWithIds.put(R.id.tv_contact_type, 5);
        sViewsWithIds.put(R.id.ed_report_contact, 6);
        sViewsWithIds.put(R.id.tv_upload_image, 7);
        sViewsWithIds.put(R.id.recyclerView_report, 8);
        sViewsWithIds.put(R.id.btn_report, 9);
    }

    public ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, TextView reportTitleText,
            EditText reportContentEdit, EditText reportContactEdit, RecyclerView reportRecyclerView) {
        super(bindingComponent, root, reportTitleText, reportContentEdit, reportContactEdit, reportRecyclerView);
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
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
