/*
 * Holds typed references to the views with ids in the activity_chat layout, filled in by a
 * concrete subclass once the layout is inflated or bound. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Only those
 * component-taking overloads touch the layout: inflate goes through inflateInternal and bind
 * through the inherited bind, each keyed by R.layout.activity_chat.
 */
package com.garsavex.questionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.questionlibrary.R;

public abstract class ActivityChatBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backDdd;

  @NonNull
  public final TextView headTitleDdd;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView startText;

  @NonNull
  public final WebView webview;

  /**
   * Assigns each view once; the count argument tells ViewDataBinding how many observable local
   * fields the binding tracks.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backDdd, TextView headTitleDdd, RelativeLayout layoutHead, LinearLayout root,
      TextView startText, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDdd = backDdd;
    this.headTitleDdd = headTitleDdd;
    this.layoutHead = layoutHead;
    this.root = root;
    this.startText = startText;
    this.webview = webview;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root; false uses a
    // non-null root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is detached.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
