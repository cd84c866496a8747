/*
 * Typed views of the plagiarism report: the repetition gauge, the thesis facts and rates, and the
 * button to the comparison.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.aithesiter.widget.ArcSeekBar;

/**
 * Holds the plagiarism report's thirteen views, each under exactly one name. No field aliases
 * another or holds the root, which sets this binding apart from the form bindings. The superclass
 * is told there are no observable fields, so the screen must write every rate and time into these
 * views itself.
 */
public abstract class ActivityThesisPlagiarismResultBinding extends ViewDataBinding {
  public final ArcSeekBar arcSeekBar;

  public final TextView btnShowDiff;

  public final AppCompatImageView ivTriangle;

  public final TextView tvAuthorName;

  public final TextView tvCitationRate;

  public final TextView tvDetectionNum;

  public final TextView tvDetectionTime;

  public final TextView tvReplicationRate;

  public final TextView tvSelfRate;

  public final TextView tvThesisDetectionTime;

  public final TextView tvThesisName;

  public final TextView tvThesisTotalNum;

  public final TextView tvTotalRepeatRate;

  public ActivityThesisPlagiarismResultBinding(DataBindingComponent _bindingComponent, View _root,
      ArcSeekBar arcSeekBar, TextView btnShowDiff, AppCompatImageView ivTriangle,
      TextView tvAuthorName, TextView tvCitationRate, TextView tvDetectionNum,
      TextView tvDetectionTime, TextView tvReplicationRate, TextView tvSelfRate,
      TextView tvThesisDetectionTime, TextView tvThesisName, TextView tvThesisTotalNum,
      TextView tvTotalRepeatRate) {
    // The 0 registers no observable local fields. The Object cast selects the ViewDataBinding
    // constructor overload that takes the component as Object.
    super((Object) _bindingComponent, _root, 0);
    // arcSeekBar keeps the app's ArcSeekBar type, so the gauge's own methods are callable without
    // a cast.
    this.arcSeekBar = arcSeekBar;
    this.btnShowDiff = btnShowDiff;
    this.ivTriangle = ivTriangle;
    this.tvAuthorName = tvAuthorName;
    this.tvCitationRate = tvCitationRate;
    this.tvDetectionNum = tvDetectionNum;
    this.tvDetectionTime = tvDetectionTime;
    this.tvReplicationRate = tvReplicationRate;
    this.tvSelfRate = tvSelfRate;
    this.tvThesisDetectionTime = tvThesisDetectionTime;
    this.tvThesisName = tvThesisName;
    this.tvThesisTotalNum = tvThesisTotalNum;
    this.tvTotalRepeatRate = tvTotalRepeatRate;
  }
}
