/*
 * Typed root of the WeChat login layout, whose constraints the login screen applies to the phone
 * login layout.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginWechatBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ActivityLoginWechatBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
