/*
 * Binds the mine tab's texts to the view model: user name to nickname, user id to userId, VIP time
 * to vipExpire and the VIP button to vipButton. setViewModel, or a change of one of those four
 * observables, marks its bit dirty, and executeBindings sets the texts whose bits are set.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.MineFragmentViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 5);
        sViewsWithIds.put(R.id.rvMy, 7);
    }

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnBecomeVip,
            RecyclerView rvMy, AppCompatImageView userAvatar, TextView userId, TextView userName, TextView vipTime) {
        super(bindingComponent, root, btnBecomeVip, rvMy, userAvatar, userId, userName, vipTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MineFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0..3 are nickname, userId, vipExpire and vipButton; bit 1 << localFieldId
        // marks the one that changed.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        MineFragmentViewModel viewModel = mViewModel;
        // bits 0x10 (view model) and 0x20 (all) refresh every text
        bindText(dirtyFlags & 0x31L, 0, viewModel == null ? null : viewModel.getNickname(), this.textView1);
        bindText(dirtyFlags & 0x32L, 1, viewModel == null ? null : viewModel.getUserId(), this.textView2);
        bindText(dirtyFlags & 0x34L, 2, viewModel == null ? null : viewModel.getVipExpire(), this.textView3);
        bindText(dirtyFlags & 0x38L, 3, viewModel == null ? null : viewModel.getVipButton(), this.textView4);
    }

    private void bindText(long dirty, int localFieldId, ObservableField<String> field, TextView view) {
        if (dirty != 0) {
            updateRegistration(localFieldId, field);
            view.setText(field == null ? null : field.get());
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
