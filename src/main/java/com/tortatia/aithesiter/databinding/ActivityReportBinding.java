/*
 * Holds typed references to the report screen's title text, content and contact input fields, and
 * image list, so callers reach these views without looking them up; the subclass supplies the
 * binding lifecycle.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReportBinding extends ViewDataBinding {
  public final TextView reportTitleText;

  public final EditText reportContentEdit;

  public final EditText reportContactEdit;

  public final RecyclerView reportRecyclerView;

  public final EditText etContent;

  public final EditText etContact;

  public final EditText contentInput;

  public final EditText contactInput;

  public final RecyclerView recyclerViewReport;

  public final View toolbar;

  public ActivityReportBinding(DataBindingComponent _bindingComponent, View _root,
      TextView reportTitleText, EditText reportContentEdit, EditText reportContactEdit,
      RecyclerView reportRecyclerView) {
    // Zero local fields are reserved, so this binding observes no observable values.
    super((Object) _bindingComponent, _root, 0);
    this.reportTitleText = reportTitleText;
    this.reportContentEdit = reportContentEdit;
    this.reportContactEdit = reportContactEdit;
    this.reportRecyclerView = reportRecyclerView;
    // The mapper hands the content input (ed_report_content) over as reportContactEdit and the
    // contact input as reportContentEdit.
    this.etContent = reportContactEdit;
    this.etContact = reportContentEdit;
    this.contentInput = reportContactEdit;
    this.contactInput = reportContentEdit;
    this.recyclerViewReport = reportRecyclerView;
    this.toolbar = _root;
  }
}
