/*
 * Typed views of the thesis form. The screen reads the titles, the level list and the two seek bars
 * under its own names (thesisOutlineSecondaryTitle, articleStyleSeekBar, seekBarIs, expandRangeSl
 * ...); includeTitle and rightTextView, which the layout does not have, are the root.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.TitleView;
import com.tortatia.aithesiter.widget.seekbar.IndicatorSeekBar;

/**
 * Holds the thesis form's views. The constructor takes fifteen views, and the remaining fields
 * reuse them, so several names can point at one object. Each IndicatorSeekBar argument backs three
 * fields, and educationalList backs three as well. A listener or progress set through any alias is
 * seen through the others, because they are the same object. As in the other form bindings, the
 * superclass gets no observable fields, so only direct calls on these views change what is shown.
 */
public abstract class ActivityThesisBinding extends ViewDataBinding {
  public final TextView btnAiTopic;

  public final TextView btnStartCreate;

  public final AppCompatEditText edMajorName;

  public final AppCompatEditText edOtherRequire;

  public final AppCompatEditText edThesisName;

  public final EducationalLevelList educationalList;

  public final NestedScrollView scrollView;

  public final IndicatorSeekBar seekBarRepetitiveRatio;

  public final IndicatorSeekBar seekBarWord;

  public final TitleView titleEducationalLevel;

  public final TitleView titleMajorName;

  public final TitleView titleOtherRequire;

  public final TitleView titleRepetitiveRatio;

  public final TitleView titleThesisName;

  public final TitleView titleWordCount;

  public final TitleView thesisOutlineSecondaryTitle;

  public final TitleView thesisOutlineProfession;

  public final TitleView thesisOutlineAcademicLevel;

  public final TitleView encyclopediaAcademicLevel;

  public final TitleView repeatRatioLabel;

  public final TitleView textCountLabel;

  public final EducationalLevelList articleStyleSeekBar;

  public final EducationalLevelList educationSelect;

  public final AppCompatEditText etMajorName;

  public final IndicatorSeekBar seekBarIs;

  public final IndicatorSeekBar wordCountSeekBar;

  public final IndicatorSeekBar expandRangeSl;

  public final IndicatorSeekBar wordCountSeekBarSecondary;

  public final View includeTitle;

  public final View rightTextView;

  public ActivityThesisBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnAiTopic, TextView btnStartCreate, AppCompatEditText edMajorName,
      AppCompatEditText edOtherRequire, AppCompatEditText edThesisName,
      EducationalLevelList educationalList, NestedScrollView scrollView,
      IndicatorSeekBar seekBarRepetitiveRatio, IndicatorSeekBar seekBarWord,
      TitleView titleEducationalLevel, TitleView titleMajorName, TitleView titleOtherRequire,
      TitleView titleRepetitiveRatio, TitleView titleThesisName, TitleView titleWordCount) {
    // The 0 tells ViewDataBinding there are no observable local fields to register. The Object
    // cast picks the overload that takes the component as Object.
    super((Object) _bindingComponent, _root, 0);
    this.btnAiTopic = btnAiTopic;
    this.btnStartCreate = btnStartCreate;
    this.edMajorName = edMajorName;
    this.edOtherRequire = edOtherRequire;
    this.edThesisName = edThesisName;
    this.educationalList = educationalList;
    this.scrollView = scrollView;
    this.seekBarRepetitiveRatio = seekBarRepetitiveRatio;
    this.seekBarWord = seekBarWord;
    this.titleEducationalLevel = titleEducationalLevel;
    this.titleMajorName = titleMajorName;
    this.titleOtherRequire = titleOtherRequire;
    this.titleRepetitiveRatio = titleRepetitiveRatio;
    this.titleThesisName = titleThesisName;
    this.titleWordCount = titleWordCount;
    this.thesisOutlineSecondaryTitle = titleThesisName;
    this.thesisOutlineProfession = titleMajorName;
    this.thesisOutlineAcademicLevel = titleEducationalLevel;
    // encyclopediaAcademicLevel is the other-requirements title view, titleOtherRequire. The level
    // title is reached as thesisOutlineAcademicLevel or titleEducationalLevel.
    this.encyclopediaAcademicLevel = titleOtherRequire;
    this.repeatRatioLabel = titleRepetitiveRatio;
    this.textCountLabel = titleWordCount;
    // articleStyleSeekBar is declared as an EducationalLevelList and receives the level list
    // itself. It is the same object as educationalList and educationSelect.
    this.articleStyleSeekBar = educationalList;
    this.educationSelect = educationalList;
    this.etMajorName = edMajorName;
    // seekBarIs and wordCountSeekBar both get seekBarRepetitiveRatio. The bar passed as
    // seekBarWord is reached as expandRangeSl and wordCountSeekBarSecondary. Changing progress
    // through wordCountSeekBar therefore moves the repetitive-ratio bar.
    this.seekBarIs = seekBarRepetitiveRatio;
    this.wordCountSeekBar = seekBarRepetitiveRatio;
    this.expandRangeSl = seekBarWord;
    this.wordCountSeekBarSecondary = seekBarWord;
    // includeTitle and rightTextView both hold the root view, so anything done through them
    // applies to the whole form.
    this.includeTitle = _root;
    this.rightTextView = _root;
  }
}
