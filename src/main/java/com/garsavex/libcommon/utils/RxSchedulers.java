package com.garsavex.libcommon.utils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import org.reactivestreams.Publisher;

import app.rx.handler.b_2;

import rh.f_2;

public class RxSchedulers {

    // the bufferSize argument is not used; the default buffer size applies
    public static <T> ObservableTransformer io_main(int bufferSize) {
        // Raw type, so callers composing with it get unchecked conversions.
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // Schedulers are read each time apply runs, once per compose call.
                Scheduler ioScheduler = f_2.a;
                io.reactivex.internal.operators.observable.h_2 subscribed = upstream.d(ioScheduler);
                io.reactivex.internal.operators.observable.h_2 scheduled =
                        new io.reactivex.internal.operators.observable.h_2(subscribed, ioScheduler, 1);
                ih.e_2 mainScheduler = b_2.a;
                // Fails when the transformer is applied rather than later when the stream is
                // subscribed.
                if (mainScheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                // RxJava's default buffer size, 128 unless the rx2.buffer-size system property
                // sets it.
                int defaultBufferSize = Flowable.bufferSize();
                if (defaultBufferSize <= 0) {
                    throw new IllegalArgumentException("bufferSize > 0 required but it was " + defaultBufferSize);
                }
                // Both mainScheduler and the buffer size are checked above before this wrap.
                return new io.reactivex.internal.operators.observable.f_2(scheduled, mainScheduler, defaultBufferSize);
            }
        };
    }

    public static <T> FlowableTransformer io_main() {
        return new FlowableTransformer() {
            @Override
            public Publisher apply(Flowable upstream) {
                Scheduler ioScheduler = f_2.a;
                // always fails with a NullPointerException
                throw null;
            }
        };
    }
}
