/*
 * The player side fills the planes and sizes under frameLock, while the GL thread's onDrawFrame
 * uploads them as three luminance textures, clears pendingFrames and draws the chosen vertex
 * buffer with a shader that turns YUV into RGB. onDrawFrame relies on the program, attribute
 * locations and textures that onSurfaceCreated makes, and on the view size that onSurfaceChanged
 * records for aspect fitting. Each frame builds one model matrix in tempMatrix[0] and multiplies
 * it by projectionMatrix[0].
 */
package com.garsavex.medialib;

import android.animation.ValueAnimator;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the native player's YUV 4:2:0 frames (y, u and v planes, filled under frameLock) for the
 * live view. Mode 1 shows the picture flat on a quad, moved by offsetX/offsetY and scaled by zoom;
 * the other modes show the fisheye disc (sphereBuffer) turned by yaw, pitch and roll. Gestures of
 * the view change these values and ask for a new frame.
 */
public final class AnimatedRenderer implements GLSurfaceView.Renderer {
    /**
     * Guards the three planes, frameWidth, frameHeight and pendingFrames between the thread that
     * writes frames and the GL thread; shutdown takes it too.
     */
    public final Object frameLock = new Object();
    public ByteBuffer yBuffer;
    public ByteBuffer uBuffer;
    public ByteBuffer vBuffer;
    /**
     * frameWidth and frameHeight size the Y plane; the U and V planes are taken as half of each,
     * so 1280×720 uploads 640×360 chroma.
     */
    public int frameWidth;
    public int frameHeight;
    public int pendingFrames;
    /**
     * Any non-zero value turns on aspect fitting in onDrawFrame.
     */
    public int aspectRatio;

    /**
     * Twenty floats hold four vertices in the five-float layout (x, y, z, u, v) that onDrawFrame
     * reads.
     */
    public final float[] quadVertices = new float[20];
    public FloatBuffer quadBuffer;
    public FloatBuffer sphereBuffer;
    /**
     * Drawn in mode 1; every other mode draws sphereBuffer.
     */
    public FloatBuffer activeBuffer;
    public FloatBuffer texBuffer;
    public FloatBuffer colorBuffer;
    public ShortBuffer indexBuffer;
    public int vertexCount;

    /**
     * Mode 1 draws a triangle strip and applies offsetX/offsetY; any other mode draws a triangle
     * fan with no translation.
     */
    public int mode;
    /**
     * Scales x and y only; z stays 1.
     */
    public float zoom = 1.0f;
    public float offsetX;
    public float offsetY;
    public float pitch;
    public float yaw;
    public float roll;
    public float rotationY;
    /** Extra turn of the picture about the x and y axes set by the player, in degrees. */
    public float rotateX;
    public float rotateY;
    public int touchState = -1;
    public float touchDownX;
    public float touchDownY;
    public final float[] touchDx = new float[5];
    public final float[] touchDy = new float[5];
    public final float[][] rotationMatrix = new float[5][16];
    public final float[][] translationMatrix = new float[5][16];
    public final float[][] scaleMatrix = new float[5][16];
    public final float[][] tempMatrix = new float[5][16];
    public final float[][] projectionMatrix = new float[5][16];
    /**
     * Cancelled and dropped by shutdown.
     */
    public ValueAnimator zoomAnimator;

