package com.garsavex.camera.filemanage;

// Library residue moved verbatim out of UilThumbLoader: the original inlined copy of Universal
// Image Loader internals (its engine's private fields), replaced there by the loader's public
// displayImage/resume/stop. Kept inside a comment so that it is never compiled.
/*
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.holder.TaggedHolder;
import imaging.ScaleMode;
import listener.LoadingListener;
import loading.LoadAndDisplayTask;
import log.LogUtil;
import app.media2.ConnectionFactory;
import app.task3.TaskRunner;
import app.context.ActiveSdk;
import app.util.DeviceRegionHelper;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.log.util.ZyLog;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.ImageLoaderEngine;
import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.c_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

// Implementation of FileManager using Universal Image Loader for thumbnail display
public final class UilThumbLoader extends FileManager {

   public UilThumbLoader() {
        c_2 builder = new c_2();
        builder.a = true;
        builder.b = true;
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, halving thumbnail memory.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        } else {
            builder.d.inPreferredConfig = config;
            builder.c = ScaleMode.IN_SAMPLE_INT;
            builder.e = ConnectionFactory.from(ActiveSdk.application).create();
            this.imageConfig = new c_2(builder);
        }
    }

    @Override
    public void loadThumb(FileDomain domain, ImageView view) {
        Handler handler = null;
        ZyLog.d("loadThumb=" + domain.getThumbnailUrl());
        ImageLoader imageLoader = ImageLoader.getInstance();
        String loadUrl = domain.getThumbnailUrl();
        TaggedHolder imageAware = new TaggedHolder(17);
        // A null view is rejected before anything is registered with the engine.
        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        // A weak reference keeps a queued load from holding a discarded view alive.
        Reference viewRef = new WeakReference<>(view);
        imageAware.value = viewRef;
        ImageLoaderConfiguration configuration = (ImageLoaderConfiguration) imageLoader.configuration;
        // ImageLoader.getInstance() must be initialized with a configuration before any thumbnail
        // loads.
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        c_2 options = this.imageConfig;
        // If imageConfig is null, the configuration's default options are used.
        if (options == null) {
            options = configuration.defaultDisplayImageOptions;
        }
        boolean empty = TextUtils.isEmpty(loadUrl);
        LoadingListener listener = (LoadingListener) imageLoader.defaultListener;
        // For an empty or null URL, the view's pending key is dropped and its image is cleared
        // instead of loading.
        if (empty) {
            ImageLoaderEngine engine = (ImageLoaderEngine) imageLoader.engine;
            Integer viewHash = imageAware.getViewHash();
            engine.cacheKeysForImageAwares.remove(viewHash);
            imageAware.getWrappedView();
            // Views may only be changed on the main thread. Elsewhere this only logs, and the old
            // image stays.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                View wrappedView = (View) ((WeakReference) imageAware.value).get();
                if (wrappedView != null) {
                    ((ImageView) wrappedView).setImageDrawable(null);
                }
            } else {
                LogUtil.log(5, null, "Can't set a drawable into view. You should call ImageLoader on UI thread for it.");
            }
            imageAware.getWrappedView();
        } else {
            ImageLoaderConfiguration loaderConfig = (ImageLoaderConfiguration) imageLoader.configuration;
            DisplayMetrics metrics = loaderConfig.resources.getDisplayMetrics();
            // Non-positive configured limits fall back to the screen size.
            int maxWidth = loaderConfig.maxImageWidthForMemoryCache;
            if (maxWidth <= 0) {
                maxWidth = metrics.widthPixels;
            }
            int maxHeight = loaderConfig.maxImageHeightForMemoryCache;
            if (maxHeight <= 0) {
                maxHeight = metrics.heightPixels;
            }

            // Target width: actual width, then layout width, then max width of the view
            View widthView = (View) viewRef.get();
            int width;
            if (widthView != null) {
                ViewGroup.LayoutParams layoutParams = widthView.getLayoutParams();
                // -2 is WRAP_CONTENT, whose current width says nothing about the wanted size.
                if (layoutParams != null && layoutParams.width != -2) {
                    width = widthView.getWidth();
                } else {
                    width = 0;
                }
                // A MATCH_PARENT width (-1) stays non-positive here and falls through to the
                // max-width checks.
                if (width <= 0 && layoutParams != null) {
                    width = layoutParams.width;
                }
            } else {
                width = 0;
            }
            if (width <= 0) {
                ImageView imageView = (ImageView) viewRef.get();
                if (imageView != null) {
                    width = imageView.getMaxWidth();
                }
            }
            // For example, a 200 px view on a 1080 px screen targets 200. Finding no size keeps
            // 1080.
            if (width > 0) {
                maxWidth = width;
            }

            // Target height: actual height, then layout height, then max height of the view
            View heightView = (View) viewRef.get();
            int height;
            if (heightView != null) {
                ViewGroup.LayoutParams layoutParams = heightView.getLayoutParams();
                if (layoutParams != null && layoutParams.height != -2) {
                    height = heightView.getHeight();
                } else {
                    height = 0;
                }
                if (height <= 0 && layoutParams != null) {
                    height = layoutParams.height;
                }
            } else {
                height = 0;
            }
            if (height <= 0) {
                ImageView imageView = (ImageView) viewRef.get();
                if (imageView != null) {
                    height = imageView.getMaxHeight();
                }
            }
            // If no height is found, the height limit from above is used.
            int targetHeight = height > 0 ? height : maxHeight;
            androidx.media3.common.l_2 targetSize = new androidx.media3.common.l_2(maxWidth, targetHeight, 5, (byte) 0);
            // The key is the URL alone, so the same URL at different view sizes shares one
            // memory-cache entry.
            String cacheKey = new StringBuilder(loadUrl).toString();
            ImageLoaderEngine engine = (ImageLoaderEngine) imageLoader.engine;
            Integer viewHash = imageAware.getViewHash();
            // Maps this view to its key so the engine can tell if the view is reused for another
            // URL before loading ends.
            engine.cacheKeysForImageAwares.put(viewHash, cacheKey);
            imageAware.getWrappedView();
            Bitmap bitmap = ((ImageLoaderConfiguration) imageLoader.configuration).memoryCache.get(cacheKey);
            // A recycled bitmap cannot be drawn, so it counts as a cache miss.
            if (bitmap != null && !bitmap.isRecycled()) {
                DeviceRegionHelper.setBitmapOnView(bitmap, imageAware);
                imageAware.getWrappedView();
            } else {
                WeakHashMap uriLocks = ((ImageLoaderEngine) imageLoader.engine).uriLocks;
                // One lock per URL makes concurrent requests for the same image load it once.
                ReentrantLock lock = (ReentrantLock) uriLocks.get(loadUrl);
                if (lock == null) {
                    lock = new ReentrantLock();
                    uriLocks.put(loadUrl, lock);
                }
                LoadAndDisplayTask loadingInfo = new LoadAndDisplayTask();
                loadingInfo.uri = loadUrl;
                loadingInfo.imageAware = imageAware;
                loadingInfo.targetSize = targetSize;
                loadingInfo.options = options;
                loadingInfo.listener = listener;
                loadingInfo.loadLock = lock;
                loadingInfo.cacheKey = cacheKey;
                ImageLoaderEngine taskEngine = (ImageLoaderEngine) imageLoader.engine;
                // Off the main thread, the handler stays null.
                Handler taskHandler = Looper.myLooper() == Looper.getMainLooper() ? new Handler() : handler;
                LoadAndDisplayImageTask task = new LoadAndDisplayImageTask(taskEngine, loadingInfo, taskHandler);
                ImageLoaderEngine submitEngine = (ImageLoaderEngine) imageLoader.engine;
                submitEngine.taskDistributor.execute(new TaskRunner(submitEngine, 15, task, false));
            }
        }
    }

    @Override
    public void resume() {
        // The flag must be cleared before waking waiters, or woken tasks would see the pause again
        // and wait.
        ImageLoaderEngine engine = (ImageLoaderEngine) ImageLoader.getInstance().engine;
        engine.paused.set(false);
        synchronized(engine.pauseLock) {
            engine.pauseLock.notifyAll();
        }

    }

    @Override
    public void stop() {
        ImageLoaderEngine engine = (ImageLoaderEngine) ImageLoader.getInstance().engine;

        ImageLoaderConfiguration configuration = engine.configuration;
        if(!configuration.customExecutor){
            // Only executors the engine created are shut down. Custom executors are left running.
            engine.taskExecutor.shutdownNow();
        }

        if (!configuration.customExecutorForCachedImages) {
            engine.taskExecutorForCachedImages.shutdownNow();
        }

        // Drops the view-to-key map and the per-URL locks along with the executors.
        engine.cacheKeysForImageAwares.clear();
        engine.uriLocks.clear();
    }

    public final c_2 imageConfig;
}
*/
