package panoramaview;

import android.view.Surface;

/**
 * Told when a renderer has made the surface a decoder can draw the video into.
 */
public interface SurfaceAvailableListener {
    void onSurfaceAvailable(Surface surface);
}
