// Stand-in of the phone's camera as the QR scanner (ScanningMotoActivity, zxing's BarcodeView) sees it:
// a back camera whose preview frames show one QR code held in front of it (jobs J20, J22).
package standins.qrcamera;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A camera that films one QR code. Tests that scan run with
 * {@code @Config(shadows = {QrCamera.CameraShadow.class, QrCamera.TextureShadow.class})}, call
 * {@link #install()} and then {@link #show(String)} with the text the code holds. Each preview frame
 * the app asks for (a one-shot or repeating preview callback) arrives shortly after on the camera's
 * own thread as an NV21 image of the preview size: white, with the code's black modules in the
 * middle. With nothing shown the frames never come (an empty view finder). The view finder's surface
 * is created, as on a phone, once its TextureView is attached and laid out.
 */
public final class QrCamera {
    private static volatile String shown;
    private static volatile int framesDelivered;

    private QrCamera() {
    }

    /** Puts a back-facing camera (mounted at 90°, as phones have it) into the phone. */
    public static void install() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, info);
        shown = null;
        framesDelivered = 0;
    }

    /** Holds a QR code with this text in front of the camera (null: nothing in view). */
    public static void show(String text) {
        shown = text;
    }

    /** How many frames showing a code the camera has delivered. */
    public static int framesDelivered() {
        return framesDelivered;
    }

    /** The NV21 frame (width x height) of the code: luminance plane then neutral chroma. */
    static byte[] frame(String text, int width, int height) {
        byte[] data = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(data, 0, width * height, (byte) 235);
        java.util.Arrays.fill(data, width * height, data.length, (byte) 128);
        int side = Math.min(width, height) * 3 / 5;
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side, Map.of(EncodeHintType.MARGIN, 2));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int left = (width - m.getWidth()) / 2;
        int top = (height - m.getHeight()) / 2;
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) {
                    data[(top + y) * width + left + x] = (byte) 16;
                }
            }
        }
        return data;
    }

    /** The camera: hands each requested preview frame over, showing the code in view. */
    @Implements(Camera.class)
    public static class CameraShadow extends ShadowCamera {
        @RealObject
        private Camera camera;

        @Implementation
        @Override
        protected void setOneShotPreviewCallback(Camera.PreviewCallback cb) {
            super.setOneShotPreviewCallback(cb);
            deliverLater(cb);
        }

        @Implementation
        @Override
        protected void setPreviewCallback(Camera.PreviewCallback cb) {
            super.setPreviewCallback(cb);
            deliverLater(cb);
        }

        private void deliverLater(Camera.PreviewCallback cb) {
            String text = shown;
            if (cb == null || text == null) {
                return;
            }
            Camera.Size size = getParameters().getPreviewSize();
            byte[] data = frame(text, size.width, size.height);
            Thread t = new Thread(() -> {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    return;
                }
                if (isPreviewing() && !isReleased()) {
                    framesDelivered++;
                    cb.onPreviewFrame(data, camera);
                }
            }, "qr-camera-frame");
            t.setDaemon(true);
            t.start();
        }
    }

    /**
     * The view finder the preview draws on (the scanner uses a TextureView): its surface texture
     * exists, as on a phone, once the view is attached and laid out, and its listener is told so.
     */
    @Implements(TextureView.class)
    public static class TextureShadow extends ShadowTextureView {
        @RealObject
        private TextureView view;
        private SurfaceTexture texture;

        @Implementation
        protected SurfaceTexture getSurfaceTexture() {
            return texture;
        }

        @Implementation
        protected boolean isAvailable() {
            return texture != null;
        }

        @Implementation
        protected void onAttachedToWindow() {
            reflector(TextureViewReflector.class, view).onAttachedToWindow();
            view.post(() -> {
                if (texture == null) {
                    texture = new SurfaceTexture(0);
                    TextureView.SurfaceTextureListener l = view.getSurfaceTextureListener();
                    if (l != null) {
                        l.onSurfaceTextureAvailable(texture, Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
                    }
                }
            });
        }
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();
    }
}
