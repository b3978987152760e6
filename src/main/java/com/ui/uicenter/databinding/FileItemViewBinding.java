/*
 * Holds typed references to the eight views of a file_item_view row (a frame, a check box, four
 * image views and two text views) and the static bind and inflate entry points for that layout.
 * The overloads without a component add DataBindingUtil.getDefaultComponent() and call the
 * deprecated ones. Those go through the parent's bind or inflateInternal with
 * R.layout.file_item_view and cast the result. Unlike the dialog bindings, the constructor is
 * public and the fields carry no nullness annotations.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

/**
 * Holds the views of the file_item_view layout. The concrete subclass is obtained through bind or
 * inflate.
 */
public abstract class FileItemViewBinding extends ViewDataBinding {
    /**
     * itemRoot is filled from slot 0 by the subclass, so it is the layout's root view itself.
     */
    public final android.widget.FrameLayout itemRoot;
    public final android.widget.CheckBox checkBox;
    public final android.widget.ImageView ivImg;
    public final android.widget.ImageView ivFileState;
    public final android.widget.TextView tvSize;
    public final android.widget.TextView tvTime;
    public final android.widget.ImageView icFileCenterState;
    public final android.widget.ImageView ivFileDownloaded;

    /**
     * Arguments are stored in the order given; the subclass passes slots 0 to 7 in the same order
     * the fields are declared.
     */
    public FileItemViewBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.FrameLayout itemRoot
        , android.widget.CheckBox checkBox
        , android.widget.ImageView ivImg
        , android.widget.ImageView ivFileState
        , android.widget.TextView tvSize
        , android.widget.TextView tvTime
        , android.widget.ImageView icFileCenterState
        , android.widget.ImageView ivFileDownloaded
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.itemRoot = itemRoot;
        this.checkBox = checkBox;
        this.ivImg = ivImg;
        this.ivFileState = ivFileState;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.icFileCenterState = icFileCenterState;
        this.ivFileDownloaded = ivFileDownloaded;
    }

    public static FileItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FileItemViewBinding bind(android.view.View view, Object bindingComponent) {
        // The cast expects view to be the root of a file_item_view layout.
        return (FileItemViewBinding)bind(bindingComponent, view, R.layout.file_item_view);
    }
    public static FileItemViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and attachToRoot decides whether the row is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FileItemViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FileItemViewBinding)inflateInternal(inflater, R.layout.file_item_view, root, attachToRoot, bindingComponent);
    }
    public static FileItemViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FileItemViewBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the returned row.
        return (FileItemViewBinding)inflateInternal(inflater, R.layout.file_item_view, null, false, bindingComponent);
    }
}