    private int program;
    private int mvpLocation;
    private int positionLocation;
    private int texCoordLocation;
    /**
     * Texture i is bound to unit GL_TEXTURE0 + i: 0 holds Y, 1 holds U, 2 holds V.
     */
    private final int[] textures = new int[3];
    private final float[] mvp = new float[16];
    /**
     * Zero until onSurfaceChanged runs, which keeps aspect fitting off.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Every matrix starts as identity, so the projection leaves the model matrix unchanged until
     * something writes it.
     */
    public AnimatedRenderer() {
        for (int i = 0; i < 5; i++) {
            Matrix.setIdentityM(rotationMatrix[i], 0);
            Matrix.setIdentityM(translationMatrix[i], 0);
            Matrix.setIdentityM(scaleMatrix[i], 0);
            Matrix.setIdentityM(tempMatrix[i], 0);
            Matrix.setIdentityM(projectionMatrix[i], 0);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        String vertex = "uniform mat4 uMVPMatrix;\n"
                + "attribute vec4 aPosition;\n"
                + "attribute vec2 aTexCoord;\n"
                + "varying vec2 vTexCoord;\n"
                + "void main() {\n"
                + "  gl_Position = uMVPMatrix * aPosition;\n"
                + "  vTexCoord = aTexCoord;\n"
                + "}\n";
        // Samples the red channel of each luminance texture, centres the chroma on zero and
        // applies the BT.601 full-range coefficients.
        String fragment = "precision mediump float;\n"
                + "varying vec2 vTexCoord;\n"
                + "uniform sampler2D yTexture;\n"
                + "uniform sampler2D uTexture;\n"
                + "uniform sampler2D vTexture;\n"
                + "void main() {\n"
                + "  float y = texture2D(yTexture, vTexCoord).r;\n"
                + "  float u = texture2D(uTexture, vTexCoord).r - 0.5;\n"
                + "  float v = texture2D(vTexture, vTexCoord).r - 0.5;\n"
                + "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n"
                + "}\n";
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertex));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragment));
        GLES20.glLinkProgram(program);
        // The program must be current before the glUniform1i calls below, because glUniform sets
        // values on the current program.
        GLES20.glUseProgram(program);
        mvpLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glGenTextures(3, textures, 0);
        String[] names = {"yTexture", "uTexture", "vTexture"};
        for (int i = 0; i < 3; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Clamp-to-edge wrapping and linear filtering without mipmaps keep textures whose size
            // is not a power of two usable in OpenGL ES 2.0.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // Points each sampler at its unit, so yTexture reads unit 0.
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, names[i]), i);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        FloatBuffer vertices = mode == 1 ? activeBuffer : sphereBuffer;
        synchronized (frameLock) {
            // With no frame or no vertices the frame stays cleared to black; returning from inside
            // the block still releases the lock.
            if (vertices == null || yBuffer == null || uBuffer == null || vBuffer == null || frameWidth <= 0) {
                return;
            }
            // Uploading under the lock keeps the writer from swapping planes or sizes halfway
            // through.
            upload(0, yBuffer, frameWidth, frameHeight);
            // Integer halving rounds down, so an odd width of 641 gives 320.
            upload(1, uBuffer, frameWidth / 2, frameHeight / 2);
            upload(2, vBuffer, frameWidth / 2, frameHeight / 2);
            pendingFrames = 0;
        }
        float[] model = tempMatrix[0];
        Matrix.setIdentityM(model, 0);
        // rotateM and scaleM multiply on the right, so a vertex is scaled first, then turned by
        // roll, yaw and pitch, then moved.
        Matrix.translateM(model, 0, mode == 1 ? offsetX : 0f, mode == 1 ? offsetY : 0f, 0f);
        Matrix.rotateM(model, 0, pitch + rotateX, 1f, 0f, 0f);
        Matrix.rotateM(model, 0, yaw + rotationY + rotateY, 0f, 1f, 0f);
        Matrix.rotateM(model, 0, roll, 0f, 0f, 1f);
        Matrix.scaleM(model, 0, zoom, zoom, 1f);
        if (aspectRatio != 0 && viewWidth > 0 && viewHeight > 0 && frameHeight > 0) {
            float view = (float) viewWidth / viewHeight;
            float picture = (float) frameWidth / frameHeight;
            // Example: a 1280×720 picture (1.78) in a 1080×1920 view (0.5625) scales y by
            // 0.5625/1.78 ≈ 0.32; a 4:3 picture in a 1920×1080 view scales x by 1.33/1.78 = 0.75.
            if (picture > view) {
                Matrix.scaleM(model, 0, 1f, view / picture, 1f);
            } else {
                Matrix.scaleM(model, 0, picture / view, 1f, 1f);
            }
        }
        Matrix.multiplyMM(mvp, 0, projectionMatrix[0], 0, model, 0);
        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvp, 0);
        // glVertexAttribPointer reads from the buffer's current position; with a 20-byte stride
        // (five floats), position 0 gives the xyz and position 3 gives the uv.
        vertices.position(0);
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glEnableVertexAttribArray(positionLocation);
        vertices.position(3);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        vertices.position(0);
        // Five floats per vertex, so a 20-float quad draws 4 vertices.
        int count = vertices.limit() / 5;
        GLES20.glDrawArrays(mode == 1 ? GLES20.GL_TRIANGLE_STRIP : GLES20.GL_TRIANGLE_FAN, 0, count);
    }

    private void upload(int index, ByteBuffer plane, int width, int height) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + index);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[index]);
        // glTexImage2D reads from the current position, so rewinding sends the whole plane: width
        // × height bytes, one per texel.
        plane.position(0);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
    }

    /**
     * Returns the compiled shader's handle for glAttachShader.
     */
    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /** Stops the animation and drops the frame planes; the next frame size sets up anew. */
    public void shutdown() {
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
            zoomAnimator = null;
        }
        // Clearing under the lock means that the next onDrawFrame sees no planes and just clears
        // to black.
        synchronized (frameLock) {
            yBuffer = null;
            uBuffer = null;
            vBuffer = null;
            pendingFrames = 0;
        }
        // Mode 0 sends the next draw to the sphere buffer path.
        mode = 0;
    }
}
