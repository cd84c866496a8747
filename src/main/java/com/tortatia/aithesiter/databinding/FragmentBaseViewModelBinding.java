/*
 * Abstract binding base for the frame of the view-model fragments that holds no view references
 * and only forwards its constructor arguments to ViewDataBinding.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseViewModelBinding extends ViewDataBinding {
  public FragmentBaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
