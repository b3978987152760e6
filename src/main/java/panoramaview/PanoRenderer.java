/*
 * Shows a decoder's output through one external texture. The base class's onSurfaceCreated builds
 * the program and calls createTextures. This class's override then wraps the texture in a
 * SurfaceTexture and Surface and hands the Surface to the listener. Each new picture raises a flag
 * under this object's monitor. bindTextures, on the GL thread, latches the picture with
 * updateTexImage and clears the flag. Drawing starts only once buildScenes has set videoPrepared.
 */
package panoramaview;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The 360° renderer of recorded videos: it makes a surface for the video player to decode into
 * (told through the surface-available listener) and draws each new picture through the chosen
 * view-mode scene.
 */
public final class PanoRenderer extends SceneGlRenderer implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Set by onFrameAvailable and cleared by bindTextures, both while holding this object's
     * monitor.
     */
    public boolean frameAvailable;
    public SurfaceTexture surfaceTexture;
    private int textureId;
    private SurfaceAvailableListener surfaceListener;
    private Surface videoSurface;

    /**
     * The listener is only called from onSurfaceCreated, so one set later gets no surface until
     * the GL surface is created again.
     */
    public void setOnSurfaceAvailableListener(SurfaceAvailableListener listener) {
        this.surfaceListener = listener;
    }

    @Override
    protected String fragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n"
                + "varying vec2 vTexCoord;\n"
                + "uniform samplerExternalOES sTexture;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
                + "}\n";
    }

    @Override
    protected void createTextures() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        // The previous pair is released only after the listener has been given the new surface.
        SurfaceTexture previousTexture = surfaceTexture;
        Surface previousSurface = videoSurface;
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        Surface surface = new Surface(surfaceTexture);
        videoSurface = surface;
        if (surfaceListener != null) {
            surfaceListener.onSurfaceAvailable(surface);
        }
        if (previousSurface != null) {
            previousSurface.release();
        }
        if (previousTexture != null) {
            previousTexture.release();
        }
    }

    @Override
    protected boolean bindTextures() {
        synchronized (this) {
            if (frameAvailable && surfaceTexture != null) {
                // updateTexImage needs the GL context current, which holds on the renderer thread
                // where bindTextures runs.
                surfaceTexture.updateTexImage();
                frameAvailable = false;
            }
        }
        // The texture is bound on every draw, so the last latched picture is drawn again when no
        // new one came.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // The result depends on the scenes being built, not on whether a new frame arrived.
        return videoPrepared;
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture texture) {
        frameAvailable = true;
    }
}
