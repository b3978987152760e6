/*
 * Configures Glide for the app. Images are cached on disk in a subfolder of the app's internal
 * cache, using the name and byte limit from GlideCatchConfig. Source fetches run on a single
 * thread, and GlideUrl loads go through an OkHttp client that carries GlideProgressInterceptor.
 */
package com.garsavex.dvr.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public final class GlideCache extends AppGlideModule {
    /**
     * 设置 硬盘缓存
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, GlideCatchConfig.GLIDE_CARCH_DIR, GlideCatchConfig.GLIDE_CATCH_SIZE));
        // single-threaded source executor
        GlideExecutor executor = GlideExecutor.newSourceExecutor(1, "ligocam", new GlideExecutor.UncaughtThrowableStrategy() {
            @Override
            public void handle(Throwable throwable) {
                // Failures are only printed, not rethrown.
                throwable.printStackTrace();
            }
        });

        // With one source thread, network image fetches run one at a time, and the interceptor
        // holds each one for a further 50 ms.
        builder.setSourceExecutor(executor);
    }

    /**
     * 通过带拦截器的 okhttp 加载 GlideUrl
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.interceptors().add(new GlideProgressInterceptor());
        // replace removes Glide's default GlideUrl-to-InputStream loaders, so this client serves
        // those loads.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(clientBuilder.build()));

    }
}
