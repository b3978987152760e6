/*
 * Supplies Rx transformers for moving work onto the io scheduler. The Observable one subscribes
 * upstream on Schedulers.io() and delivers items on MainThreadHolder.MAIN_THREAD, so a chain that
 * applies it with compose has its subscriber callbacks run on that main-thread scheduler.
 */
package com.garsavex.libcommon.utils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import org.reactivestreams.Publisher;

import app.rx.handler.MainThreadHolder;

import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    // the bufferSize argument is not used; the default buffer size applies
    public static <T> ObservableTransformer io_main(int bufferSize) {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                Scheduler ioScheduler = Schedulers.io();
                Observable scheduled = upstream.subscribeOn(ioScheduler);
                Scheduler mainScheduler = MainThreadHolder.MAIN_THREAD;
                // Fails fast, before any chaining, when MainThreadHolder holds no scheduler.
                if (mainScheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                int defaultBufferSize = Flowable.bufferSize();
                if (defaultBufferSize <= 0) {
                    throw new IllegalArgumentException("bufferSize > 0 required but it was " + defaultBufferSize);
                }
                // With delayError false, an error reaches downstream ahead of items still queued;
                // the buffer size is the capacity hint for the queue feeding the main thread.
                return scheduled.observeOn(mainScheduler, false, defaultBufferSize);
            }
        };
    }

    public static <T> FlowableTransformer io_main() {
        return new FlowableTransformer() {
            @Override
            public Publisher apply(Flowable upstream) {
                Scheduler ioScheduler = Schedulers.io();
                // always fails with a NullPointerException
                throw null;
            }
        };
    }
}
