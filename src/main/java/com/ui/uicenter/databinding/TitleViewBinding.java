/*
 * Exposes the title bar views of the title_view layout as typed fields. These are a Toolbar, left
 * and right FeedbackImageViews, left and right texts, title texts, and a tab row with two tab
 * labels. The inflate overloads create the tree from that layout resource, and the bind overloads
 * wrap an existing one. Both return this type with all ten fields filled. Overloads without a
 * component argument use the library's default component and forward to the deprecated variants
 * that call the library.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;
import com.ui.uicenter.view.FeedbackImageView;

public abstract class TitleViewBinding extends ViewDataBinding {
  @NonNull
  public final FeedbackImageView imgLeft;

  @NonNull
  public final FeedbackImageView imgRight;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout liTab;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final TextView tvTab0;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTitleView;

  @NonNull
  public final TextView tvTitleViewLeft;

  /**
   * Takes the views in alphabetical field order. Several neighbouring parameters are TextViews, so
   * a subclass must pass each one in its exact position or the fields end up pointing at the wrong
   * views.
   */
  public TitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedbackImageView imgLeft, FeedbackImageView imgRight, TextView leftText,
      LinearLayout liTab, TextView rightText, Toolbar toolbarView, TextView tvTab0,
      TextView tvTab1, TextView tvTitleView, TextView tvTitleViewLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.leftText = leftText;
    this.liTab = liTab;
    this.rightText = rightText;
    this.toolbarView = toolbarView;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
    this.tvTitleView = tvTitleView;
    this.tvTitleViewLeft = tvTitleViewLeft;
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate route ends here or in the overload below, both using
    // R.layout.title_view.
    return ViewDataBinding.<TitleViewBinding>inflateInternal(inflater, R.layout.title_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleViewBinding>inflateInternal(inflater, R.layout.title_view, null, false, component);
  }

  /**
   * The cast in the overload below relies on the view having been inflated from title_view.
   */
  public static TitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleViewBinding)bind(component, view, R.layout.title_view);
  }
}
