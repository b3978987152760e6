/*
 * Inflates its layout, places a Google Maps MapFragment into the faRoot container through the host
 * activity's fragment manager, and asks for the map asynchronously. A MapHolder gathers the state:
 * an empty items list, the container's context, and a MapReadyCallback given that same holder.
 * getMap returns the holder at once, even before the map has finished loading.
 */
package com.ui.uicenter.wedgit;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapFragment;
import com.ui.uicenter.databinding.MapViewBinding;

import java.util.ArrayList;

import maps.MapHandle;
import maps.MapReadyCallback;
import maps.MapHolder;

public class MapView extends FrameLayout {
    public MapViewBinding binding;
    public MapHolder mapHolder;

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        binding = MapViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Context context = getContext();
        MapHolder mapHolder = new MapHolder();
        mapHolder.items = new ArrayList<>();
        MapFragment mapFragment = MapFragment.newInstance();
        // The view's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
        int id = binding.faRoot.getId();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(id, mapFragment);
        transaction.commit();

        // The map request goes to the new fragment right after the transaction is committed, and
        // the callback receives the holder before the holder is stored.
        mapFragment.getMapAsync(new MapReadyCallback(mapHolder));
        mapHolder.context = binding.faRoot.getContext();
        this.mapHolder = mapHolder;
    }

    public MapHandle getMap() {
        return mapHolder;
    }
}
