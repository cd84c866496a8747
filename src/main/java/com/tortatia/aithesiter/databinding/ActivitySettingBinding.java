/*
 * Exposes the settings screen's title text and list, plus the view model slot that the subclass
 * binds from. setViewModel is abstract so the subclass can mark the binding dirty when the model
 * is replaced.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.aithesiter.viewModel.SettingActivityViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final TextView settingTitleText;

    public final RecyclerView settingRecyclerView;

    public SettingActivityViewModel mViewModel;

    public final TextView textView1;

    public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
                                  TextView settingTitleText, RecyclerView settingRecyclerView) {
        // One local field is reserved; the subclass uses it to observe the title visibility value.
        super((Object) _bindingComponent, _root, 1);
        this.settingTitleText = settingTitleText;
        this.settingRecyclerView = settingRecyclerView;
        this.textView1 = settingTitleText;
    }

    public abstract void setViewModel(SettingActivityViewModel viewModel);

}
