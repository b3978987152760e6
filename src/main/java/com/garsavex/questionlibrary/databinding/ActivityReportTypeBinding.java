/*
 * Holds typed references to the activity_report_type views: the header layout with its back
 * button, title and start text, the RecyclerView list, and the root layout. A concrete subclass
 * supplies the views through the constructor. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate, and only the component-taking overloads
 * inflate or bind R.layout.activity_report_type.
 */
package com.garsavex.questionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavex.questionlibrary.R;

public abstract class ActivityReportTypeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backDdd;

  @NonNull
  public final TextView headTitleDdd;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView startText;

  /**
   * Each view is stored once; the count goes to ViewDataBinding as the number of observable local
   * fields tracked.
   */
  public ActivityReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backDdd, TextView headTitleDdd, RelativeLayout layoutHead, LinearLayout root,
      RecyclerView rv, TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDdd = backDdd;
    this.headTitleDdd = headTitleDdd;
    this.layoutHead = layoutHead;
    this.root = root;
    this.rv = rv;
    this.startText = startText;
  }

  @NonNull
  public static ActivityReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false with a non-null root only borrows its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportTypeBinding>inflateInternal(inflater, R.layout.activity_report_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached.
    return ViewDataBinding.<ActivityReportTypeBinding>inflateInternal(inflater, R.layout.activity_report_type, null, false, component);
  }

  public static ActivityReportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_report_type.
    return (ActivityReportTypeBinding)bind(component, view, R.layout.activity_report_type);
  }
}
