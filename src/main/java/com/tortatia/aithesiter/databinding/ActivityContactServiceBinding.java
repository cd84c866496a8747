/*
 * Typed views of the contact screen: the text that shows the view model's contact.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.viewModel.ContactActivityViewModel;

/**
 * The 1 given to the superclass is the number of observed fields, matching the single contact
 * field that the implementation registers under local id 0.
 */
public abstract class ActivityContactServiceBinding extends ViewDataBinding {
  public final TextView textView1;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was last set, including
   * null.
   */
  public ContactActivityViewModel mViewModel;

  public ActivityContactServiceBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView1) {
    super((Object) _bindingComponent, _root, 1);
    this.textView1 = textView1;
  }

  public abstract void setViewModel(ContactActivityViewModel viewModel);

  public ContactActivityViewModel getViewModel() {
    return mViewModel;
  }
}
