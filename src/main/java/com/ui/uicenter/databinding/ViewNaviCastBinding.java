/*
 * Declares the typed view fields for the navigation casting layout and the static factories that
 * create or attach a binding for it. Every inflate and bind overload ends in the library's
 * inflateInternal or bind, keyed by the view_navi_cast layout id. The overloads without a
 * component use the default one. The concrete subclass looks up the views and passes them in
 * through the constructor, which only stores them.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.libraries.navigation.NavigationView;
import com.ui.uicenter.R;

public abstract class ViewNaviCastBinding extends ViewDataBinding {

	public final LinearLayout llControl;

	public final NavigationView naviView;

	public final TextView tvExitNavi;

	public final TextView tvExitProjection;

	public final TextView tvResumeNavi;

	/**
	 * The five views arrive already looked up and are kept as final fields; _localFieldCount goes
	 * straight to the base class.
	 */
	public ViewNaviCastBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llControl, NavigationView naviView, TextView tvExitNavi, TextView tvExitProjection, TextView tvResumeNavi) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llControl = llControl;
		this.naviView = naviView;
		this.tvExitNavi = tvExitNavi;
		this.tvExitProjection = tvExitProjection;
		this.tvResumeNavi = tvResumeNavi;
	}

	@NonNull
	public static ViewNaviCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ViewNaviCastBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	@SuppressWarnings("deprecation")
	public static ViewNaviCastBinding inflate(@NonNull LayoutInflater inflat3r, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The layout id lets the library pick the concrete binding class, and root and
		// attachToRoot behave as in LayoutInflater.inflate.
		return ViewDataBinding.inflateInternal(inflat3r, R.layout.view_navi_cast, root, attachToRoot, component);
	}

	@NonNull
	public static ViewNaviCastBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ViewNaviCastBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the lookup being keyed by view_navi_cast, so the view must come from
		// that layout.
		return (ViewNaviCastBinding) bind(component, view, R.layout.view_navi_cast);
	}

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static ViewNaviCastBinding inflate(@NonNull LayoutInflater inflat3r, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach, so the returned root has no
        // parent yet.
        return ViewDataBinding.inflateInternal(inflat3r, R.layout.view_navi_cast, null, false, component);
    }
}
