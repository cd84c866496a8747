/*
 * Typed views of the outline form. The screen reads the titles as thesisTitleLabel, majorLabel,
 * degreeLabel and otherRequireLabel, the level list as degreeSpinner/selectEducation and the
 * outline title with its switch as hasOutlineSwitch; titleText, which the layout does not have, is
 * the root.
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
 * Holds the outline form's views. Thirteen views come in through the constructor. Eight more
 * fields reuse seven of them, because degreeSpinner and selectEducation share the level list, and
 * titleText reuses the root. Every alias is the same object as its source, so a listener set under
 * one name is the listener under all of them.
 */
public abstract class ActivityThesisOutlineBinding extends ViewDataBinding {
  public final TextView btnAiTopic;

  public final TextView btnStartCreate;

  public final AppCompatEditText edMajorName;

  public final AppCompatEditText edOtherRequire;

  public final AppCompatEditText edThesisName;

  public final EducationalLevelList educationalList;

  public final NestedScrollView scrollView;

  public final ThesisFileTabView tabViewProposalOutline;

  public final TitleView titleEducationalLevel;

  public final TitleView titleMajorName;

  public final TitleView titleOtherRequire;

  public final TitleView titleProposalOutline;

  public final TitleView titleThesisName;

  public final TitleView thesisTitleLabel;

  public final TitleView majorLabel;

  public final TitleView degreeLabel;

  public final TitleView otherRequireLabel;

  public final TitleView hasOutlineSwitch;

  public final EducationalLevelList degreeSpinner;

  public final EducationalLevelList selectEducation;

  public final AppCompatEditText etMajorName;

  public final View titleText;

  public ActivityThesisOutlineBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnAiTopic, TextView btnStartCreate, AppCompatEditText edMajorName,
      AppCompatEditText edOtherRequire, AppCompatEditText edThesisName,
      EducationalLevelList educationalList, NestedScrollView scrollView,
      ThesisFileTabView tabViewProposalOutline, TitleView titleEducationalLevel,
      TitleView titleMajorName, TitleView titleOtherRequire, TitleView titleProposalOutline,
      TitleView titleThesisName) {
    // The trailing 0 registers no observable local fields with ViewDataBinding. The Object cast
    // selects the matching constructor overload.
    super((Object) _bindingComponent, _root, 0);
    this.btnAiTopic = btnAiTopic;
    this.btnStartCreate = btnStartCreate;
    this.edMajorName = edMajorName;
    this.edOtherRequire = edOtherRequire;
    this.edThesisName = edThesisName;
    this.educationalList = educationalList;
    this.scrollView = scrollView;
    this.tabViewProposalOutline = tabViewProposalOutline;
    this.titleEducationalLevel = titleEducationalLevel;
    this.titleMajorName = titleMajorName;
    this.titleOtherRequire = titleOtherRequire;
    this.titleProposalOutline = titleProposalOutline;
    this.titleThesisName = titleThesisName;
    this.thesisTitleLabel = titleThesisName;
    this.majorLabel = titleMajorName;
    this.degreeLabel = titleEducationalLevel;
    this.otherRequireLabel = titleOtherRequire;
    // hasOutlineSwitch is the TitleView titleProposalOutline. The ThesisFileTabView
    // tabViewProposalOutline keeps only its own name.
    this.hasOutlineSwitch = titleProposalOutline;
    // degreeSpinner and selectEducation both receive educationalList, so the level list has three
    // names.
    this.degreeSpinner = educationalList;
    this.selectEducation = educationalList;
    // etMajorName is edMajorName, so text read through either name comes from the same input.
    this.etMajorName = edMajorName;
    // titleText holds the whole root view, so calls through it apply to the entire form.
    this.titleText = _root;
  }
}
