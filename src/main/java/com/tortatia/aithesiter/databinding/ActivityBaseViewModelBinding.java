/*
 * Typed root of the frame that every view-model activity puts its own layout in (title bar, empty
 * view, content container).
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseViewModelBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public ActivityBaseViewModelBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
