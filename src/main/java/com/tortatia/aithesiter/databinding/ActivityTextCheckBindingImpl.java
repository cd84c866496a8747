/*
 * Completes the text check binding, which accepts a view model under id 1 but binds nothing from
 * it, so the dirty flag only tracks pending rebinds. invalidateAll sets bit 0x2 and schedules a
 * rebind, and hasPendingBindings stays true until executeBindings clears the flag. All flag access
 * is locked on the instance.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.TextCheckViewModel;
import com.tortatia.aithesiter.widget.ThesisFileTabView2;

public class ActivityTextCheckBindingImpl extends ActivityTextCheckBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_view_text, 1);
        sViewsWithIds.put(R.id.btn_start_check, 2);
    }

    public ActivityTextCheckBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText,
            ThesisFileTabView2 tabViewText) {
        super(bindingComponent, root, titleText, tabViewText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model; a value of another type makes the cast throw ClassCastException,
        // while null passes and the call still returns true.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            TextCheckViewModel viewModel = (TextCheckViewModel) variable;
        } else {
            // Unknown ids return false so the caller can tell the variable was not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
