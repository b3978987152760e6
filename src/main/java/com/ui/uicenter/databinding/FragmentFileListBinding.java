/*
 * Typed holder for the fragment_file_list layout, exposing a RecyclerView and three LinearLayouts
 * as final fields that the constructor sets once. Every bind and inflate overload ends in one of
 * two ViewDataBinding helpers, both keyed by R.layout.fragment_file_list: bind for a view tree
 * that already exists, and inflateInternal for a new one. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

/**
 * Holds the views of the fragment_file_list layout. The concrete subclass is obtained through bind or
 * inflate.
 */
public abstract class FragmentFileListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rv;
    public final android.widget.LinearLayout liListEmpty;
    public final android.widget.LinearLayout liDelete;
    public final android.widget.LinearLayout liDownload;

    /**
     * The four views must arrive in the order rv, liListEmpty, liDelete, liDownload, and
     * localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    public FragmentFileListBinding(Object _bindingComponent, View _root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.LinearLayout liListEmpty
        , android.widget.LinearLayout liDelete
        , android.widget.LinearLayout liDownload
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.rv = rv;
        this.liListEmpty = liListEmpty;
        this.liDelete = liDelete;
        this.liDownload = liDownload;
    }

    public static FragmentFileListBinding bind(View view) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or
        // null if it was never set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFileListBinding bind(android.view.View view, Object bindingComponent) {
        // bind returns a plain ViewDataBinding, so this cast relies on the library matching the
        // view to this layout id.
        return (FragmentFileListBinding)bind(bindingComponent, view, R.layout.fragment_file_list);
    }
    public static FragmentFileListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFileListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return (FragmentFileListBinding)inflateInternal(inflater, R.layout.fragment_file_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentFileListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFileListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent the view is neither attached nor given parent layout parameters, so the
        // caller must add it to a container.
        return (FragmentFileListBinding)inflateInternal(inflater, R.layout.fragment_file_list, null, false, bindingComponent);
    }
}
