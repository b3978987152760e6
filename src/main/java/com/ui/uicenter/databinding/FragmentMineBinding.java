/*
 * Typed holder for the fragment_mine layout with ten view fields: a CardView, an ImageView, a
 * LinearLayout, six FrameLayouts and the ConstraintLayout named main, each stored once by the
 * protected constructor. The inflate and bind entry points without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins that take the component as Object.
 * inflate ends in ViewDataBinding.inflateInternal and bind ends in ViewDataBinding.bind, both
 * keyed by R.layout.fragment_mine.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_mine: the Mine tab rows.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Each field below is final and marked non-null. That promise holds only while the layout
     * keeps a view with each matching id.
     */
    @NonNull
    public final FrameLayout aboutUs;
    @NonNull
    public final ImageView banner;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout faMap;
    @NonNull
    public final FrameLayout faPraviete;
    @NonNull
    public final FrameLayout faUserAgreement;
    @NonNull
    public final FrameLayout liFeedBack;
    @NonNull
    public final LinearLayout liUserArea;
    @NonNull
    public final FrameLayout liVersionInfo;
    @NonNull
    public final ConstraintLayout main;

    /**
     * Because it is protected, only a subclass can build it, and the views must come in the
     * declared field order, aboutUs first and main last.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout aboutUs
        , ImageView banner
        , CardView cardView
        , FrameLayout faMap
        , FrameLayout faPraviete
        , FrameLayout faUserAgreement
        , FrameLayout liFeedBack
        , LinearLayout liUserArea
        , FrameLayout liVersionInfo
        , ConstraintLayout main
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUs = aboutUs;
        this.banner = banner;
        this.cardView = cardView;
        this.faMap = faMap;
        this.faPraviete = faPraviete;
        this.faUserAgreement = faUserAgreement;
        this.liFeedBack = liFeedBack;
        this.liUserArea = liUserArea;
        this.liVersionInfo = liVersionInfo;
        this.main = main;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false leaves the view detached, while root still supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return FragmentMineBinding without a
        // cast.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Meant for callers with no parent at hand; the result carries no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.ui.uicenter.R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        // Works on a view tree that already exists; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type.
        return (FragmentMineBinding)bind(component, view, com.ui.uicenter.R.layout.fragment_mine);
    }
}
