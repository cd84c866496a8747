/*
 * Typed views of the about screen: the text that shows the view model's content (the version).
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.viewModel.AboutActivityViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final TextView textView1;

  public AboutActivityViewModel mViewModel;

  public ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root, TextView textView1) {
    super((Object) _bindingComponent, _root, 1);
    this.textView1 = textView1;
  }

  public abstract void setViewModel(AboutActivityViewModel viewModel);

  public AboutActivityViewModel getViewModel() {
    return mViewModel;
  }
}
