/*
 * Serves as a single TextureView surface listener for two kinds of owner, chosen by the type code
 * given at construction: type 0 drives a CustomCameraView, and any other type drives a
 * TextureSurfaceHost. For the camera view, an available surface hands the view and a config read
 * from an intent to CustomCameraView.b. For the surface host, the listener records the current
 * SurfaceTexture, and either provides a surface or defers to a pending release future. Frame
 * updates take and clear the host's stored frameCompleter so it is invoked at most once.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.camera.core.impl.r0;
import androidx.concurrent.futures.k_2;
import androidx.concurrent.futures.n_2;

import com.luck.lib.camerax.CustomCameraView;

import compat.PermissionUtils;
import config.IntentConfigReader;
import app.task3.TaskRunner;
import surface.TextureSurfaceHost;
import tasks.ListenerTask;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraSurfaceListener implements TextureView.SurfaceTextureListener {
    /**
     * A value of 0 selects CustomCameraView handling and any other value selects
     * TextureSurfaceHost handling. The stored view must be of the class the chosen branch casts
     * to, or the callbacks throw ClassCastException.
     */
    public final int type;
    public final Object view;

    public CameraSurfaceListener(Object obj, int type) {
        this.type = type;
        this.view = obj;
    }

    private final void onCameraSurfaceSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    private final void onPreviewSurfaceSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    private final void onCameraSurfaceUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        switch (this.type) {
            case 0:
                CustomCameraView customCameraView = (CustomCameraView) this.view;
                // Reads the config from the intent of the view's H1 field and passes it, together
                // with the view, to the static CustomCameraView.b.
                CustomCameraView.b(customCameraView, IntentConfigReader.read(customCameraView.H1.getIntent()));
                break;
            default:
                TextureSurfaceHost surfaceHost = (TextureSurfaceHost) this.view;
                // Stores the new texture on the host before either branch below runs.
                surfaceHost.surfaceTexture = surfaceTexture;
                n_2 releaseFuture = surfaceHost.releaseFuture;
                // When a release future is still pending, the host does not provide a new surface
                // here and the request's i field is used instead. When no future is pending,
                // provideSurface runs at once.
                if (releaseFuture != null) {
                    surfaceHost.surfaceRequest.getClass();
                    Objects.toString(surfaceHost.surfaceRequest);
                    ((r0) surfaceHost.surfaceRequest.i).a();
                    break;
                } else {
                    surfaceHost.provideSurface();
                    break;
                }
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        switch (this.type) {
            case 0:
                return false;
            default:
                TextureSurfaceHost surfaceHost = (TextureSurfaceHost) this.view;
                // Clears the host's texture reference immediately, whatever the outcome below.
                surfaceHost.surfaceTexture = null;
                n_2 releaseFuture = surfaceHost.releaseFuture;
                // With no pending release, returning true tells TextureView it may release the
                // SurfaceTexture itself.
                if (releaseFuture == null) {
                    return true;
                }
                // Keep the texture until the pending surface has been released
                ListenerTask releaseTask = new ListenerTask(9, this, surfaceTexture);
                // The release task is queued on the future and runs on the main executor of the
                // parent's context. The texture is parked in detachedTexture, and returning false
                // tells TextureView not to release it.
                Executor mainExecutor = PermissionUtils.getMainExecutor(surfaceHost.parent.getContext());
                releaseFuture.addListener(new TaskRunner(0, releaseFuture, releaseTask), mainExecutor);
                surfaceHost.detachedTexture = surfaceTexture;
                return false;
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        switch (this.type) {
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        switch (this.type) {
            case 0:
                break;
            default:
                // getAndSet(null) takes the completer atomically, so it is invoked for at most one
                // frame update even if updates race. Later updates find null and do nothing.
                k_2 completer = (k_2) ((TextureSurfaceHost) this.view).frameCompleter.getAndSet(null);
                if (completer != null) {
                    completer.b(null);
                    break;
                }
                break;
        }
    }
}
