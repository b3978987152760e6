/*
 * Gives typed access to the R.layout.activity_dk_wifi_p2_sender_activity layout. It exposes two
 * Buttons and a RecyclerView as final public fields, and the subclass fills them once in the
 * constructor from views that mapBindings found. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, and the ones without a component argument use DataBindingUtil's
 * default component.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ui.uicenter.R;

public abstract class ActivityDkWifiP2SenderActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnStartNavi;

  @NonNull
  public final RecyclerView listview;

  /**
   * The subclass passes the views in slot order. They are final, so a binding always refers to the
   * views it was created with.
   */
  public ActivityDkWifiP2SenderActivityBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, Button btnDisconnect, Button btnStartNavi,
      RecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDisconnect = btnDisconnect;
    this.btnStartNavi = btnStartNavi;
    this.listview = listview;
  }

  @NonNull
  public static ActivityDkWifiP2SenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the global default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDkWifiP2SenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityDkWifiP2SenderActivityBinding>inflateInternal(inflater, R.layout.activity_dk_wifi_p2_sender_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDkWifiP2SenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDkWifiP2SenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityDkWifiP2SenderActivityBinding>inflateInternal(inflater, R.layout.activity_dk_wifi_p2_sender_activity, null, false, component);
  }

  public static ActivityDkWifiP2SenderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDkWifiP2SenderActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, because bind resolves the binding by this
    // layout id.
    return (ActivityDkWifiP2SenderActivityBinding)bind(component, view, R.layout.activity_dk_wifi_p2_sender_activity);
  }
}
