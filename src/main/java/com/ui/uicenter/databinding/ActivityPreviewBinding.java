/*
 * Declares the typed handle for the activity_preview layout, with one public final field per id'd
 * view. Most fields are plain or custom views, but four fields are bindings of their own for
 * included layouts. The constructor stores every reference once. The static inflate and bind
 * methods route through the data binding library, which builds the concrete subclass, fills each
 * field and returns it typed as this class. Callers reach the nested layouts' views through those
 * four child bindings rather than through this class.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.widget.LigoPreviewView;
import com.ui.uicenter.R;
import com.ui.uicenter.view.BlinkingDotView;
import com.ui.uicenter.view.FeedbackImageView;
import com.ui.uicenter.view.RecordTimeTextView;
import com.ui.uicenter.view.TitleView;
import com.ui.uicenter.wedgit.DashboardSmallView;
import com.ui.uicenter.wedgit.SpeedInfoBoradView;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFileOperation;

  @NonNull
  public final CardView cardHorOpt;

  /**
   * DashboardSmallView and SpeedInfoBoradView come from the app's own widget package; the field
   * only holds the reference.
   */
  @NonNull
  public final DashboardSmallView dashBroadLand;

  /**
   * Views named fa are FrameLayouts.
   */
  @NonNull
  public final FrameLayout faDashBroadLand;

  @NonNull
  public final FrameLayout faMainController;

  @NonNull
  public final FrameLayout faOptBar;

  @NonNull
  public final FrameLayout faVideoPreview;

  /**
   * Also a FrameLayout, even though its name does not use the fa prefix.
   */
  @NonNull
  public final FrameLayout hightLandView;

  /**
   * An ImageView, unlike the FeedbackImageView type of icFullScreen below; code that expects the
   * same type for both will not compile.
   */
  @NonNull
  public final ImageView icBackFullScreen;

  @NonNull
  public final FeedbackImageView icFullScreen;

  /**
   * A plain ImageView; most other icon fields here are FeedbackImageView.
   */
  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final FeedbackImageView imgOnlineIcon;

  @NonNull
  public final FeedbackImageView ivGps;

  @NonNull
  public final FeedbackImageView ivMic;

  @NonNull
  public final FeedbackImageView ivMicHor;

  @NonNull
  public final FeedbackImageView ivPip;

  @NonNull
  public final FeedbackImageView ivPipHor;

  /**
   * Typed BlinkingDotView rather than FeedbackImageView, unlike the other iv fields.
   */
  @NonNull
  public final BlinkingDotView ivRecordPoint;

  @NonNull
  public final FeedbackImageView ivRecordStateHor;

  @NonNull
  public final FeedbackImageView ivTakePhotoHor;

  /**
   * These four fields hold child bindings, not views. Each one exposes the views of its included
   * layout, for example layoutTakePhoto's own fields.
   */
  @NonNull
  public final PreviewBigOptBtnBinding layoutBigRecordState;

  @NonNull
  public final PreviewTakePhtoBinding layoutTakePhoto;

  @NonNull
  public final PreviewVerticalChangeModeBinding layoutVerticalChangeMode;

  @NonNull
  public final PreviewVerticalRecordStateBinding layoutVerticalRecordState;

  /**
   * The li fields are LinearLayouts, except liTopBar.
   */
  @NonNull
  public final LinearLayout liHorRightBar;

  @NonNull
  public final LinearLayout liPhoto;

  @NonNull
  public final LinearLayout liRecordTime;

  /**
   * Typed ConstraintLayout despite the li prefix, so casts and layout-param code must use
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout liTopBar;

  @NonNull
  public final LinearLayout liVerticalContent;

  @NonNull
  public final LinearLayout liVerticalRecordBoard;

  @NonNull
  public final LinearLayout liVideo;

  /**
   * LigoPreviewView comes from an external widget library and is held as-is.
   */
  @NonNull
  public final LigoPreviewView preview;

  @NonNull
  public final SpeedInfoBoradView speedBordInfo;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHighEr;

  @NonNull
  public final TextView tvHorPhotoMode;

  @NonNull
  public final TextView tvHorVideoMode;

  @NonNull
  public final TextView tvLandSpeed;

  @NonNull
  public final TextView tvLandSpeedUnit;

  @NonNull
  public final TextView tvLatind;

  /**
   * RecordTimeTextView, while every other tv field is a plain TextView.
   */
  @NonNull
  public final RecordTimeTextView tvRecordTime;

  @NonNull
  public final TextView tvSdCardState;

  @NonNull
  public final TextView tvSeep;

  @NonNull
  public final TextView tvSpeedUnitOut;

  /**
   * Parameters come in alphabetical order of field name, and the concrete subclass must pass
   * arguments in exactly this order. Ten are TextViews and ten are FeedbackImageViews, so swapping
   * two of the same type compiles but wires a field to the wrong view. The four child bindings
   * must be the ones built for the matching included layouts.
   */
  public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFileOperation, CardView cardHorOpt, DashboardSmallView dashBroadLand,
      FrameLayout faDashBroadLand, FrameLayout faMainController, FrameLayout faOptBar,
      FrameLayout faVideoPreview, FrameLayout hightLandView, ImageView icBackFullScreen,
      FeedbackImageView icFullScreen, ImageView imgCompass, FeedbackImageView imgOnlineIcon,
      FeedbackImageView ivGps, FeedbackImageView ivMic, FeedbackImageView ivMicHor,
      FeedbackImageView ivPip, FeedbackImageView ivPipHor, BlinkingDotView ivRecordPoint,
      FeedbackImageView ivRecordStateHor, FeedbackImageView ivTakePhotoHor,
      PreviewBigOptBtnBinding layoutBigRecordState, PreviewTakePhtoBinding layoutTakePhoto,
      PreviewVerticalChangeModeBinding layoutVerticalChangeMode,
      PreviewVerticalRecordStateBinding layoutVerticalRecordState, LinearLayout liHorRightBar,
      LinearLayout liPhoto, LinearLayout liRecordTime, ConstraintLayout liTopBar,
      LinearLayout liVerticalContent, LinearLayout liVerticalRecordBoard,
      LinearLayout liVideo, LigoPreviewView preview, SpeedInfoBoradView speedBordInfo,
      TitleView titleView, TextView tvHighEr, TextView tvHorPhotoMode, TextView tvHorVideoMode,
      TextView tvLandSpeed, TextView tvLandSpeedUnit, TextView tvLatind,
      RecordTimeTextView tvRecordTime, TextView tvSdCardState, TextView tvSeep,
      TextView tvSpeedUnitOut) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in declaration order; the fields are final, so this is the only place they
    // are set.
    this.cardFileOperation = cardFileOperation;
    this.cardHorOpt = cardHorOpt;
    this.dashBroadLand = dashBroadLand;
    this.faDashBroadLand = faDashBroadLand;
    this.faMainController = faMainController;
    this.faOptBar = faOptBar;
    this.faVideoPreview = faVideoPreview;
    this.hightLandView = hightLandView;
    this.icBackFullScreen = icBackFullScreen;
    this.icFullScreen = icFullScreen;
    this.imgCompass = imgCompass;
    this.imgOnlineIcon = imgOnlineIcon;
    this.ivGps = ivGps;
    this.ivMic = ivMic;
    this.ivMicHor = ivMicHor;
    this.ivPip = ivPip;
    this.ivPipHor = ivPipHor;
    this.ivRecordPoint = ivRecordPoint;
    this.ivRecordStateHor = ivRecordStateHor;
    this.ivTakePhotoHor = ivTakePhotoHor;
    // The child bindings are stored the same way as views; their own views were already bound when
    // they were built.
    this.layoutBigRecordState = layoutBigRecordState;
    this.layoutTakePhoto = layoutTakePhoto;
    this.layoutVerticalChangeMode = layoutVerticalChangeMode;
    this.layoutVerticalRecordState = layoutVerticalRecordState;
    this.liHorRightBar = liHorRightBar;
    this.liPhoto = liPhoto;
    this.liRecordTime = liRecordTime;
    this.liTopBar = liTopBar;
    this.liVerticalContent = liVerticalContent;
    this.liVerticalRecordBoard = liVerticalRecordBoard;
    this.liVideo = liVideo;
    this.preview = preview;
    this.speedBordInfo = speedBordInfo;
    this.titleView = titleView;
    this.tvHighEr = tvHighEr;
    this.tvHorPhotoMode = tvHorPhotoMode;
    this.tvHorVideoMode = tvHorVideoMode;
    this.tvLandSpeed = tvLandSpeed;
    this.tvLandSpeedUnit = tvLandSpeedUnit;
    this.tvLatind = tvLatind;
    this.tvRecordTime = tvRecordTime;
    this.tvSdCardState = tvSdCardState;
    this.tvSeep = tvSeep;
    this.tvSpeedUnitOut = tvSpeedUnitOut;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller must add the returned
    // binding's root view.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, which suits setContentView.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_preview instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds or reuses the binding for view; the cast assumes view came from
    // activity_preview.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
