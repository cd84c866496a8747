/*
 * Typed views of the chapter writing screen; the screen also reads the chapter title as
 * tvThesisName, the text as tvResultContent/tvContent, the word count as tvWordCount, the bottom
 * bar as llBottomOperate, the button row as bottomLayout, the continue row as continueLayout and
 * its button as tvContinue.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.ThesisBottomTabView;

/**
 * Holds the chapter writing screen's views. Thirteen views come in through the constructor and are
 * stored under their layout names. Some are then stored again under the screen's names, and every
 * such alias is the same object as its source. Unlike the form bindings, no field here is set to
 * the root view.
 */
public abstract class ActivityThesisContinueWriteResultBinding extends ViewDataBinding {
  public final ThesisBottomTabView bottomTabView;

  public final LinearLayout btnLayout;

  public final TextView btnStartContinueWriteNext;

  public final TextView btnStartCreateDefensePpt;

  public final TextView btnStartCreateDefenseTxt;

  public final RelativeLayout continueWriteLayout;

  public final NestedScrollView scrollView;

  public final TextView tvBackPreviousChapter;

  public final TextView tvCatalogue;

  public final TextView tvProgress;

  public final TextView tvResult;

  public final TextView tvTitle;

  public final TextView tvTotalWords;

  public final TextView tvThesisName;

  public final TextView tvResultContent;

  public final TextView tvContent;

  public final TextView tvWordCount;

  public final ThesisBottomTabView llBottomOperate;

  public final LinearLayout bottomLayout;

  public final RelativeLayout continueLayout;

  public final TextView tvContinue;

  public ActivityThesisContinueWriteResultBinding(DataBindingComponent _bindingComponent,
      View _root, ThesisBottomTabView bottomTabView, LinearLayout btnLayout,
      TextView btnStartContinueWriteNext, TextView btnStartCreateDefensePpt,
      TextView btnStartCreateDefenseTxt, RelativeLayout continueWriteLayout,
      NestedScrollView scrollView, TextView tvBackPreviousChapter, TextView tvCatalogue,
      TextView tvProgress, TextView tvResult, TextView tvTitle, TextView tvTotalWords) {
    // With 0 observable local fields, this binding has nothing to watch. Every update to these
    // views has to be made by the screen directly.
    super((Object) _bindingComponent, _root, 0);
    this.bottomTabView = bottomTabView;
    this.btnLayout = btnLayout;
    this.btnStartContinueWriteNext = btnStartContinueWriteNext;
    this.btnStartCreateDefensePpt = btnStartCreateDefensePpt;
    this.btnStartCreateDefenseTxt = btnStartCreateDefenseTxt;
    this.continueWriteLayout = continueWriteLayout;
    this.scrollView = scrollView;
    this.tvBackPreviousChapter = tvBackPreviousChapter;
    this.tvCatalogue = tvCatalogue;
    this.tvProgress = tvProgress;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.tvTotalWords = tvTotalWords;
    this.tvThesisName = tvTitle;
    // tvResultContent and tvContent both get tvResult. Text set through any of the three names
    // replaces the same content, and the last call wins.
    this.tvResultContent = tvResult;
    this.tvContent = tvResult;
    this.tvWordCount = tvTotalWords;
    // llBottomOperate keeps the ThesisBottomTabView type, so the tab view's own methods are
    // callable through either name without a cast.
    this.llBottomOperate = bottomTabView;
    this.bottomLayout = btnLayout;
    this.continueLayout = continueWriteLayout;
    this.tvContinue = btnStartContinueWriteNext;
  }
}
