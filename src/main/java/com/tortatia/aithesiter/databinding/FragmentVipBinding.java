/*
 * Typed views of the VIP tab; the screen also reads the pay layouts as wxPayType/alipayPayType.
 * The agreement check box is bound both ways to the view model's isAgree.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.aithesiter.viewModel.VipFragmentViewModel;

/**
 * Abstract holder of the VIP tab's views and view model; the subclass finds the views by id and
 * keeps cbAgree in step with the view model.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  public final TextView agreementText;

  public final View aliPayLayout;

  public final ImageView aliPayRadio;

  public final View btnOpenVip;

  public final CheckBox cbAgree;

  public final View discountView;

  public final RecyclerView recyclerViewVipPrivileges;

  public final RecyclerView recyclerViewVipTypes;

  public final ImageView userAvatar;

  public final TextView userDesc;

  public final TextView userName;

  public final View wechatPayLayout;

  public final ImageView wechatPayRadio;

  /**
   * wxPayType and alipayPayType are the same views as wechatPayLayout and aliPayLayout; a click
   * listener or selection state set on either name affects the one layout.
   */
  public final View wxPayType;

  public final View alipayPayType;

  /**
   * The view model is null until setViewModel runs; while it is null, executeBindings treats
   * isAgree as absent and leaves cbAgree unchecked through safeUnbox.
   */
  public VipFragmentViewModel mViewModel;

  public FragmentVipBinding(DataBindingComponent _bindingComponent, View _root,
      TextView agreementText, View aliPayLayout, ImageView aliPayRadio, View btnOpenVip,
      CheckBox cbAgree, View discountView, RecyclerView recyclerViewVipPrivileges,
      RecyclerView recyclerViewVipTypes, ImageView userAvatar, TextView userDesc, TextView userName,
      View wechatPayLayout, ImageView wechatPayRadio) {
    // One local field, id 0, is the view model's isAgree observable, which is the only field whose
    // changes this binding tracks.
    super((Object) _bindingComponent, _root, 1);
    this.agreementText = agreementText;
    this.aliPayLayout = aliPayLayout;
    this.aliPayRadio = aliPayRadio;
    this.btnOpenVip = btnOpenVip;
    this.cbAgree = cbAgree;
    this.discountView = discountView;
    this.recyclerViewVipPrivileges = recyclerViewVipPrivileges;
    this.recyclerViewVipTypes = recyclerViewVipTypes;
    this.userAvatar = userAvatar;
    this.userDesc = userDesc;
    this.userName = userName;
    this.wechatPayLayout = wechatPayLayout;
    this.wechatPayRadio = wechatPayRadio;
    this.wxPayType = wechatPayLayout;
    this.alipayPayType = aliPayLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so cbAgree picks up the
   * new isAgree on the next executeBindings.
   */
  public abstract void setViewModel(VipFragmentViewModel viewModel);

  /**
   * Returns the stored view model as it is, including null before setViewModel has been called.
   */
  public VipFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
