/*
 * Typed views of the defence speech form. The screen reads the titles as tv*Label, the level list
 * as educationSelect, the time seek bar as timeSeekBar and the outline title with its switch as
 * outlineSwitch; titleBar and tvTitle, which the layout does not have, are the root.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.MyEditText;
import com.tortatia.aithesiter.widget.ThesisFileTabView;
import com.tortatia.aithesiter.widget.TitleView;
import com.tortatia.aithesiter.widget.seekbar.IndicatorSeekBar;

/**
 * Holds the defence speech form's views. Fifteen views come in through the constructor, and eight
 * further fields each reuse one of them. Two more fields reuse the root. tabViewOutlineDraft,
 * edHighlightContent and the two buttons keep only their layout names. Because aliases are the
 * same objects, a listener set through one name replaces any listener set through the other.
 */
public abstract class ActivityThesisDefenseBinding extends ViewDataBinding {
  public final TextView btnAiTopic;

  public final TextView btnStartCreate;

  public final MyEditText edHighlightContent;

  public final AppCompatEditText edMajorName;

  public final AppCompatEditText edThesisName;

  public final EducationalLevelList educationalList;

  public final NestedScrollView scrollView;

  public final IndicatorSeekBar seekBarTimeLimit;

  public final ThesisFileTabView tabViewOutlineDraft;

  public final TitleView titleEducationalLevel;

  public final TitleView titleHighlightContent;

  public final TitleView titleMajorName;

  public final TitleView titleOutlineDraft;

  public final TitleView titleThesisName;

  public final TitleView titleTimeLimit;

  public final TitleView tvThesisLabel;

  public final TitleView tvMajorLabel;

  public final TitleView tvEducationLabel;

  public final TitleView tvTimeLabel;

  public final TitleView tvHighlightLabel;

  public final TitleView outlineSwitch;

  public final EducationalLevelList educationSelect;

  public final IndicatorSeekBar timeSeekBar;

  public final View titleBar;

  public final View tvTitle;

  public ActivityThesisDefenseBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnAiTopic, TextView btnStartCreate, MyEditText edHighlightContent,
      AppCompatEditText edMajorName, AppCompatEditText edThesisName,
      EducationalLevelList educationalList, NestedScrollView scrollView,
      IndicatorSeekBar seekBarTimeLimit, ThesisFileTabView tabViewOutlineDraft,
      TitleView titleEducationalLevel, TitleView titleHighlightContent, TitleView titleMajorName,
      TitleView titleOutlineDraft, TitleView titleThesisName, TitleView titleTimeLimit) {
    // The 0 registers no observable local fields with ViewDataBinding. The Object cast picks the
    // constructor overload that takes the component as Object.
    super((Object) _bindingComponent, _root, 0);
    this.btnAiTopic = btnAiTopic;
    this.btnStartCreate = btnStartCreate;
    this.edHighlightContent = edHighlightContent;
    this.edMajorName = edMajorName;
    this.edThesisName = edThesisName;
    this.educationalList = educationalList;
    this.scrollView = scrollView;
    this.seekBarTimeLimit = seekBarTimeLimit;
    this.tabViewOutlineDraft = tabViewOutlineDraft;
    this.titleEducationalLevel = titleEducationalLevel;
    this.titleHighlightContent = titleHighlightContent;
    this.titleMajorName = titleMajorName;
    this.titleOutlineDraft = titleOutlineDraft;
    this.titleThesisName = titleThesisName;
    this.titleTimeLimit = titleTimeLimit;
    this.tvThesisLabel = titleThesisName;
    this.tvMajorLabel = titleMajorName;
    this.tvEducationLabel = titleEducationalLevel;
    // tvTimeLabel is the title above the time limit bar, titleTimeLimit. The bar itself is reached
    // as seekBarTimeLimit or timeSeekBar.
    this.tvTimeLabel = titleTimeLimit;
    this.tvHighlightLabel = titleHighlightContent;
    // outlineSwitch is the TitleView titleOutlineDraft, not the ThesisFileTabView
    // tabViewOutlineDraft. The tab view has no second name.
    this.outlineSwitch = titleOutlineDraft;
    this.educationSelect = educationalList;
    this.timeSeekBar = seekBarTimeLimit;
    // titleBar and tvTitle both receive the whole root view, so calls through them act on the
    // entire form.
    this.titleBar = _root;
    this.tvTitle = _root;
  }
}
