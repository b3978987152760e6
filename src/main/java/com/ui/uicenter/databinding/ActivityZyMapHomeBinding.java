/*
 * Exposes the 37 views of the activity_zy_map_home layout, among them a Google Maps MapView, as
 * final typed fields set once by the constructor. Static factories either inflate that layout or
 * wrap a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * the base bind with R.layout.activity_zy_map_home and cast the result to this type.
 */
package com.ui.uicenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.ui.uicenter.R;

public abstract class ActivityZyMapHomeBinding extends ViewDataBinding {

    /**
     * A TextView, not a Button; it still takes click listeners like any View, but Button-specific
     * methods need a different type.
     */
    @NonNull
    public final TextView btnEnterProjection;

    /**
     * A LinearLayout, while cvRecorderCtrl and cvUserInfo are CardView; casting this one, or
     * cvCurrentDevice, to CardView would throw ClassCastException.
     */
    @NonNull
    public final LinearLayout cvAddress;

    @NonNull
    public final LinearLayout cvCurrentDevice;

    /**
     * AndroidX CardView, so card settings such as corner radius and elevation are set through its
     * own API rather than LinearLayout's.
     */
    @NonNull
    public final CardView cvRecorderCtrl;

    @NonNull
    public final CardView cvUserInfo;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivProjectStatus;

    @NonNull
    public final ImageView ivRecorder;

    @NonNull
    public final ImageView ivRecorderAlbum;

    @NonNull
    public final ImageView ivRequestLocation;

    @NonNull
    public final ImageView ivToRoute;

    @NonNull
    public final ImageView ivUserInfo;

    @NonNull
    public final ImageView ivUserReport;

    @NonNull
    public final LinearLayout llConnectionStatus;

    @NonNull
    public final LinearLayout llDestination;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LinearLayout llLocationCtrl;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * An ImageButton, unlike the other icon fields here, which are ImageView.
     */
    @NonNull
    public final ImageButton mapSet;

    /**
     * The Google Maps MapView. The hosting screen has to forward lifecycle calls such as onCreate,
     * onResume, onPause and onDestroy to it, or the map does not display correctly.
     */
    @NonNull
    public final MapView mapView;

    /**
     * Only the reference is held; showing, hiding or updating the progress is up to callers.
     */
    @NonNull
    public final ProgressBar scanProgress;

    @NonNull
    public final LinearLayout toolbarBack;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvAddressTitle;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final TextView tvConnectStatus;

    @NonNull
    public final TextView tvCurrentDevice;

    @NonNull
    public final TextView tvCurrentDeviceName;

    @NonNull
    public final TextView tvCurrentSsid;

    @NonNull
    public final TextView tvDeviceIp;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationDesc;

    @NonNull
    public final TextView tvRecordList;

    @NonNull
    public final TextView tvRoute;

    @NonNull
    public final TextView tvSearchLocation;

    @NonNull
    public final TextView tvShareStatus;

    /**
     * The parameters follow the fields in alphabetical order and are positional. With 16 TextView,
     * 8 ImageView and 8 LinearLayout among them, a swapped pair of the same type still compiles
     * and silently binds the wrong view, so argument order must be checked against this list.
     */
    public ActivityZyMapHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnEnterProjection
        , LinearLayout cvAddress
        , LinearLayout cvCurrentDevice
        , CardView cvRecorderCtrl
        , CardView cvUserInfo
        , ImageView ivExit
        , ImageView ivProjectStatus
        , ImageView ivRecorder
        , ImageView ivRecorderAlbum
        , ImageView ivRequestLocation
        , ImageView ivToRoute
        , ImageView ivUserInfo
        , ImageView ivUserReport
        , LinearLayout llConnectionStatus
        , LinearLayout llDestination
        , LinearLayout llHead
        , LinearLayout llLocationCtrl
        , LinearLayout llSearch
        , ImageButton mapSet
        , MapView mapView
        , ProgressBar scanProgress
        , LinearLayout toolbarBack
        , TextView tvAddressDetail
        , TextView tvAddressTitle
        , TextView tvArrow
        , TextView tvConnectStatus
        , TextView tvCurrentDevice
        , TextView tvCurrentDeviceName
        , TextView tvCurrentSsid
        , TextView tvDeviceIp
        , TextView tvDistance
        , TextView tvLocation
        , TextView tvLocationDesc
        , TextView tvRecordList
        , TextView tvRoute
        , TextView tvSearchLocation
        , TextView tvShareStatus
    ) {
        // _localFieldCount sizes the base class's table of observed fields before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnterProjection = btnEnterProjection;
        this.cvAddress = cvAddress;
        this.cvCurrentDevice = cvCurrentDevice;
        this.cvRecorderCtrl = cvRecorderCtrl;
        this.cvUserInfo = cvUserInfo;
        this.ivExit = ivExit;
        this.ivProjectStatus = ivProjectStatus;
        this.ivRecorder = ivRecorder;
        this.ivRecorderAlbum = ivRecorderAlbum;
        this.ivRequestLocation = ivRequestLocation;
        this.ivToRoute = ivToRoute;
        this.ivUserInfo = ivUserInfo;
        this.ivUserReport = ivUserReport;
        this.llConnectionStatus = llConnectionStatus;
        this.llDestination = llDestination;
        this.llHead = llHead;
        this.llLocationCtrl = llLocationCtrl;
        this.llSearch = llSearch;
        this.mapSet = mapSet;
        this.mapView = mapView;
        this.scanProgress = scanProgress;
        this.toolbarBack = toolbarBack;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressTitle = tvAddressTitle;
        this.tvArrow = tvArrow;
        this.tvConnectStatus = tvConnectStatus;
        this.tvCurrentDevice = tvCurrentDevice;
        this.tvCurrentDeviceName = tvCurrentDeviceName;
        this.tvCurrentSsid = tvCurrentSsid;
        this.tvDeviceIp = tvDeviceIp;
        this.tvDistance = tvDistance;
        this.tvLocation = tvLocation;
        this.tvLocationDesc = tvLocationDesc;
        this.tvRecordList = tvRecordList;
        this.tvRoute = tvRoute;
        this.tvSearchLocation = tvSearchLocation;
        this.tvShareStatus = tvShareStatus;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
     * supplies layout parameters.
     */
    public static ActivityZyMapHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned view is not attached to anything.
     */
    public static ActivityZyMapHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZyMapHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view comes back unattached and without parent
        // layout parameters.
        return ((ActivityZyMapHomeBinding)inflateInternal(inflater, R.layout.activity_zy_map_home,
            null, false, bindingComponent));
    }
    @Deprecated
    public static ActivityZyMapHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ((ActivityZyMapHomeBinding)inflateInternal(inflater, R.layout.activity_zy_map_home,
            root, attachToRoot, bindingComponent));
    }
    /**
     * Meant for a view whose tree was inflated from activity_zy_map_home.
     */
    public static ActivityZyMapHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZyMapHomeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityZyMapHomeBinding)bind(bindingComponent, view, R.layout.activity_zy_map_home);
    }
}
