/*
 * Gives typed access to the activity_main layout and exposes its RecyclerView as rv. Its static
 * factories either inflate the layout or bind a view that is already inflated. Each overload
 * without a component fills in DataBindingUtil's default component and forwards to the deprecated
 * variant. That variant passes R.layout.activity_main to ViewDataBinding, which builds the
 * concrete subclass.
 */
package com.garsavex.motonavi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavex.motonavi.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the bindings array that the subclass builds.
   */
  public final RecyclerView rv;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot set to false, the returned binding's root view is not
    // attached to any hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    // The cast relies on the mapper returning an ActivityMainBinding subclass for this layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
