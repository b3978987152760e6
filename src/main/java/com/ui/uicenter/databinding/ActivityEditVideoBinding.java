/*
 * Gives typed access to the R.layout.activity_edit_video layout through thirteen final public view
 * fields. They cover image and text widgets, layouts, a RecyclerView, a PlaySeekBar, a
 * MaterialRangeSlider, a TitleView and an IjkVideoView. A subclass passes every view to the
 * constructor once, so the fields keep the same instances for the life of the binding. The static
 * inflate overloads send the layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view through ViewDataBinding.bind. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ijk.media.widget.media.IjkVideoView;
import com.ui.uicenter.R;
import com.ui.uicenter.view.TitleView;
import com.ui.uicenter.wedgit.MaterialRangeSlider;
import com.ui.uicenter.wedgit.PlaySeekBar;

public abstract class ActivityEditVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout faCover;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgCut;

  @NonNull
  public final ImageView imgVoiceState;

  @NonNull
  public final ImageView ivLandPlaystate;

  @NonNull
  public final LinearLayout liVerticalBoard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlaySeekBar seekBar;

  @NonNull
  public final MaterialRangeSlider seekSlide;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvVoiceState;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final IjkVideoView videoView;

  /**
   * Each view is stored exactly as received, so the subclass must pass the views in this parameter
   * order. Swapping two arguments of the same type, such as two ImageViews or the two
   * FrameLayouts, would still compile but bind the wrong views.
   */
  public ActivityEditVideoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FrameLayout faCover, ImageView imgCover, ImageView imgCut,
      ImageView imgVoiceState, ImageView ivLandPlaystate, LinearLayout liVerticalBoard,
      RecyclerView recyclerView, PlaySeekBar seekBar, MaterialRangeSlider seekSlide,
      TitleView titleView, TextView tvVoiceState, FrameLayout videoFrame, IjkVideoView videoView) {
    // The base class receives the root and the observable-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.faCover = faCover;
    this.imgCover = imgCover;
    this.imgCut = imgCut;
    this.imgVoiceState = imgVoiceState;
    this.ivLandPlaystate = ivLandPlaystate;
    this.liVerticalBoard = liVerticalBoard;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.seekSlide = seekSlide;
    this.titleView = titleView;
    this.tvVoiceState = tvVoiceState;
    this.videoFrame = videoFrame;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the global default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<ActivityEditVideoBinding>inflateInternal(inflater, R.layout.activity_edit_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityEditVideoBinding>inflateInternal(inflater, R.layout.activity_edit_video, null, false, component);
  }

  public static ActivityEditVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_edit_video, because bind maps it by that
    // layout id before the cast.
    return (ActivityEditVideoBinding)bind(component, view, R.layout.activity_edit_video);
  }
}
