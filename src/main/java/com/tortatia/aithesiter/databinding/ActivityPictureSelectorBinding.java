/*
 * Typed view of the picture selector: the grid of media files.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The 0 given to the superclass means no observed fields are registered; the binding only exposes
 * the grid view passed in.
 */
public abstract class ActivityPictureSelectorBinding extends ViewDataBinding {
  public final RecyclerView rvFiles;

  public ActivityPictureSelectorBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView rvFiles) {
    super((Object) _bindingComponent, _root, 0);
    this.rvFiles = rvFiles;
  }
}
