package app.cmd;

import androidx.lifecycle.MutableLiveData;

import camera.CameraRequest;

import logging.LogHolder;
import logging.Logger2;

import java.util.function.BiConsumer;

public final class StopProjectionCallback implements BiConsumer
{
    public final CameraRequest owner;

    public StopProjectionCallback(CameraRequest owner)
    {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o1, Object o2)
    {
        Boolean b = (Boolean) o1;
        Throwable th = (Throwable) o2;
        // The tag is set again before each log call because the shared logger's tag may be changed
        // elsewhere in between.
        Logger2 logger = LogHolder.logger;
        logger.setTag("AppCmdServer");
        logger.error("stopProjection: %s", new Object[]{b});
        logger.setTag("AppCmdServer");
        // postValue can be called from any thread, and the value is delivered on the main thread.
        logger.error(th);
        ((MutableLiveData) owner.service).postValue(b);
    }
}
