/*
 * Gives typed access to the activity_splash layout and exposes its root ConstraintLayout as
 * splash. Its static factories inflate the layout or bind a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated variants. Those variants hand R.layout.activity_splash to ViewDataBinding, which
 * returns the concrete subclass.
 */
package com.garsavex.motonavi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.motonavi.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * This is slot 0 of the bindings array, the root view itself.
   */
  public final ConstraintLayout splash;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout splash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splash = splash;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot set to false, the inflated root is returned detached
    // from any hierarchy.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(View view, Object component) {
    // The cast holds only when the mapper returns an ActivitySplashBinding subclass for this
    // layout id.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
