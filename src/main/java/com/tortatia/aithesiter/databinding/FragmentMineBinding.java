/*
 * Typed views of the mine tab. The name, id, VIP time and VIP button texts come from the view model
 * (the mapper reads them as textView1..4).
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.aithesiter.viewModel.MineFragmentViewModel;

/**
 * Abstract holder of the mine tab's views plus its view model; setViewModel is left abstract for
 * the subclass that binds the texts.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  public final TextView btnBecomeVip;

  public final RecyclerView rvMy;

  public final AppCompatImageView userAvatar;

  public final TextView userId;

  public final TextView userName;

  public final TextView vipTime;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * The view model is null until setViewModel runs; executeBindings reads it and binds a null text
   * to each of the four views while it is unset.
   */
  public MineFragmentViewModel mViewModel;

  public FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnBecomeVip, RecyclerView rvMy, AppCompatImageView userAvatar, TextView userId,
      TextView userName, TextView vipTime) {
    // Four local fields give ids 0 to 3, one for each observable text (nickname, userId, vipExpire
    // and vipButton) that executeBindings registers.
    super((Object) _bindingComponent, _root, 4);
    this.btnBecomeVip = btnBecomeVip;
    this.rvMy = rvMy;
    this.userAvatar = userAvatar;
    this.userId = userId;
    this.userName = userName;
    this.vipTime = vipTime;
    // textView1 to textView4 are the same instances as userName, userId, vipTime and btnBecomeVip,
    // in that order, so the bound text shows through both names.
    this.textView1 = userName;
    this.textView2 = userId;
    this.textView3 = vipTime;
    this.textView4 = btnBecomeVip;
  }

  public abstract void setViewModel(MineFragmentViewModel viewModel);
}
