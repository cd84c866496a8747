/*
 * Declares the outline result screen's view references as final fields set once by the
 * constructor: a bottom tab bar, a start button, a RecyclerView for the outline and a title text.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.aithesiter.widget.ThesisBottomTabView;

public abstract class ActivityThesisOutlineResultBinding extends ViewDataBinding {


    @NonNull
    public final ThesisBottomTabView bottomTabView;
    @NonNull
    public final TextView btnStartCreate;
    @NonNull
    public final RecyclerView recyclerViewThesisOutline;
    @NonNull
    public final TextView tvTitle;

    public final TextView tvThesisTitle;

    public final ThesisBottomTabView resultBar;

    public ActivityThesisOutlineResultBinding(DataBindingComponent _bindingComponent, View _root
        , ThesisBottomTabView bottomTabView, TextView btnStartCreate, RecyclerView recyclerViewThesisOutline
        , TextView tvTitle) {
        // The trailing 0 tells ViewDataBinding there are no observable local fields, which matches
        // onFieldChange in the subclass always returning false.
        super((Object) _bindingComponent, _root, 0);
        this.bottomTabView = bottomTabView;
        this.btnStartCreate = btnStartCreate;
        this.recyclerViewThesisOutline = recyclerViewThesisOutline;
        this.tvTitle = tvTitle;
        this.tvThesisTitle = tvTitle;
        this.resultBar = bottomTabView;
    }
}
