/*
 * Declares the typed handle for the activity_pic_preview layout, holding a Banner, a TitleView and
 * four LinearLayouts as public final fields. The inflate overloads create the layout through the
 * library, and bind wraps a view that already exists. Either way, the library returns its concrete
 * subclass with the fields filled.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;
import com.ui.uicenter.view.TitleView;
import com.youth.banner.Banner;

public abstract class ActivityPicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liDelete;

  @NonNull
  public final LinearLayout liDownload;

  @NonNull
  public final LinearLayout liShare;

  @NonNull
  public final TitleView titleView;

  /**
   * Parameter order is alphabetical by field name. Four of the parameters are LinearLayouts, so a
   * wrong order would compile and silently mix them up.
   */
  public ActivityPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, LinearLayout liBottom, LinearLayout liDelete, LinearLayout liDownload,
      LinearLayout liShare, TitleView titleView) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.liBottom = liBottom;
    this.liDelete = liDelete;
    this.liDownload = liDownload;
    this.liShare = liShare;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; when false, root only provides
    // layout params.
    return ViewDataBinding.<ActivityPicPreviewBinding>inflateInternal(inflater, R.layout.activity_pic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<ActivityPicPreviewBinding>inflateInternal(inflater, R.layout.activity_pic_preview, null, false, component);
  }

  public static ActivityPicPreviewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_pic_preview.
    return (ActivityPicPreviewBinding)bind(component, view, R.layout.activity_pic_preview);
  }
}
