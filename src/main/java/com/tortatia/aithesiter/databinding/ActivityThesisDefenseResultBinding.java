/*
 * Abstract binding for the defense result screen that holds its bottom tab view, scroll view and
 * result text for direct access. It passes zero local fields, so nothing is observed, and a
 * subclass supplies the binding lifecycle.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.ThesisBottomTabView;

public abstract class ActivityThesisDefenseResultBinding extends ViewDataBinding {
  public final ThesisBottomTabView bottomTabView;

  public final NestedScrollView scrollView;

  public final TextView resultText;

  public final TextView contentText;

  public final TextView tvContent;

  public final ThesisBottomTabView titleBar;

  public ActivityThesisDefenseResultBinding(DataBindingComponent _bindingComponent, View _root,
      ThesisBottomTabView bottomTabView, NestedScrollView scrollView, TextView resultText) {
    super((Object) _bindingComponent, _root, 0);
    this.bottomTabView = bottomTabView;
    this.scrollView = scrollView;
    this.resultText = resultText;
    this.contentText = resultText;
    this.tvContent = resultText;
    this.titleBar = bottomTabView;
  }
}
