/*
 * Gives typed access to the single TextView, tvVersion, of the activity_version layout, along with
 * the static ways to inflate or bind it. The plain overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * bind with the activity_version layout id and cast the result.
 */
package com.ui.uicenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityVersionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvVersion;

    public ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvVersion
    ) {
        // The count handed to ViewDataBinding sizes its observed-field table;
        // ActivityVersionBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVersion = tvVersion;
    }
    @NonNull
    public static ActivityVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVersionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVersionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only lends layout params and the caller adds the view; if
        // true, the view is added to root.
        return (ActivityVersionBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_version, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVersionBinding) ViewDataBinding.inflateInternal(inflater, com.ui.uicenter.R.layout.activity_version, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so the cast holds for a view inflated from
        // activity_version.
        return (ActivityVersionBinding)bind(component, view, com.ui.uicenter.R.layout.activity_version);
    }
}
