/*
 * Declares the typed view holder for the center-head layout. Four final fields hold the back
 * image, the title text, the start text and the head container; a subclass constructor sets them
 * once. The static inflate overloads inflate layout_include_center_head through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.garsavex.questionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.questionlibrary.R;

public abstract class LayoutIncludeCenterHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backDdd;

  @NonNull
  public final TextView headTitleDdd;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView startText;

  /**
   * A subclass passes views it has already found in the inflated tree. The fields are final, so
   * the views cannot be swapped later.
   */
  public LayoutIncludeCenterHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backDdd, TextView headTitleDdd, RelativeLayout layoutHead,
      TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDdd = backDdd;
    this.headTitleDdd = headTitleDdd;
    this.layoutHead = layoutHead;
    this.startText = startText;
  }

  @NonNull
  public static LayoutIncludeCenterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutIncludeCenterHeadBinding>inflateInternal(inflater, R.layout.layout_include_center_head, null, false, component);
  }

  @NonNull
  public static LayoutIncludeCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the new tree is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<LayoutIncludeCenterHeadBinding>inflateInternal(inflater, R.layout.layout_include_center_head, root, attachToRoot, component);
  }

  public static LayoutIncludeCenterHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeCenterHeadBinding bind(@NonNull View view, Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (LayoutIncludeCenterHeadBinding)bind(component, view, R.layout.layout_include_center_head);
  }
}
