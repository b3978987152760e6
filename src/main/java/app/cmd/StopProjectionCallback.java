/*
 * Receives the outcome of stopping a projection: it logs the Boolean result and the Throwable
 * under one tag, then posts the result to the owner's MutableLiveData, whose postValue hands it to
 * observers on the main thread from any calling thread.
 */
package app.cmd;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

import java.util.function.BiConsumer;

public final class StopProjectionCallback implements BiConsumer
{
    public final MapProjection owner;

    public StopProjectionCallback(MapProjection owner)
    {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o1, Object o2)
    {
        Boolean b = (Boolean) o1;
        Throwable th = (Throwable) o2;
        Timber.Forest logger = Timber.Forest;
        logger.tag("AppCmdServer");
        logger.e("stopProjection: %s", new Object[]{b});
        logger.tag("AppCmdServer");
        logger.e(th);
        ((MutableLiveData) owner.service).postValue(b);
    }
}
