/*
 * Passes RxJava callbacks into a MutableLiveData through postValue, which may be called from the
 * IO thread these subscriptions run on. Kind 1 posts each value as is. Every other kind treats the
 * argument as a Throwable, logs it under the tag basSync and posts null, so observers see null on
 * failure.
 */
package app.net.request;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LiveDataConsumer implements Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public LiveDataConsumer(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th2 = (Throwable) obj;
                Timber.Forest logger = Timber.Forest;
                logger.tag("basSync");
                logger.e(th2);
                this.liveData.postValue(null);
                break;
            case 1:
                this.liveData.postValue(obj);
                break;
            default:
                Throwable th = (Throwable) obj;
                Timber.Forest logger2 = Timber.Forest;
                logger2.tag("basSync");
                logger2.e(th);
                this.liveData.postValue(null);
                break;
        }
    }
}
