/*
 * Binding class for the custom_keyboard layout that exposes the layout's keyboard view, linear
 * layout and edit text as fields. It also provides static factories that either inflate the layout
 * or bind a view that is already inflated. Each factory that takes no component fills in
 * DataBindingUtil's default component and forwards to its deprecated overload. That overload asks
 * the data binding library to build the concrete binding for R.layout.custom_keyboard.
 */
package com.garsavex.keyboard.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.keyboard.R;

@SuppressWarnings("unchecked")
public abstract class CustomKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardView keyboardview;

  @NonNull
  public final LinearLayout llChinese;

  @NonNull
  public final EditText tvPinyin;

  /**
   * Subclasses look up the three views first and pass them in, so the fields are fixed once
   * construction finishes.
   */
  public CustomKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardView keyboardview, LinearLayout llChinese, EditText tvPinyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardview = keyboardview;
    this.llChinese = llChinese;
    this.tvPinyin = tvPinyin;
  }

  @NonNull
  public static CustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through, so the parent can still supply layout
    // parameters when attachToRoot is false.
    return ViewDataBinding.<CustomKeyboardBinding>inflateInternal(inflater, R.layout.custom_keyboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree whose root has no parent
    // layout parameters.
    return ViewDataBinding.<CustomKeyboardBinding>inflateInternal(inflater, R.layout.custom_keyboard, null, false, component);
  }

  public static CustomKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (CustomKeyboardBinding)bind(component, view, R.layout.custom_keyboard);
  }
}
