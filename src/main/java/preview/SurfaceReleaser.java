package preview;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Frees a surface given to a camera preview request, and its texture, once the camera is done
 * with it.
 */
public final class SurfaceReleaser implements Consumer<SurfaceRequest.Result> {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        surface.release();
        surfaceTexture.release();
    }
}
