/*
 * Binds the settings view model's titleVisible value to the visibility of the title text.
 * setViewModel or invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock, re-registers on the current titleVisible
 * observable, and shows the title when it holds true, hiding it otherwise. Once registered, a
 * change to that observable reaches onFieldChange, which sets bit 0x1 so the next rebind repeats
 * the same path.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.SettingActivityViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, TextView settingTitleText,
            RecyclerView settingRecyclerView) {
        super(bindingComponent, root, settingTitleText, settingRecyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation and falls inside the 0x7 mask checked in
                // executeBindings, so the title visibility is always recomputed.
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
        // Id 1 is the view model variable; any other id is refused with false.
        if (1 == variableId) {
            setViewModel((SettingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SettingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the titleVisible observable registered in executeBindings; other ids
        // are not observed and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(ObservableField<Boolean> viewModelTitleVisible, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the changed value.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // a pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivityViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibleGet = false;
        int viewModelTitleVisibleGetViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelTitleVisible = null;
        Boolean viewModelTitleVisibleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.titleVisible;
                }
                // Registration is redone on every pass so the binding follows the current model's
                // observable; with a null model, null is registered and field 0 stops being
                // observed.
                updateRegistration(0, viewModelTitleVisible);


                if (viewModelTitleVisible != null) {
                    // read viewModel.titleVisible.get()
                    viewModelTitleVisibleGet = viewModelTitleVisible.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.titleVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibleGet = ViewDataBinding.safeUnbox(viewModelTitleVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.titleVisible.get()) ? View.VISIBLE : View.GONE
                viewModelTitleVisibleGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a null model or a null value unboxes to false, so the title text is set to
        // GONE, while a value of true gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.settingTitleText.setVisibility(viewModelTitleVisibleGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
