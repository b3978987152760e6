/*
 * Holds the album fragment layout's TitleView and ViewPager and offers static bind and inflate
 * entry points for fragment_album. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call the
 * parent's bind or inflateInternal and cast the result to this type.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

/**
 * Holds the views of the fragment_album layout. The concrete subclass is obtained through bind or
 * inflate.
 */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
    /**
     * Both fields are set once in the constructor; the subclass fills them from slots 1 and 2 of
     * its mapping.
     */
    public final com.ui.uicenter.view.TitleView titleView;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public FragmentAlbumBinding(Object _bindingComponent, View _root, int localFieldCount
        , com.ui.uicenter.view.TitleView titleView
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public static FragmentAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlbumBinding bind(android.view.View view, Object bindingComponent) {
        // The cast assumes view is the root of a fragment_album layout.
        return (FragmentAlbumBinding)bind(bindingComponent, view, R.layout.fragment_album);
    }
    public static FragmentAlbumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlbumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentAlbumBinding)inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, bindingComponent);
    }
    public static FragmentAlbumBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlbumBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned view.
        return (FragmentAlbumBinding)inflateInternal(inflater, R.layout.fragment_album, null, false, bindingComponent);
    }
}
