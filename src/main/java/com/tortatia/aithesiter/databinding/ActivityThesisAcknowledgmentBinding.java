/*
 * Typed views of the acknowledgments form. The screen reads the titles and the level list under its
 * own names (thesisTitle, professionTitle, academicLevelSelector ...); includeTitle and
 * rightTextView, which the layout does not have, are the root.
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
import com.tortatia.aithesiter.widget.TitleView;

/**
 * Holds the acknowledgments form's views. Seventeen views come in through the constructor and are
 * stored under their layout names. The screen's names that follow are second references to those
 * same objects, not new views: a listener set through thesisTitle is the listener on
 * titleThesisName. The superclass is told the layout has no observable fields, so this type only
 * hands out views and never schedules a rebind on a data change.
 */
public abstract class ActivityThesisAcknowledgmentBinding extends ViewDataBinding {
  public final TextView btnAiTopic;

  public final TextView btnStartCreate;

  public final MyEditText edCompanyName;

  public final AppCompatEditText edMajorName;

  public final MyEditText edStyle;

  public final AppCompatEditText edTeacherName;

  public final MyEditText edThanksPerson;

  public final AppCompatEditText edThesisName;

  public final EducationalLevelList educationalList;

  public final NestedScrollView scrollView;

  public final TitleView titleCompanyName;

  public final TitleView titleEducationalLevel;

  public final TitleView titleMajorName;

  public final TitleView titleStyle;

  public final TitleView titleTeacherName;

  public final TitleView titleThanksPerson;

  public final TitleView titleThesisName;

  public final EducationalLevelList academicLevelSelector;

  public final TitleView thesisTitle;

  public final TitleView professionTitle;

  public final TitleView thesisAcademicLevel;

  public final TitleView thesisTutorName;

  public final TitleView thesisCompanyName;

  public final TitleView thanksStaff;

  public final TitleView thesisWorkStyle;

  public final View includeTitle;

  public final View rightTextView;

  public ActivityThesisAcknowledgmentBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnAiTopic, TextView btnStartCreate, MyEditText edCompanyName,
      AppCompatEditText edMajorName, MyEditText edStyle, AppCompatEditText edTeacherName,
      MyEditText edThanksPerson, AppCompatEditText edThesisName,
      EducationalLevelList educationalList, NestedScrollView scrollView, TitleView titleCompanyName,
      TitleView titleEducationalLevel, TitleView titleMajorName, TitleView titleStyle,
      TitleView titleTeacherName, TitleView titleThanksPerson, TitleView titleThesisName) {
    // The Object cast selects the ViewDataBinding constructor overload that takes the component as
    // Object. The final 0 is the number of observable local fields, so no field change can ever
    // mark this binding dirty.
    super((Object) _bindingComponent, _root, 0);
    this.btnAiTopic = btnAiTopic;
    this.btnStartCreate = btnStartCreate;
    this.edCompanyName = edCompanyName;
    this.edMajorName = edMajorName;
    this.edStyle = edStyle;
    this.edTeacherName = edTeacherName;
    this.edThanksPerson = edThanksPerson;
    this.edThesisName = edThesisName;
    this.educationalList = educationalList;
    this.scrollView = scrollView;
    this.titleCompanyName = titleCompanyName;
    this.titleEducationalLevel = titleEducationalLevel;
    this.titleMajorName = titleMajorName;
    this.titleStyle = titleStyle;
    this.titleTeacherName = titleTeacherName;
    this.titleThanksPerson = titleThanksPerson;
    this.titleThesisName = titleThesisName;
    // From here on each field gets an argument that was already stored above.
    // academicLevelSelector is educationalList, thesisTutorName is titleTeacherName,
    // thesisCompanyName is titleCompanyName, thanksStaff is titleThanksPerson and thesisWorkStyle
    // is titleStyle.
    this.academicLevelSelector = educationalList;
    this.thesisTitle = titleThesisName;
    this.professionTitle = titleMajorName;
    this.thesisAcademicLevel = titleEducationalLevel;
    this.thesisTutorName = titleTeacherName;
    this.thesisCompanyName = titleCompanyName;
    this.thanksStaff = titleThanksPerson;
    this.thesisWorkStyle = titleStyle;
    // Both names receive the whole root view, not a child of it. Visibility, padding or click
    // changes made through includeTitle or rightTextView therefore act on the entire form.
    this.includeTitle = _root;
    this.rightTextView = _root;
  }
}
