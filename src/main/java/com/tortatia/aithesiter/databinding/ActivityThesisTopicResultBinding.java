/*
 * Declares the topic result screen's bottom tab bar, scroll container and result text as final
 * fields, and passes the binding component and root to ViewDataBinding.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.ThesisBottomTabView;

public abstract class ActivityThesisTopicResultBinding extends ViewDataBinding {


    @NonNull
    public final ThesisBottomTabView bottomTabView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvResult;

    public final TextView resultText;

    public final TextView tvContent;

    public final ThesisBottomTabView titleBar;

    public ActivityThesisTopicResultBinding(DataBindingComponent _bindingComponent, View _root
        , ThesisBottomTabView bottomTabView, NestedScrollView scrollView, TextView tvResult) {
        // Zero observable local fields, so ViewDataBinding registers no field listeners for this
        // layout.
        super((Object) _bindingComponent, _root, 0);
        this.bottomTabView = bottomTabView;
        this.scrollView = scrollView;
        this.tvResult = tvResult;
        this.resultText = tvResult;
        this.tvContent = tvResult;
        this.titleBar = bottomTabView;
    }
}
