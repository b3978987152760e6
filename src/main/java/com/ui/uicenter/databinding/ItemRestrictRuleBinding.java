/*
 * Gives typed access to the item_restrict_rule layout through Android data binding, with no view
 * fields and no binding variables of its own. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.item_restrict_rule. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class ItemRestrictRuleBinding extends ViewDataBinding {
  protected ItemRestrictRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRestrictRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestrictRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root view; it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemRestrictRuleBinding>inflateInternal(inflater, R.layout.item_restrict_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestrictRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestrictRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the result is detached, so the caller must add it to a view group itself.
    return ViewDataBinding.<ItemRestrictRuleBinding>inflateInternal(inflater, R.layout.item_restrict_rule, null, false, component);
  }

  public static ItemRestrictRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestrictRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRestrictRuleBinding)bind(component, view, R.layout.item_restrict_rule);
  }
}
