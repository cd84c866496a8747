/*
 * Typed views of the text optimising form: the five optimize types, the file tab view, the
 * condition, style and language pickers (the condition picker also read as conditionLayout, its
 * text as degreeTv) and the start button.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.ThesisFileTabView2;

/**
 * Holds the text optimising form's views. The constructor takes eleven views and stores each under
 * its layout name. Only two fields are second names: conditionLayout and degreeTv. No field is set
 * to the root view, and the superclass is told there are no observable fields.
 */
public abstract class ActivityThesisOptimizeBinding extends ViewDataBinding {
  public final TextView btnStartCreate;

  public final FrameLayout filterLayout;

  public final FrameLayout languageLayout;

  public final RadioButton radioButtonAbbr;

  public final RadioButton radioButtonContinueWrite;

  public final RadioButton radioButtonExpansion;

  public final RadioButton radioButtonPolish;

  public final RadioButton radioButtonRewrite;

  public final FrameLayout styleLayout;

  public final ThesisFileTabView2 thesisFileTabView;

  public final TextView tvCondition;

  public final FrameLayout conditionLayout;

  public final TextView degreeTv;

  public ActivityThesisOptimizeBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnStartCreate, FrameLayout filterLayout, FrameLayout languageLayout,
      RadioButton radioButtonAbbr, RadioButton radioButtonContinueWrite,
      RadioButton radioButtonExpansion, RadioButton radioButtonPolish,
      RadioButton radioButtonRewrite, FrameLayout styleLayout, ThesisFileTabView2 thesisFileTabView,
      TextView tvCondition) {
    // The 0 means no observable local field is registered, so the form never rebinds by itself.
    // The Object cast selects that constructor overload.
    super((Object) _bindingComponent, _root, 0);
    this.btnStartCreate = btnStartCreate;
    this.filterLayout = filterLayout;
    this.languageLayout = languageLayout;
    this.radioButtonAbbr = radioButtonAbbr;
    this.radioButtonContinueWrite = radioButtonContinueWrite;
    this.radioButtonExpansion = radioButtonExpansion;
    this.radioButtonPolish = radioButtonPolish;
    this.radioButtonRewrite = radioButtonRewrite;
    this.styleLayout = styleLayout;
    this.thesisFileTabView = thesisFileTabView;
    this.tvCondition = tvCondition;
    // conditionLayout is filterLayout itself. Showing, hiding or clicking the condition picker
    // through either name affects the same FrameLayout.
    this.conditionLayout = filterLayout;
    // degreeTv is tvCondition, so text written through one name is what the other shows.
    this.degreeTv = tvCondition;
  }
}
