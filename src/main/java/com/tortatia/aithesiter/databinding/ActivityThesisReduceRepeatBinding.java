/*
 * Typed views of the reduce-repetition form: the thesis name input (also read as etThesisName), the
 * text or file tab (contentInputView) and the start button.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.ThesisFileTabView3;

public abstract class ActivityThesisReduceRepeatBinding extends ViewDataBinding {
  public final TextView btnStartReduceRepeat;

  public final AppCompatEditText edThesisName;

  public final ThesisFileTabView3 thesisFileTabView;

  public final EditText etThesisName;

  public final ThesisFileTabView3 contentInputView;

  public ActivityThesisReduceRepeatBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnStartReduceRepeat, AppCompatEditText edThesisName,
      ThesisFileTabView3 thesisFileTabView) {
    super((Object) _bindingComponent, _root, 0);
    this.btnStartReduceRepeat = btnStartReduceRepeat;
    this.edThesisName = edThesisName;
    this.thesisFileTabView = thesisFileTabView;
    this.etThesisName = edThesisName;
    this.contentInputView = thesisFileTabView;
  }
}
