/*
 * Declares the image and text views of R.layout.item_cut_music as fields and provides the static
 * ways to get this binding, either from a view already inflated from that layout or by inflating a
 * new one. Each public overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls the
 * ViewDataBinding helper and casts the result.
 */
package com.ui.uicenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public abstract class ItemCutMusicBinding extends ViewDataBinding {
    public final android.widget.ImageView imgMusic;
    public final TextView tvMusicDes;

    /**
     * Reached through the subclass once the views are found; localFieldCount is the number of
     * observable fields the binding tracks.
     */
    public ItemCutMusicBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.ImageView imgMusic
        , TextView tvMusicDes
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.imgMusic = imgMusic;
        this.tvMusicDes = tvMusicDes;
    }

    public static ItemCutMusicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCutMusicBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemCutMusicBinding)bind(bindingComponent, view, R.layout.item_cut_music);
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    public static ItemCutMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCutMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemCutMusicBinding)inflateInternal(inflater, R.layout.item_cut_music, root, attachToRoot, bindingComponent);
    }

    public static ItemCutMusicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCutMusicBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false give a detached view whose layout parameters come from no
        // container.
        return (ItemCutMusicBinding)inflateInternal(inflater, R.layout.item_cut_music, null, false, bindingComponent);
    }
}
