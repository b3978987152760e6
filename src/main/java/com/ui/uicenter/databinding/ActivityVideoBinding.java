/*
 * Exposes the views of the activity_video layout as final typed fields and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads do the work through inflateInternal or the base bind with R.layout.activity_video,
 * then cast the result to this type. The view fields are filled once through the constructor by an
 * implementation such as ActivityVideoBindingImpl.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ijk.media.widget.media.IjkVideoView;
import com.ui.uicenter.R;
import com.ui.uicenter.view.TitleView;
import com.ui.uicenter.wedgit.MapView;
import com.ui.uicenter.wedgit.PlaySeekBar;

public abstract class ActivityVideoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout faCover;

    @NonNull
    public final LinearLayout ibVerticalGps;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final ImageView ivLandPlaystate;

    /**
     * A second TitleView next to titleView; each has its own id, so code must pick the right one.
     */
    @NonNull
    public final TitleView landTitleView;

    @NonNull
    public final LinearLayout liVerticalBoard;

    @NonNull
    public final LinearLayout liVerticalCut;

    @NonNull
    public final LinearLayout liVerticalListBtn;

    @NonNull
    public final LinearLayout liVerticalShare;

    /**
     * This MapView comes from the project's wedgit package, not from Google Maps as in
     * ActivityZyMapHomeBinding.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PlaySeekBar seekBar;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final FrameLayout videoFrame;

    @NonNull
    public final IjkVideoView videoView;

    /**
     * The view arguments are positional and several share a type, so a swapped pair, such as two
     * of the four LinearLayouts, still compiles; the order must match the casts in the
     * implementation's constructor.
     */
    public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout faCover
        , LinearLayout ibVerticalGps
        , ImageView imgCover
        , ImageView ivLandPlaystate
        , TitleView landTitleView
        , LinearLayout liVerticalBoard
        , LinearLayout liVerticalCut
        , LinearLayout liVerticalListBtn
        , LinearLayout liVerticalShare
        , MapView mapView
        , RecyclerView recyclerView
        , PlaySeekBar seekBar
        , TitleView titleView
        , FrameLayout videoFrame
        , IjkVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faCover = faCover;
        this.ibVerticalGps = ibVerticalGps;
        this.imgCover = imgCover;
        this.ivLandPlaystate = ivLandPlaystate;
        this.landTitleView = landTitleView;
        this.liVerticalBoard = liVerticalBoard;
        this.liVerticalCut = liVerticalCut;
        this.liVerticalListBtn = liVerticalListBtn;
        this.liVerticalShare = liVerticalShare;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.titleView = titleView;
        this.videoFrame = videoFrame;
        this.videoView = videoView;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
     * supplies layout parameters.
     */
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast assumes the layout resource yields a binding of this type.
        return ((ActivityVideoBinding)inflateInternal(inflater, R.layout.activity_video,
            null, false, bindingComponent));
    }
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ((ActivityVideoBinding)inflateInternal(inflater, R.layout.activity_video,
            root, attachToRoot, bindingComponent));
    }
    /**
     * Meant for a view whose tree came from activity_video.
     */
    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityVideoBinding)bind(bindingComponent, view, R.layout.activity_video);
    }
}
