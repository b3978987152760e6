package com.garsavex.camera.filemanage;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.log.util.ZyLog;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

// Implementation of FileManager using Universal Image Loader for thumbnail display
public final class UilThumbLoader extends FileManager {

   public UilThumbLoader() {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, halving thumbnail memory.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        } else {
            builder.bitmapConfig(config);
            builder.imageScaleType(ImageScaleType.IN_SAMPLE_INT);
            this.imageConfig = builder.build();
        }
    }

    @Override
    public void loadThumb(FileDomain domain, ImageView view) {
        ZyLog.d("loadThumb=" + domain.getThumbnailUrl());
        String loadUrl = domain.getThumbnailUrl();
        // A null view is rejected before anything is registered with the loader.
        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        // ImageLoader.getInstance() must be initialized with a configuration before any thumbnail
        // loads; the loader sizes the thumbnail to the view and shares one memory-cache entry per
        // URL.
        ImageLoader.getInstance().displayImage(loadUrl, view, this.imageConfig);
    }

    @Override
    public void pause() {
        ImageLoader.getInstance().pause();
    }

    @Override
    public void resume() {
        ImageLoader.getInstance().resume();
    }

    @Override
    public void stop() {
        // Running loads are cancelled; the loader starts anew on the next display call.
        ImageLoader.getInstance().stop();
    }

    public DisplayImageOptions imageConfig;
}
