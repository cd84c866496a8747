/*
 * Typed views of the home tab: the background and banner images and the tool list.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the three home-tab views; it observes no fields, and the rebind methods come
 * from a subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final AppCompatImageView homeBackground;

  public final AppCompatImageView homeBanner;

  public final RecyclerView recyclerView;

  public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView homeBackground, AppCompatImageView homeBanner, RecyclerView recyclerView) {
    // A local field count of 0 means no observable is registered for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.homeBackground = homeBackground;
    this.homeBanner = homeBanner;
    this.recyclerView = recyclerView;
  }
}
