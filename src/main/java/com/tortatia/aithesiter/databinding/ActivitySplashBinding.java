/*
 * Abstract binding base for the splash screen that holds no view references and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
