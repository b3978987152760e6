/*
 * One object serves four callback interfaces, and each method reads the same three fields under
 * different types. invoke forwards b and two k0_2 values to a listener's u. apply builds one
 * capture request per config after a capture result. call unsubscribes a car hardware result, and
 * execute runs an upload attempt. Only the method that matches the constructor's arguments can
 * succeed; the others throw ClassCastException on their casts.
 */
package androidx.media3.exoplayer;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageWriter;

import androidx.car.app.hardware.common.CarHardwareHostDispatcher;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.utils.RemoteUtils;

import callback.CallbackRegistry;
import camera.Camera2ConfigProvider;
import capture.CameraState;
import capture.CaptureResultCallbackHost;
import capture.ImageCapture;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.util.concurrent.ListenableFuture;
import image.ImageHolder;
import image.ImageMetadata;
import metadata.CallbackHolder;
import status.StatusCallback;
import app.task3.Futures;
import app.task3.ResultCallback;
import util.ToggleListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class w_2 implements ToggleListener, SynchronizationGuard.CriticalSection, RemoteUtils.RemoteCall, ResultCallback {

    /**
     * Meaning depends on the method: it is passed through as the first argument in invoke and call
     * and as the attempt number in execute, and in apply only the value 0 allows the AE mode
     * override.
     */
    public final int b;
    public final Object k0;
    public final Object K0;

    public w_2(int type, androidx.media3.common.k0_2 target, androidx.media3.common.k0_2 payload) {
        this.b = type;
        this.k0 = target;
        this.K0 = payload;

    }

    public w_2(int type, Object target, Object payload) {
        this.b = type;
        this.k0 = target;
        this.K0 = payload;

    }

    /**
     * The argument order differs from the other constructors, with the dispatcher first.
     */
    public w_2(CarHardwareHostDispatcher dispatcher, int type, Bundleable bundleable) {
        this.k0 = dispatcher;
        this.b = type;
        this.K0 = bundleable;
    }

    @Override
    public final void invoke(Object obj) {

        androidx.media3.common.j0_2 listener = (androidx.media3.common.j0_2)obj;
        // getClass throws NullPointerException on a null listener before u is reached.
        listener.getClass();
        listener.u(this.b, ((androidx.media3.common.k0_2) this.k0), ((androidx.media3.common.k0_2) this.K0));

    }

    @Override
    public final ListenableFuture apply(Object input) {
        TotalCaptureResult result = (TotalCaptureResult) input;
        CameraState cameraState = (CameraState) this.k0;
        ArrayList futList = new ArrayList<>();
        ArrayList capturedKeys = new ArrayList<>();

        // K0 must be an ArrayList of capture configs; each element yields one request builder and
        // one future, in list order.
        Iterator configIterator = ((ArrayList)this.K0).iterator();
        CaptureResultCallbackHost host;
        while(true) {
            boolean hasNext = configIterator.hasNext();
            // host is read before the exit check, so it is set even for an empty list and is
            // available to submitRequests after the loop.
            host = cameraState.host;
            if (!hasNext) {
                break;
            }
            androidx.camera.core.impl.z_2 config = (androidx.camera.core.impl.z_2)configIterator.next();
            androidx.camera.core.impl.y_2 builder = new androidx.camera.core.impl.y_2(config);
            CallbackRegistry captureSender = null;

            int templateType = config.c;
            // a queued image is handed to the image writer for this capture
            queueImage: {
                // Only configs with template 5 try to take a queued image, and only while the
                // image capture is neither closed nor releasing.
                if (templateType == 5) {
                    ImageCapture imageCapture = host.imageCapture;
                    if (!imageCapture.isClosed && !imageCapture.isReleasing) {
                        ImageHolder imageHolder = null;
                        try {
                            // An empty queue throws NoSuchElementException, which is swallowed so
                            // imageHolder stays null and the config falls through to the template
                            // choice below.
                            imageHolder = (ImageHolder)imageCapture.imageQueue.removeFirst();
                        } catch (NoSuchElementException e) {
                        }
                        if (imageHolder != null) {
                            ImageCapture imageCapture2 = host.imageCapture;
                            imageCapture2.getClass();
                            Image image = imageHolder.getImage();
                            ImageWriter imageWriter = imageCapture2.imageWriter;
                            if (imageWriter != null && image != null) {
                                try {
                                    imageWriter.queueInputImage(image);
                                } catch (IllegalStateException e) {
                                    e.getMessage();
                                    // If the writer rejects the image, the block is left with
                                    // captureSender still null, so the template fallback below
                                    // applies.
                                    break queueImage;
                                }
                                ImageMetadata metadata = imageHolder.getMetadata();
                                // The image's callback registry is attached to the request only
                                // when its metadata carries one.
                                if (metadata instanceof CallbackHolder) {
                                    captureSender = ((CallbackHolder)metadata).registry;
                                }
                            }
                        }
                    }
                }
            }

            if (captureSender != null) {
                builder.g = captureSender;
            } else {
                int newTemplate;
                // aeState 3 while unlocked forces template 4. Otherwise a config with template -1
                // or 5 gets 2, and any other template is left unchanged. Example: aeState 0 and
                // template 1 give -1, so builder.c is not set.
                if (cameraState.aeState == 3 && !cameraState.locked) {
                    newTemplate = 4;
                } else if (templateType != -1 && templateType != 5) {
                    newTemplate = -1;
                } else {
                    newTemplate = 2;
                }

                if (newTemplate != -1) {
                    builder.c = newTemplate;
                }
            }

            androidx.compose.ui.input.pointer.d_2 pointerState = cameraState.pointerState;
            // When both flags of the pointer state are set and b is 0, CONTROL_AE_MODE is set to 3
            // on this request through a Camera2 option bundle.
            if (pointerState.b && this.b == 0 && pointerState.a) {
                androidx.camera.core.impl.w0_2 mutableOptionsBulder = androidx.camera.core.impl.w0_2.h();
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                Integer value = Integer.valueOf(3);
                mutableOptionsBulder.o(Camera2ConfigProvider.captureRequestOption(key), value);
                builder.c(new Camera2ConfigProvider(androidx.camera.core.impl.z0_2.a(mutableOptionsBulder), 27));
            }

            // The future is built from a StatusCallback over cameraState and this builder;
            // capturedKeys gets builder.d() for the same config.
            futList.add(androidx.concurrent.futures.o_2.a(new StatusCallback(19, cameraState, builder)));
            capturedKeys.add(builder.d());
        }

        // All requests are submitted together after the loop, and the per-config futures are
        // combined through Futures.newImmutableList.
        host.submitRequests(capturedKeys);
        return Futures.newImmutableList(futList);
    }

    @Override
    public final Object call() {

        CarHardwareHostDispatcher carHardwareHostDispatcher = (CarHardwareHostDispatcher)this.k0;
        // Unsubscribes the result identified by b and the bundleable in K0 through the
        // dispatcher's a(), and always returns null.
        carHardwareHostDispatcher.a().unsubscribeCarHardwareResult(this.b, (Bundleable)this.K0);
        return null;
    }

    @Override
    public final Object execute() {
        TransportContext transportContext = (TransportContext) this.K0;
        int attemptNumberNow = this.b;
        // Delegates to Uploader.f with the uploader in k0, the transport context in K0 and b as
        // the attempt number, returning its result unchanged.
        return Uploader.f((Uploader)this.k0, transportContext, attemptNumberNow);
    }
}
