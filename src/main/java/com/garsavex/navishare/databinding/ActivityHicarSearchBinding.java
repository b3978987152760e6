/*
 * Holds typed references to a search screen's views: a text input, its container row, a results
 * list and a back button. The binding is created by inflating activity_hicar_search or by binding
 * an existing tree from it. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated sibling, which calls the ViewDataBinding helper for this layout id
 * and returns the concrete subclass.
 */
package com.garsavex.navishare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavex.navishare.R;

public abstract class ActivityHicarSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearchPoi;

  @NonNull
  public final ImageButton toolbarBack;

  /**
   * The four views arrive in parameter order, and each has a distinct type, so a swapped argument
   * would not compile.
   */
  public ActivityHicarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchLocation, LinearLayout llSearch, RecyclerView rvSearchPoi,
      ImageButton toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchLocation = etSearchLocation;
    this.llSearch = llSearch;
    this.rvSearchPoi = rvSearchPoi;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityHicarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The usual activity path; the returned binding's getRoot() is what gets set as the content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHicarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<ActivityHicarSearchBinding>inflateInternal(inflater, R.layout.activity_hicar_search, null, false, component);
  }

  @NonNull
  public static ActivityHicarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHicarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return ViewDataBinding.<ActivityHicarSearchBinding>inflateInternal(inflater, R.layout.activity_hicar_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHicarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHicarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_hicar_search, because the cast expects the binding
    // registered for that layout id.
    return (ActivityHicarSearchBinding)bind(component, view, R.layout.activity_hicar_search);
  }
}
