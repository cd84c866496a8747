/*
 * Declares the VIP screen's back-button container as its only view field and passes the binding
 * component and root to ViewDataBinding with zero observable fields.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipBinding extends ViewDataBinding {


    @NonNull
    public final RelativeLayout rlLeftBack;

    public ActivityVipBinding(DataBindingComponent _bindingComponent, View _root
        , RelativeLayout rlLeftBack) {
        super((Object) _bindingComponent, _root, 0);
        this.rlLeftBack = rlLeftBack;
    }
}
