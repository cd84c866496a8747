/*
 * Typed views of the task book form: title, major and other-requirement inputs with their titles,
 * the level list (read as educationSelectView), the outline file tab and its switch title, the AI
 * topic and start buttons.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.ThesisFileTabView;
import com.tortatia.aithesiter.widget.TitleView;

/**
 * Holds only views. It declares no variable or setter, so no view model is bound through it; each
 * field is set once by the constructor and cannot be replaced.
 */
public abstract class ActivityAssignmentBinding extends ViewDataBinding {
  /**
   * Both buttons are plain TextViews, so their click listeners are set by the screen that uses
   * this binding, not here.
   */
  public final TextView btnAiTopic;

  public final TextView btnStartGenerateAssignment;

  public final AppCompatEditText edMajorName;

  public final AppCompatEditText edOtherRequire;

  public final AppCompatEditText edThesisName;

  public final EducationalLevelList educationSelectView;

  public final NestedScrollView scrollView;

  public final ThesisFileTabView tabViewProposalOutline;

  public final TitleView titleEducationLevel;

  public final TitleView titleMajorName;

  public final TitleView titleOtherInfo;

  public final TitleView titleProposalSwitch;

  public final TitleView titleThesisName;

  /**
   * Each argument is a view from the inflated layout and is kept in the final field of the same
   * name; the three text inputs are AppCompatEditText and the five headings are TitleView.
   */
  public ActivityAssignmentBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnAiTopic, TextView btnStartGenerateAssignment, AppCompatEditText edMajorName,
      AppCompatEditText edOtherRequire, AppCompatEditText edThesisName,
      EducationalLevelList educationSelectView, NestedScrollView scrollView,
      ThesisFileTabView tabViewProposalOutline, TitleView titleEducationLevel,
      TitleView titleMajorName, TitleView titleOtherInfo, TitleView titleProposalSwitch,
      TitleView titleThesisName) {
    // The last argument, 0, is the number of observable fields this binding tracks; the about
    // binding passes 1 for its content field.
    super((Object) _bindingComponent, _root, 0);
    this.btnAiTopic = btnAiTopic;
    this.btnStartGenerateAssignment = btnStartGenerateAssignment;
    this.edMajorName = edMajorName;
    this.edOtherRequire = edOtherRequire;
    this.edThesisName = edThesisName;
    this.educationSelectView = educationSelectView;
    this.scrollView = scrollView;
    this.tabViewProposalOutline = tabViewProposalOutline;
    this.titleEducationLevel = titleEducationLevel;
    this.titleMajorName = titleMajorName;
    this.titleOtherInfo = titleOtherInfo;
    this.titleProposalSwitch = titleProposalSwitch;
    this.titleThesisName = titleThesisName;
  }
}
