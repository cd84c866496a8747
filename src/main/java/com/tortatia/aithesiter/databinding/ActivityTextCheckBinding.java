/*
 * Gives the text check screen typed access to its title text and file tab view; passing zero as
 * the local field count means the binding observes nothing.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.ThesisFileTabView2;

public abstract class ActivityTextCheckBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ThesisFileTabView2 tabViewText;

  public final ThesisFileTabView2 fileTabView;

  public final View toolbar;

  public ActivityTextCheckBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, ThesisFileTabView2 tabViewText) {
    super((Object) _bindingComponent, _root, 0);
    this.titleText = titleText;
    this.tabViewText = tabViewText;
    this.fileTabView = tabViewText;
    this.toolbar = _root;
  }
}
