/*
 * Typed views of the plagiarism check form: thesis name (also read as etTitle/etThesisName) and
 * author (etAuthor) inputs, the text or file tab (contentInput) and the start button; titleBar,
 * which the layout does not have, is the root.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.ThesisFileTabView3;

public abstract class ActivityThesisPlagiarismBinding extends ViewDataBinding {
  public final TextView btnStartPlagiarism;

  public final AppCompatEditText edAuthorName;

  public final AppCompatEditText edThesisName;

  public final ThesisFileTabView3 thesisFileTabView;

  public final EditText etTitle;

  public final EditText etThesisName;

  public final EditText etAuthor;

  public final ThesisFileTabView3 contentInput;

  public final View titleBar;

  public ActivityThesisPlagiarismBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnStartPlagiarism, AppCompatEditText edAuthorName, AppCompatEditText edThesisName,
      ThesisFileTabView3 thesisFileTabView) {
    super((Object) _bindingComponent, _root, 0);
    this.btnStartPlagiarism = btnStartPlagiarism;
    this.edAuthorName = edAuthorName;
    this.edThesisName = edThesisName;
    this.thesisFileTabView = thesisFileTabView;
    this.etTitle = edThesisName;
    this.etThesisName = edThesisName;
    this.etAuthor = edAuthorName;
    this.contentInput = thesisFileTabView;
    this.titleBar = _root;
  }
}
