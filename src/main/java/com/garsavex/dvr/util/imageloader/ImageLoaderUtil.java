/*
 * One eagerly built shared instance. loadImage returns at once when the view is null; otherwise it
 * hands the URL to Glide, which ties the request to the given context.
 */
package com.garsavex.dvr.util.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures from a URL into views (Glide).
 */
public final class ImageLoaderUtil {
    private static final ImageLoaderUtil INSTANCE = new ImageLoaderUtil();

    private ImageLoaderUtil() {
    }

    public static ImageLoaderUtil getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, ImageView view) {
        if (view == null) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }
}
