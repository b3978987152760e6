package com.garsavex.dvr.util.glide;

import android.os.SystemClock;

import app.http.InterceptorChain;

import logging.LogHolder;
import logging.Logger2;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.s_2;

import request.CameraRequest;

/**
 * 功    能: Glide拦截器
 */
public class GlideProgressInterceptor implements Interceptor {
    private static final String TAG = GlideProgressInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Interceptor.Chain chain) {
        // Any Chain other than InterceptorChain makes this cast throw ClassCastException.
        InterceptorChain realChain = (InterceptorChain) chain;

        CameraRequest request = realChain.request;

        // The request runs before logging, so a failing request throws before its URL is logged.
        Response response = realChain.proceed(request);

        String url = ((s_2) request.url).h;

        String temp = TAG;
        LogHolder.logger.tag(temp);
        Logger2 logger2 = LogHolder.logger;
        logger2.log("intercept==>".concat(url));

        // throttles every image load by 50 ms
        SystemClock.sleep(50);

        // The response is passed on unchanged.
        return response;
    }
}
