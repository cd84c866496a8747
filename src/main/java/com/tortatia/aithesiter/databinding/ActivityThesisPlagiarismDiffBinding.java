/*
 * Typed views of the plagiarism comparison screen: the compared text (also read as tvContent) and
 * its scroll view. The mapper also hands over slot 5, a text view this layout does not have.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityThesisPlagiarismDiffBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public final TextView tvResult;

  public final TextView tvContent;

  public ActivityThesisPlagiarismDiffBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView5, NestedScrollView scrollView, TextView tvResult) {
    super((Object) _bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.tvResult = tvResult;
    this.tvContent = tvResult;
  }
}
