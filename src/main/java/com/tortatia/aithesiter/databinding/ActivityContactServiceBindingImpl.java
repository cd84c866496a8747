/*
 * Binds the contact screen's text to the view model's contact: setViewModel or a change of contact
 * marks the binding dirty, and executeBindings shows the current value (null clears it).
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.ContactActivityViewModel;

public class ActivityContactServiceBindingImpl extends ActivityContactServiceBinding {

    /**
     * Holds a single id, tv_intro, at index 2; the bound text view is passed in through the
     * constructor instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_intro, 2);
    }

    public ActivityContactServiceBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView1) {
        super(bindingComponent, root, textView1);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, the full-rebind bit. It lies inside executeBindings' mask 0x7, so
                // the contact is re-read even when neither the contact (0x1) nor the view model
                // (0x2) changed.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the view model. Any other id returns false and changes nothing; an
        // object of the wrong type throws ClassCastException in the cast.
        if (1 == variableId) {
            setViewModel((ContactActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ContactActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ed in so that bits already pending are kept; the property-1 notice then tells
            // observers of this binding that the view model was replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.contact; field id 0 stands for a change of the whole value.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under one lock, so a change that arrives while the pass runs sets
            // a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactActivityViewModel viewModel = mViewModel;
        ObservableField<String> viewModelContact = null;
        String viewModelContactGet = null;

        // 0x7 covers all three bits. Example: the contact is set to "abc", onFieldChange adds 0x1,
        // 0x1 & 0x7 is nonzero, and the text becomes "abc".
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                }
                // Points local field 0 at the current contact field, so replacing the view model
                // moves the listener to the new field; a null argument drops the registration.
                updateRegistration(0, viewModelContact);
                if (viewModelContact != null) {
                    // read viewModel.contact.get()
                    viewModelContactGet = viewModelContact.get();
                }
            // Receives null when the view model, its contact field or the field's value is null,
            // which leaves the text empty.
            this.textView1.setText(viewModelContactGet);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
