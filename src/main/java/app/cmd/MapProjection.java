/*
 * Streams frames from a projection display to the bike unit over the ConnectionManager. dispatch
 * drops any earlier reader, sends startProjection with the reader's size and registers onFrame on
 * the main looper. onFrame throttles frames, crops the first plane to a bitmap, compresses it to
 * JPEG and sends it Base64-encoded. Both dispatch and stop detach first, so only one reader feeds
 * frames at a time.
 */
package app.cmd;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import display.MapLifecycleHelper;

/**
 * The projected map sent to the bike unit while the link is up. dispatch takes the render target
 * of the projection display (an ImageReader) and sends each new frame as a JPEG, at most
 * MapLifecycleHelper.refreshRate times a second; stop tells the unit to leave the projection, and
 * service receives whether that message went out.
 */
public final class MapProjection {
    public final MutableLiveData<Boolean> service = new MutableLiveData<>();
    private final ConnectionManager manager;
    private volatile ImageReader reader;
    private long lastFrameAt;

    public MapProjection(ConnectionManager manager) {
        this.manager = manager;
    }

    public void dispatch(Object target) {
        detach();
        JsonObject start = new JsonObject();
        start.addProperty("ACT", "startProjection");
        // A target that is not an ImageReader still sends startProjection, only without width and
        // height.
        if (target instanceof ImageReader) {
            ImageReader imageReader = (ImageReader) target;
            start.addProperty("width", imageReader.getWidth());
            start.addProperty("height", imageReader.getHeight());
            reader = imageReader;
            imageReader.setOnImageAvailableListener(this::onFrame, new Handler(Looper.getMainLooper()));
        }
        manager.sendMessage(start.toString());
    }

    public void stop() {
        detach();
        manager.sendAct("stopProjection").whenComplete(new StopProjectionCallback(this));
    }

    /** Stops reading frames without telling the unit. */
    void detach() {
        ImageReader current = reader;
        // The field is cleared before the listener is removed.
        reader = null;
        if (current != null) {
            current.setOnImageAvailableListener(null, null);
        }
    }

    private void onFrame(ImageReader imageReader) {
        Image image = imageReader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            long now = SystemClock.uptimeMillis();
            // Sets a minimum gap between frames: a refreshRate of 10 allows one frame per 100 ms.
            // A rate below 1 is raised to 1, so at least one frame a second can pass.
            if (now - lastFrameAt < 1000f / Math.max(1f, MapLifecycleHelper.refreshRate)) {
                return;
            }
            lastFrameAt = now;
            Image.Plane plane = image.getPlanes()[0];
            int width = image.getWidth();
            int height = image.getHeight();
            int rowPixels = plane.getRowStride() / plane.getPixelStride();
            Bitmap bitmap = Bitmap.createBitmap(rowPixels, height, Bitmap.Config.ARGB_8888);
            ByteBuffer buffer = plane.getBuffer();
            bitmap.copyPixelsFromBuffer(buffer);
            Bitmap frame = Bitmap.createBitmap(bitmap, 0, 0, width, height);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 60, out);
            JsonObject message = new JsonObject();
            message.addProperty("ACT", "frame");
            message.addProperty("width", width);
            message.addProperty("height", height);
            message.addProperty("jpeg", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            manager.sendMessage(message.toString());
        } finally {
            // Skipped frames are closed as well, so the reader gets its image buffers back.
            image.close();
        }
    }
}
