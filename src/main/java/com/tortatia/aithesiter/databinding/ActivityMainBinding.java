/*
 * Typed views of the main screen: the tab bar, the pager of the four tabs and the root.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.aithesiter.widget.MainBottomTabView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final MainBottomTabView tabBar;

  public final ViewPager2 viewPager;

  public final ConstraintLayout rootLayout;

  public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      MainBottomTabView tabBar, ViewPager2 viewPager, ConstraintLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.tabBar = tabBar;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
  }
}
