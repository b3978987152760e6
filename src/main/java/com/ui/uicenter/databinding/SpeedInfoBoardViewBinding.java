/*
 * Exposes fifteen views of speed_info_board_view as typed fields. They include a map area with a
 * close button, a speed board with a dashboard, a compass image and text views, and three linear
 * layouts. The inflate overloads create the tree from that layout resource and the bind overloads
 * wrap an existing one, and either returns this type with every field filled. Overloads without a
 * component argument supply the library's default component and forward to the deprecated
 * variants, which call the library.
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

import com.ui.uicenter.R;
import com.ui.uicenter.view.FeedbackImageView;
import com.ui.uicenter.wedgit.DashboardView;
import com.ui.uicenter.wedgit.MapView;

public abstract class SpeedInfoBoardViewBinding extends ViewDataBinding {
  @NonNull
  public final FeedbackImageView btnMapClose;

  @NonNull
  public final DashboardView dashBroad;

  @NonNull
  public final FrameLayout faMap;

  @NonNull
  public final LinearLayout faSpeedBoard;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final LinearLayout liPhoto;

  @NonNull
  public final LinearLayout liTakePhoto;

  @NonNull
  public final LinearLayout liVideo;

  @NonNull
  public final MapView previewMap;

  @NonNull
  public final TextView tvDirInfo;

  @NonNull
  public final TextView tvHighInfo;

  @NonNull
  public final TextView tvLatind;

  @NonNull
  public final TextView tvRelativeInfo;

  @NonNull
  public final TextView tvSeep;

  @NonNull
  public final TextView tvSpeedUnitOut;

  /**
   * Takes the views in alphabetical field order, not layout order. A subclass must match each
   * argument to its field by position, because neighbouring parameters such as the six TextViews
   * share a type.
   */
  public SpeedInfoBoardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedbackImageView btnMapClose, DashboardView dashBroad, FrameLayout faMap,
      LinearLayout faSpeedBoard, ImageView imgCompass, LinearLayout liPhoto,
      LinearLayout liTakePhoto, LinearLayout liVideo, MapView previewMap, TextView tvDirInfo,
      TextView tvHighInfo, TextView tvLatind, TextView tvRelativeInfo, TextView tvSeep,
      TextView tvSpeedUnitOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMapClose = btnMapClose;
    this.dashBroad = dashBroad;
    this.faMap = faMap;
    this.faSpeedBoard = faSpeedBoard;
    this.imgCompass = imgCompass;
    this.liPhoto = liPhoto;
    this.liTakePhoto = liTakePhoto;
    this.liVideo = liVideo;
    this.previewMap = previewMap;
    this.tvDirInfo = tvDirInfo;
    this.tvHighInfo = tvHighInfo;
    this.tvLatind = tvLatind;
    this.tvRelativeInfo = tvRelativeInfo;
    this.tvSeep = tvSeep;
    this.tvSpeedUnitOut = tvSpeedUnitOut;
  }

  /**
   * If attachToRoot is false, root only lends layout parameters, and the caller adds the returned
   * view to a container.
   */
  @NonNull
  public static SpeedInfoBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller receives a detached root.
   */
  @NonNull
  public static SpeedInfoBoardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedInfoBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate routes end in inflateInternal with R.layout.speed_info_board_view.
    return ViewDataBinding.<SpeedInfoBoardViewBinding>inflateInternal(inflater, R.layout.speed_info_board_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpeedInfoBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeedInfoBoardViewBinding>inflateInternal(inflater, R.layout.speed_info_board_view, null, false, component);
  }

  /**
   * The cast in the overload below depends on the view having been inflated from
   * speed_info_board_view.
   */
  public static SpeedInfoBoardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedInfoBoardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpeedInfoBoardViewBinding)bind(component, view, R.layout.speed_info_board_view);
  }
}
