/*
 * Typed views of the phone login screen (also read as clRoot, tvGetCode, tvAgreement ...). The
 * phone and code inputs and the agreement check box are bound both ways to the view model.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.viewModel.LoginActivityViewModel;

/**
 * The 3 given to the superclass is the number of observed fields: phone, code and agreed,
 * registered by the implementation under local ids 0, 1 and 2.
 */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  public final TextView tvLogin;

  public final CheckBox checkBox;

  /**
   * rootLayout and clRoot are the same ConstraintLayout, because the constructor assigns both from
   * the one argument.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Bound both ways to the view model's code, while editText1 is bound to its phone.
   */
  public final EditText editText2;

  public final AppCompatEditText editText1;

  public final ImageView ivLoginIcon;

  public final TextView tvAgreement;

  public final TextView tvGetCode;

  public final TextView tvOtherLoginFirst;

  public final TextView tvOtherLoginSecond;

  /**
   * Its clicks go to the login callback (clickCallback1) once the first full binding pass has run.
   */
  public final View viewLoginClick;

  public final ConstraintLayout clRoot;

  /**
   * Null until setViewModel runs; the three inverse listeners read it on every edit and drop the
   * edit while it is null.
   */
  public LoginActivityViewModel mViewModel;

  public ActivityLoginCodeBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvLogin, CheckBox checkBox, ConstraintLayout rootLayout, EditText editText2,
      AppCompatEditText editText1, ImageView ivLoginIcon, TextView tvAgreement, TextView tvGetCode,
      TextView tvOtherLoginFirst, TextView tvOtherLoginSecond, View viewLoginClick) {
    super((Object) _bindingComponent, _root, 3);
    this.tvLogin = tvLogin;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.editText2 = editText2;
    this.editText1 = editText1;
    this.ivLoginIcon = ivLoginIcon;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvOtherLoginFirst = tvOtherLoginFirst;
    this.tvOtherLoginSecond = tvOtherLoginSecond;
    this.viewLoginClick = viewLoginClick;
    this.clRoot = rootLayout;
  }

  public abstract void setViewModel(LoginActivityViewModel viewModel);
}
