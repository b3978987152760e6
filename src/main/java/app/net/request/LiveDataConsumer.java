package app.net.request;

import androidx.lifecycle.MutableLiveData;

import functions.ValueConsumer;

import logging.LogHolder;
import logging.Logger2;

public final class LiveDataConsumer implements ValueConsumer {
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
                Logger2 logger = LogHolder.logger;
                logger.logMessage("basSync");
                logger.logError(th2);
                this.liveData.postValue(null);
                break;
            case 1:
                this.liveData.postValue(obj);
                break;
            default:
                Throwable th = (Throwable) obj;
                Logger2 logger2 = LogHolder.logger;
                logger2.logMessage("basSync");
                logger2.logError(th);
                this.liveData.postValue(null);
                break;
        }
    }
}
