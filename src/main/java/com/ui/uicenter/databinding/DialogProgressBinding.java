/*
 * Holds the six views of the dialog_progress layout and offers static factories to inflate that
 * layout or bind a tree already inflated from it. The convenience overloads supply
 * DataBindingUtil's default component and delegate. The deprecated overloads hand
 * R.layout.dialog_progress to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which pick
 * the concrete binding by that id.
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

public abstract class DialogProgressBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so any tap handling is set on a TextView, not a Button.
   */
  @NonNull
  public final android.widget.TextView cancelButton;

  /**
   * A plain View with no widget type.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView num;

  @NonNull
  public final android.widget.TextView percent;

  @NonNull
  public final android.widget.ProgressBar progressbar;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views are passed in field-name order and each is stored once in a final field.
   */
  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelButton,
      android.view.View line,
      android.widget.TextView num,
      android.widget.TextView percent,
      android.widget.ProgressBar progressbar,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.line = line;
    this.num = num;
    this.percent = percent;
    this.progressbar = progressbar;
    this.title = title;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; parent handling follows LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the tree to it; false uses the root only for
    // layout parameters.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree stays detached and its root's layout_* attributes are ignored.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    // Uses the default component to bind views that are already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_progress tree; the layout id selects the binding class that
    // this cast relies on.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
