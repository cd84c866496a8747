/*
 * Typed views of the topic form; the screen reads the titles as tvMajorTitle, tvEducationTitle and
 * tvOtherRequireTitle and the level list as educationLevelView.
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

/**
 * Abstract holder for the topic form's views; the ViewDataBinding rebind methods are left to a
 * subclass, and the fields are fixed at construction.
 */
public abstract class ActivityThesisTopicBinding extends ViewDataBinding {
  public final TextView btnStartTopic;

  public final AppCompatEditText edMajorName;

  public final AppCompatEditText edOtherRequire;

  public final EducationalLevelList educationalList;

  public final NestedScrollView scrollView;

  public final TitleView titleEducationalLevel;

  public final TitleView titleMajorName;

  public final TitleView titleOtherRequire;

  public final TitleView tvMajorTitle;

  public final TitleView tvEducationTitle;

  public final TitleView tvOtherRequireTitle;

  public final EducationalLevelList educationLevelView;

  public ActivityThesisTopicBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnStartTopic, AppCompatEditText edMajorName, AppCompatEditText edOtherRequire,
      EducationalLevelList educationalList, NestedScrollView scrollView,
      TitleView titleEducationalLevel, TitleView titleMajorName, TitleView titleOtherRequire) {
    // With a local field count of 0, this binding observes no fields, and the (Object) cast picks
    // the ViewDataBinding constructor that takes the component as Object.
    super((Object) _bindingComponent, _root, 0);
    this.btnStartTopic = btnStartTopic;
    this.edMajorName = edMajorName;
    this.edOtherRequire = edOtherRequire;
    this.educationalList = educationalList;
    this.scrollView = scrollView;
    this.titleEducationalLevel = titleEducationalLevel;
    this.titleMajorName = titleMajorName;
    this.titleOtherRequire = titleOtherRequire;
    // The aliases are filled from the same parameters as titleMajorName, titleEducationalLevel,
    // titleOtherRequire and educationalList, so each pair is one view; changing text or listeners
    // through either name changes that single view.
    this.tvMajorTitle = titleMajorName;
    this.tvEducationTitle = titleEducationalLevel;
    this.tvOtherRequireTitle = titleOtherRequire;
    this.educationLevelView = educationalList;
  }
}
