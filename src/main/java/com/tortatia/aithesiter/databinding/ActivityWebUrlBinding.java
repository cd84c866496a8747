/*
 * Declares the web screen's single WebView as a final field and passes the component and root to
 * ViewDataBinding with zero observable fields.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebUrlBinding extends ViewDataBinding {


    @NonNull
    public final WebView web;

    public final WebView webView;

    public ActivityWebUrlBinding(DataBindingComponent _bindingComponent, View _root
        , WebView web) {
        super((Object) _bindingComponent, _root, 0);
        this.web = web;
        this.webView = web;
    }
}
