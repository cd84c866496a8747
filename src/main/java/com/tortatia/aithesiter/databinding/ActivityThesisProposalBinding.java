/*
 * Typed views of the opening report form. The screen reads the root as rootView, the titles as
 * tvThesisTitle, tvMajorName, tvLevel, tvOther and tvTopicBackground, the level list as
 * levelSelector, the topic background input as etContent, the AI button as btnGenerate/clipButton
 * and the outline title with its switch as outlineSwitch; titleBar, which the layout does not have,
 * is the root.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.ClipPathButton;
import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.MyEditText;
import com.tortatia.aithesiter.widget.ThesisFileTabView;
import com.tortatia.aithesiter.widget.TitleView;

/**
 * Abstract, so the rebind methods of ViewDataBinding have to come from a subclass; this class only
 * keeps the views handed to its constructor, under their layout names and under the names the
 * screen reads.
 */
public abstract class ActivityThesisProposalBinding extends ViewDataBinding {
  public final ClipPathButton btnAiCreate;

  public final TextView btnAiTopic;

  public final TextView btnStartCreate;

  public final AppCompatEditText edMajorName;

  public final MyEditText edOtherRequire;

  public final AppCompatEditText edThesisName;

  public final MyEditText edTopicBackground;

  public final EducationalLevelList educationalList;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  public final ThesisFileTabView tabViewProposalOutline;

  public final TitleView titleEducationalLevel;

  public final TitleView titleMajorName;

  public final TitleView titleOtherRequire;

  public final TitleView titleProposalOutline;

  public final TitleView titleThesisName;

  public final TitleView titleTopicBackground;

  /**
   * rootView holds the same object as rootLayout, which need not be the _root view given to the
   * super constructor; titleBar holds that _root.
   */
  public final ConstraintLayout rootView;

  public final TitleView tvThesisTitle;

  public final TitleView tvMajorName;

  public final TitleView tvLevel;

  public final TitleView tvOther;

  public final TitleView tvTopicBackground;

  public final TitleView outlineSwitch;

  public final EducationalLevelList levelSelector;

  public final EditText etContent;

  /**
   * btnGenerate, clipButton and btnAiCreate are one ClipPathButton, so a listener, enabled state
   * or visibility set through any of the three names applies to all of them.
   */
  public final ClipPathButton btnGenerate;

  public final ClipPathButton clipButton;

  public final View titleBar;

  public ActivityThesisProposalBinding(DataBindingComponent _bindingComponent, View _root,
      ClipPathButton btnAiCreate, TextView btnAiTopic, TextView btnStartCreate,
      AppCompatEditText edMajorName, MyEditText edOtherRequire, AppCompatEditText edThesisName,
      MyEditText edTopicBackground, EducationalLevelList educationalList,
      ConstraintLayout rootLayout, NestedScrollView scrollView,
      ThesisFileTabView tabViewProposalOutline, TitleView titleEducationalLevel,
      TitleView titleMajorName, TitleView titleOtherRequire, TitleView titleProposalOutline,
      TitleView titleThesisName, TitleView titleTopicBackground) {
    // The local field count of 0 means this binding observes no fields, so no field ids can be
    // registered for change tracking; the (Object) cast selects the ViewDataBinding constructor
    // that takes the binding component as Object.
    super((Object) _bindingComponent, _root, 0);
    this.btnAiCreate = btnAiCreate;
    this.btnAiTopic = btnAiTopic;
    this.btnStartCreate = btnStartCreate;
    this.edMajorName = edMajorName;
    this.edOtherRequire = edOtherRequire;
    this.edThesisName = edThesisName;
    this.edTopicBackground = edTopicBackground;
    this.educationalList = educationalList;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tabViewProposalOutline = tabViewProposalOutline;
    this.titleEducationalLevel = titleEducationalLevel;
    this.titleMajorName = titleMajorName;
    this.titleOtherRequire = titleOtherRequire;
    this.titleProposalOutline = titleProposalOutline;
    this.titleThesisName = titleThesisName;
    this.titleTopicBackground = titleTopicBackground;
    // Each alias is assigned from the same constructor parameter as its plain field, so both names
    // point at the identical view instance; if a parameter is null, both names are null, since
    // nothing is looked up again by id.
    this.rootView = rootLayout;
    this.tvThesisTitle = titleThesisName;
    this.tvMajorName = titleMajorName;
    this.tvLevel = titleEducationalLevel;
    this.tvOther = titleOtherRequire;
    this.tvTopicBackground = titleTopicBackground;
    // outlineSwitch is the outline TitleView itself, not a separate switch widget, so the screen
    // has to read the switch state through that TitleView.
    this.outlineSwitch = titleProposalOutline;
    this.levelSelector = educationalList;
    this.etContent = edTopicBackground;
    this.btnGenerate = btnAiCreate;
    this.clipButton = btnAiCreate;
    // Because titleBar is the whole inflated root, a call meant for a bar acts on the entire form;
    // for example, setVisibility(View.GONE) on titleBar hides every field and button.
    this.titleBar = _root;
  }
}
