/*
 * Exposes the views of play_seek_bar as public final fields: three FeedbackImageView controls, a
 * SeekBar and two TextViews, set once by the constructor. The static inflate and bind overloads
 * all reach the base class with R.layout.play_seek_bar. Those without a component argument
 * substitute DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take
 * it explicitly. Instances come from subclasses such as PlaySeekBarBindingImpl.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;
import com.ui.uicenter.view.FeedbackImageView;

public abstract class PlaySeekBarBinding extends ViewDataBinding {
  @NonNull
  public final FeedbackImageView ivPlayState;

  @NonNull
  public final FeedbackImageView ivScreenState;

  @NonNull
  public final FeedbackImageView ivVoiceState;

  @NonNull
  public final SeekBar playProgress;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeTotoal;

  /**
   * Three parameters share the FeedbackImageView type, so a subclass passing them in the wrong
   * order would compile and cast fine yet give fields the wrong views.
   */
  public PlaySeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedbackImageView ivPlayState, FeedbackImageView ivScreenState, FeedbackImageView ivVoiceState,
      SeekBar playProgress, TextView tvTimeCurrent, TextView tvTimeTotoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayState = ivPlayState;
    this.ivScreenState = ivScreenState;
    this.ivVoiceState = ivVoiceState;
    this.playProgress = playProgress;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotoal = tvTimeTotoal;
  }

  @NonNull
  public static PlaySeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaySeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout attributes resolve against that
    // parent, but the caller still adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaySeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the base class builds; the type argument only
    // fixes the static return type.
    return ViewDataBinding.<PlaySeekBarBinding>inflateInternal(inflater, R.layout.play_seek_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlaySeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaySeekBarBinding>inflateInternal(inflater, R.layout.play_seek_bar, null, false, component);
  }

  @NonNull
  public static PlaySeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaySeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null. The cast holds only when view is the root of a play_seek_bar
    // tree.
    return (PlaySeekBarBinding)bind(component, view, R.layout.play_seek_bar);
  }
}
