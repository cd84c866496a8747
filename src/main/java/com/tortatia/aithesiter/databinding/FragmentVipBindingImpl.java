/*
 * Binding of the VIP tab. The mapper hands it the root only, so the constructor finds the views by
 * id and does the steps the mapper does for the other layouts (tag, root tag, first rebind). The
 * agreement check box is bound both ways to the view model's isAgree: a change of isAgree checks
 * or unchecks it, and a click on it is copied back through ActionHandler.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.VipFragmentViewModel;

import app.handlers.ActionHandler;

public class FragmentVipBindingImpl extends FragmentVipBinding {

    // viewModel.isAgree = cbAgree.checked
    private final InverseBindingListener cbAgreeandroidCheckedAttrChanged = new ActionHandler(this, 0);

    public FragmentVipBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, root.findViewById(R.id.tv_vip_protocol), root.findViewById(R.id.ali_pay_layout),
                root.findViewById(R.id.checkBox_ali_pay), root.findViewById(R.id.btn_open_vip), root.findViewById(R.id.checkBox),
                root.findViewById(R.id.price_layout), root.findViewById(R.id.recyclerView_vip_privileges),
                root.findViewById(R.id.recyclerView_vip_types), root.findViewById(R.id.user_avatar),
                root.findViewById(R.id.vip_time), root.findViewById(R.id.user_name), root.findViewById(R.id.wechat_pay_layout),
                root.findViewById(R.id.checkBox_wx_pay));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setViewModel((VipFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(VipFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.isAgree.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipFragmentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> viewModelIsAgree = viewModel == null ? null : viewModel.isAgree();
            updateRegistration(0, viewModelIsAgree);
            boolean checked = safeUnbox(viewModelIsAgree == null ? null : viewModelIsAgree.get());
            if (this.cbAgree.isChecked() != checked) {
                this.cbAgree.setChecked(checked);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cbAgree.setOnCheckedChangeListener((button, isChecked) -> cbAgreeandroidCheckedAttrChanged.onChange());
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
