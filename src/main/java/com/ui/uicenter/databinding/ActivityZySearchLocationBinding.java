/*
 * Exposes the two EditText fields, the RecyclerView and the back ImageButton of the search
 * location layout as final fields. It also offers static ways to build the binding: the inflate
 * overloads create R.layout.activity_zy_search_location, and the bind overloads wrap an existing
 * view of that layout. Shorter overloads fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ui.uicenter.R;

public abstract class ActivityZySearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDestLocation;

  @NonNull
  public final EditText etStartLocation;

  @NonNull
  public final RecyclerView rvSearchPoi;

  @NonNull
  public final ImageButton toolbarBack;

  /**
   * The parameter order decides which field gets which view. The two EditText parameters share a
   * type, so swapping etDestLocation and etStartLocation at the call site would still compile.
   */
  public ActivityZySearchLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDestLocation, EditText etStartLocation,
      RecyclerView rvSearchPoi, ImageButton toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDestLocation = etDestLocation;
    this.etStartLocation = etStartLocation;
    this.rvSearchPoi = rvSearchPoi;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityZySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<ActivityZySearchLocationBinding>inflateInternal(inflater, R.layout.activity_zy_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityZySearchLocationBinding>inflateInternal(inflater, R.layout.activity_zy_search_location, null, false, component);
  }

  public static ActivityZySearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZySearchLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must have been inflated from activity_zy_search_location, because the result is cast
    // straight to this type.
    return (ActivityZySearchLocationBinding)bind(component, view, R.layout.activity_zy_search_location);
  }
}
