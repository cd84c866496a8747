/*
 * Typed views of the text check result screen: the result text (also read as tvContent), its scroll
 * view, the bottom tab bar (also read as titleBar), the reason list and the modify button.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.aithesiter.widget.ThesisBottomTabView;

public abstract class ActivityTextCheckResultBinding extends ViewDataBinding {
  public final LinearLayout bottomTabLayout;

  public final ThesisBottomTabView bottomTabView;

  public final TextView btnStartModify;

  public final LinearLayout reasonLayout;

  public final RecyclerView recyclerViewTextCheck;

  public final NestedScrollView scrollView;

  public final TextView tvResult;

  public final TextView tvContent;

  public final ThesisBottomTabView titleBar;

  public ActivityTextCheckResultBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout bottomTabLayout, ThesisBottomTabView bottomTabView, TextView btnStartModify,
      LinearLayout reasonLayout, RecyclerView recyclerViewTextCheck, NestedScrollView scrollView,
      TextView tvResult) {
    super((Object) _bindingComponent, _root, 0);
    this.bottomTabLayout = bottomTabLayout;
    this.bottomTabView = bottomTabView;
    this.btnStartModify = btnStartModify;
    this.reasonLayout = reasonLayout;
    this.recyclerViewTextCheck = recyclerViewTextCheck;
    this.scrollView = scrollView;
    this.tvResult = tvResult;
    this.tvContent = tvResult;
    this.titleBar = bottomTabView;
  }
}
