/*
 * Loads a file's thumbnail URL into an ImageView with Glide and attaches a GlideThumbListener that
 * retries failures through this loader's retryCount. stop and resume do nothing here.
 */
package com.garsavex.camera.filemanage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.garsavex.camera.data.FileDomain;

import timber.log.Timber;

// Implementation of FileManager for loading thumbnails using Glide
public final class GlideThumbLoader extends FileManager {

    /**
     * Counts failed loads in a row across every view served by this loader.
     */
    public int retryCount = 0;

    @Override
    public void loadThumb(FileDomain domain, ImageView view) {

        Timber.Forest logger = Timber.Forest;
        logger.tag("GlideThumbLoader");
        logger.e("loadThumb::%s", domain.getThumbnailUrl());
        // The request is bound to the view's context, so Glide ties it to that context's
        // lifecycle.
        Context context = view.getContext();
        RequestManager requestManager = Glide.with(context);
        RequestBuilder<Drawable> requestBuilder = requestManager.load(domain.getThumbnailUrl());
        requestBuilder.addListener(new GlideThumbListener(this, view, domain)).into(view);

    }

    @Override
    public void stop() {

    }

    @Override
    public void resume() {

    }
}
