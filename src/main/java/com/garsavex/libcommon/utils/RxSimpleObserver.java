/*
 * Observer base with empty callbacks, so subclasses override only what they need; errors are
 * dropped unless onError is overridden.
 */
package com.garsavex.libcommon.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxSimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
