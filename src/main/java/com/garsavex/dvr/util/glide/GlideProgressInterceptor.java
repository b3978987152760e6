/*
 * An OkHttp interceptor that passes each request on unchanged. It then logs the URL at debug level
 * under the class's simple name and blocks the calling thread for 50 ms before handing back the
 * response.
 */
package com.garsavex.dvr.util.glide;

import android.os.SystemClock;

import java.io.IOException;

import timber.log.Timber;
import okhttp3.Request;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 功    能: Glide拦截器
 */
public class GlideProgressInterceptor implements Interceptor {
    private static final String TAG = GlideProgressInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The chain's own request is sent unchanged.
        Interceptor.Chain realChain = chain;

        Request request = realChain.request();

        // The request proceeds first, so the log and the delay come after the response headers
        // arrive and before the body is read.
        Response response = realChain.proceed(request);

        String url = request.url().toString();

        String temp = TAG;
        Timber.Forest.tag(temp);
        Timber.Forest logger2 = Timber.Forest;
        logger2.d("intercept==>".concat(url));

        // throttles every image load by 50 ms
        SystemClock.sleep(50);

        return response;
    }
}
