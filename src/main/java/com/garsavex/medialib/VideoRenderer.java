/*
 * Renders a video stream onto OpenGL ES geometry. onSurfaceCreated builds a shader program and an
 * external OES texture, wraps the texture in a SurfaceTexture and hands a Surface for it to the
 * listener. Frames written to that surface raise frameAvailable through onFrameAvailable. Each
 * onDrawFrame throttles to about 30 fps and latches any pending frame. It then builds a model
 * matrix from mode, zoomScale, panX and the rotation fields, multiplies it with the base matrix
 * and the projection set in onSurfaceChanged, and draws vertexBuffer. The matrix arrays, ranges,
 * offsets and vertexBuffer are never allocated in this class, so they must be set before the GL
 * callbacks run.
 */
package com.garsavex.medialib;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.view.Surface;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class VideoRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {


    /**
     * Receives the new Surface at the end of each successful onSurfaceCreated; it must be set
     * before then or that surface is not delivered.
     */
    public panoramaview.SurfaceAvailableListener listener;


    /**
     * Selects the projection in onSurfaceChanged and the model transform and primitive type in
     * onDrawFrame for values 1 to 7; any other value gets the aspect-fitted projection and an
     * identity model, and nothing is drawn.
     */
    public int mode;
    public float zoomScale;
    /**
     * Horizontal shift for modes 1, 3 and 6; mode 1 translates before scaling, so the shift is in
     * view units, while modes 3 and 6 scale first, so with zoomScale 2 a panX of 0.5 moves the
     * picture by 1.0.
     */
    public float panX;
    /**
     * Rotation angles in degrees, as Matrix.rotateM expects; modes 4 and 5 use X and Y, mode 2
     * uses Z.
     */
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float[] rotateMatrix;

    public int program;//OpenGL ES 程序
    public int textureID;//纹理ID
    /**
     * Interleaved records of five floats, position xyz then texture uv, read with a 20-byte
     * stride.
     */
    public FloatBuffer vertexBuffer;//顶点坐标数据缓冲区
    public FloatBuffer backgroundVertices;
    public FloatBuffer previewVertices;
    public FloatBuffer pivotVertices;
    public FloatBuffer cropVertices;
    public FloatBuffer overlayVertices;
    /**
     * Must not exceed the number of five-float records in vertexBuffer.
     */
    public int vertexCount;//顶点个数

    /**
     * Set on the producer's thread and cleared on the GL thread, always under this object's
     * monitor.
     */
    public boolean frameAvailable;
    public int mvpHandle;
    public int stHandle;
    public int positionHandle;//顶点坐标句柄
    public int textureCoordHandle;//纹理坐标句柄

    public SurfaceTexture surfaceTexture;
    /**
     * Zero means no frame has been drawn yet, so the first frame is never delayed.
     */
    public long lastFrameTime;
    public int sourceId;
    public int surfaceHeight;
    public int surfaceWidth;

    /**
     * Matrix slot reset and composed each frame; a negative value skips the update. Mode 7 also
     * transforms this slot, while modes 1 to 6 transform slot 0 and draw slot 0.
     */
    public int activeIndex;

    /**
     * Each entry is a 16-float column-major matrix; mode 7 reads four slots, so these arrays need
     * at least four entries there.
     */
    public float[][] stMatrices;
    public float[][] baseMatrices;
    public float[][] modelMatrices;
    public float[][] projectionMatrices;
    public float[][] mvpMatrices;

    /**
     * Per-view translation for mode 7, applied after its 2.5 scale.
     */
    public float[] offsetX;
    public float[] offsetY;
    /**
     * Only ranges[0] and ranges[1] are read: their difference divided by 180 gives the mode 6
     * half-extent, so a span of 90 yields 0.5.
     */
    public float[] ranges;

    public void setOnSurfaceAvailableListener(panoramaview.SurfaceAvailableListener listener) {
        this.listener = listener;
    }


    /**
     * Stores the size and sets a projection per mode. Modes 1, 3 and 6 write slot 0, other modes
     * write activeIndex. For a zero width or height, modes 3, 6 and the default keep the previous
     * projection.
     */
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Computed for every mode, so ranges must hold two values even when mode 6 is not used.
        float units = (ranges[1] - ranges[0]) / 180.0f;
        int index = activeIndex;
        // A fixed square from -1 to 1 that ignores the surface's proportions.
        if (mode == 1) {
            Matrix.orthoM(projectionMatrices[0], 0,
                    -1.0f, 1.0f,
                    -1.0f, 1.0f, -100.0f, 100.0f);
        } else if (mode == 3) {
            if (surfaceWidth > 0 && surfaceHeight > 0) {
                int aspectX;
                int aspectY;
                if (surfaceWidth > surfaceHeight) {
                    aspectX = surfaceWidth;
                    aspectY = surfaceHeight;
                } else {
                    aspectX = surfaceHeight;
                    aspectY = surfaceWidth;
                }
                // Longer side over shorter side, always at least 1; for 1920x1080 this is about
                // 1.778.
                float aspect = (float) aspectX / (float) aspectY;
                // The longer axis spans -1 to 1 and the shorter is cut to 1/aspect, so on
                // 1920x1080 the visible height is about ±0.5625 and the picture keeps its
                // proportions.
                if (surfaceWidth > surfaceHeight) { /* landscape */
                    Matrix.orthoM(projectionMatrices[0], 0,
                            -1.0f, 1.0f,
                            -1.0f / aspect, 1.0f / aspect, -100.0f, 100.0f);
                } else { /* portrait */
                    Matrix.orthoM(projectionMatrices[0], 0,
                            -1.0f / aspect, 1.0f / aspect,
                            -1.0f, 1.0f, -100.0f, 100.0f);
                }
            }
        } else if (mode == 6) {
            if (surfaceWidth > 0 && surfaceHeight > 0) {

                // The short axis uses units from ranges instead of the aspect ratio, so the
                // half-extent there is units whatever the surface's shape.
                if (surfaceWidth > surfaceHeight) { /* landscape */
                    Matrix.orthoM(projectionMatrices[0], 0,
                            -1.0f, 1.0f,
                            -units, units, -100.0f, 100.0f);
                } else { /* portrait */
                    Matrix.orthoM(projectionMatrices[0], 0,
                            -units, units,
                            -1.0f, 1.0f, -100.0f, 100.0f);
                }
            }
        } else {
            if (surfaceWidth > 0 && surfaceHeight > 0) {
                int aspectX, aspectY;
                if (surfaceWidth > surfaceHeight) { /* landscape */
                    aspectX = surfaceWidth;
                    aspectY = surfaceHeight;
                } else { /* portrait */
                    aspectX = surfaceHeight;
                    aspectY = surfaceWidth;
                }
                float aspect = (float) aspectX / (float) aspectY;
                // The shorter axis spans -1 to 1 and the longer widens to ±aspect, about ±1.778 on
                // 1920x1080.
                if (surfaceWidth > surfaceHeight) { /* landscape */
                    Matrix.orthoM(projectionMatrices[index], 0,
                            -aspect, aspect,
                            -1.0f, 1.0f, -100.0f, 100.0f);
                } else { /* portrait */
                    Matrix.orthoM(projectionMatrices[index], 0,
                            -1.0f, 1.0f,
                            -aspect, aspect, -100.0f, 100.0f);
                }
            }


        }
    }

    /**
     * Returns the compiled shader handle, or 0 when creation or compilation fails; a failed shader
     * is deleted first, and callers treat 0 as failure.
     */
    public static int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                GLES20.glGetShaderInfoLog(shader);
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    /**
     * Reads one pending GL error flag and throws with the operation name and numeric code, so a
     * draw error stops the render thread.
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError " + error;
            throw new RuntimeException(msg);
        }
    }

    @Override
    public final void onDrawFrame(GL10 unused) {
        // Limit rendering to roughly one frame every 33 ms
        long currentTime = System.currentTimeMillis();
        // Sleeps away the rest of the 33 ms slot; after a 20 ms gap it sleeps 13 ms, which blocks
        // the GL thread.
        if (lastFrameTime != 0) {
            long interval = currentTime - lastFrameTime;
            if (interval < 33) {
                SystemClock.sleep(33 - interval);
            }
        }

        // Read after the sleep, so the next gap is measured from when this frame's work begins.
        lastFrameTime = System.currentTimeMillis();

        // Returns before latching, so a pending frame stays unlatched and frameAvailable stays
        // true.
        if (sourceId == -1)
            return;


        // Uses the same lock as onFrameAvailable so a flag set between the test and the clear is
        // not lost. Several callbacks before one draw collapse into a single updateTexImage, which
        // latches the newest frame.
        synchronized (this) {
            if (frameAvailable) {
                surfaceTexture.updateTexImage();
                frameAvailable = false;
            }
        }

        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureID);

        int index = activeIndex;
        if (index >= 0) {
            // The texture transform is reset to identity each frame rather than read from the
            // SurfaceTexture.
            Matrix.setIdentityM(stMatrices[index], 0);
            Matrix.setIdentityM(modelMatrices[index], 0);

            synchronized (this) {
                if (mode == 1) {
                    // Translate then scale gives T·S, so vertices are scaled first and then
                    // shifted by panX unscaled.
                    Matrix.translateM(modelMatrices[0], 0, panX, 0, 0);
                    Matrix.scaleM(modelMatrices[0], 0, zoomScale, zoomScale, zoomScale);
                } else if (mode == 2) {
                    Matrix.scaleM(modelMatrices[0], 0, zoomScale, zoomScale, zoomScale);
                    Matrix.rotateM(modelMatrices[0], 0, rotationZ, 0, 0, 1);
                } else if (mode == 3) {
                    // The clamp is written back to the field, so zooming out below 1 stays at 1 in
                    // modes 3 and 6.
                    if (zoomScale < 1.0f) {
                        zoomScale = 1.0f;
                    }
                    Matrix.scaleM(modelMatrices[0], 0, zoomScale, zoomScale, zoomScale);
                    Matrix.translateM(modelMatrices[0], 0, panX, 0, 0);
                } else if (mode == 4) {
                    Matrix.scaleM(modelMatrices[0], 0, zoomScale, zoomScale, zoomScale);
                    // Gives S·Rx·Ry, so vertices turn about Y first and then about X.
                    Matrix.rotateM(modelMatrices[0], 0, rotationX, 1, 0, 0);
                    Matrix.rotateM(modelMatrices[0], 0, rotationY, 0, 1, 0);
                } else if (mode == 5) {
                    Matrix.scaleM(modelMatrices[0], 0, zoomScale, zoomScale, zoomScale);
                    Matrix.rotateM(modelMatrices[0], 0, rotationX, 1, 0, 0);
                    Matrix.rotateM(modelMatrices[0], 0, rotationY, 0, 1, 0);
                } else if (mode == 6) {
                    if (zoomScale < 1.0f) {
                        zoomScale = 1.0f;
                    }
                    Matrix.scaleM(modelMatrices[0], 0, zoomScale, zoomScale, zoomScale);
                    Matrix.translateM(modelMatrices[0], 0, panX, 0, 0);
                } else if (mode == 7) {
                    int i = activeIndex;
                    // Scaling first multiplies the offsets by 2.5, so an offsetX of 0.2 shifts
                    // that view by 0.5.
                    Matrix.scaleM(modelMatrices[i], 0, 2.5f, 2.5f, 2.5f);
                    Matrix.translateM(modelMatrices[i], 0, offsetX[i], offsetY[i], 0.0f);
                }

                // MVP = projection · base · model, so the model transform applies first, then the
                // base, then the projection.
                float[] baseModel = new float[16];
                Matrix.multiplyMM(
                        baseModel, 0,
                        baseMatrices[index], 0,
                        modelMatrices[index], 0);
                Matrix.multiplyMM(
                        mvpMatrices[index], 0,
                        projectionMatrices[index], 0,
                        baseModel, 0);
            }
        }

        if (mode == 7) {
            // Four views in a 2x2 grid
            for (int i = 0; i < 4; i++) {
                // glVertexAttribPointer reads from the buffer's current position, so position 0
                // selects xyz and position 3 selects uv within each 20-byte record.
                vertexBuffer.position(0);
                GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer);
                checkGlError("glVertexAttribPointer maPosition");
                GLES20.glEnableVertexAttribArray(positionHandle);
                checkGlError("glEnableVertexAttribArray maPositionHandle");
                vertexBuffer.position(3);
                GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer);
                checkGlError("glVertexAttribPointer maTextureHandle");
                GLES20.glEnableVertexAttribArray(textureCoordHandle);
                checkGlError("glEnableVertexAttribArray maTextureHandle");

                GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrices[i], 0);
                GLES20.glUniformMatrix4fv(stHandle, 1, false, stMatrices[i], 0);

                // GL's origin is bottom-left, so views 0 and 1 fill the bottom half and views 2
                // and 3 the top. On 1080x1920, view 3 starts at (540, 960) with size 540x960;
                // integer halving drops one pixel on odd sizes.
                int scissorX = i % 2;
                int scissorY = i < 2 ? 0 : 1;
                // Each view sets its own viewport, and the single-view modes restore the full one
                // before drawing.
                GLES20.glViewport(scissorX * surfaceWidth / 2, scissorY * surfaceHeight / 2, surfaceWidth / 2, surfaceHeight / 2);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
            }
        } else {
            vertexBuffer.position(0);
            GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer);
            checkGlError("glVertexAttribPointer maPosition");
            GLES20.glEnableVertexAttribArray(positionHandle);
            checkGlError("glEnableVertexAttribArray maPositionHandle");
            vertexBuffer.position(3);
            GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer);
            checkGlError("glVertexAttribPointer maTextureHandle");
            GLES20.glEnableVertexAttribArray(textureCoordHandle);
            checkGlError("glEnableVertexAttribArray maTextureHandle");

            GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrices[0], 0);
            GLES20.glUniformMatrix4fv(stHandle, 1, false, stMatrices[0], 0);

            // The primitive differs by mode, so vertexBuffer must hold a strip for mode 1, a fan
            // for mode 2 and a triangle list for modes 3 to 6.
            if (mode == 1) {
                GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
            } else if (mode == 2) {
                GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, vertexCount);
            } else if (mode == 3) {
                GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
            } else if (mode == 4) {
                GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
            } else if (mode == 5) {
                GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
            } else if (mode == 6) {
                GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
            }
        }

        // glFinish blocks until the GPU has completed these draws before the frame is handed back.
        checkGlError("glDrawArrays");
        GLES20.glFinish();
    }

    /**
     * May run on another thread; it only raises the flag, and onDrawFrame does the GL work.
     */
    @Override
    public final synchronized void onFrameAvailable(SurfaceTexture surface) {
        frameAvailable = true;
    }

    /**
     * Runs for each new GL context, whose earlier GL objects are gone, so the program, texture and
     * SurfaceTexture are all rebuilt here.
     */
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER,
                "uniform mat4 uMVPMatrix;\n" +
                        "uniform mat4 uSTMatrix;\n" +
                        "attribute vec4 aPosition;\n" +
                        "attribute vec4 aTextureCoord;\n" +
                        "varying vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "  gl_Position = uMVPMatrix * aPosition;\n" +
                        "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
                        "}\n");
        int fragmentShader = 0;
        // The fragment shader is compiled only after the vertex shader succeeds; program 0 marks
        // any failure and ends the method early, leaving handles unset and no surface delivered.
        if (vertexShader != 0) {
            fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER,
                    "#extension GL_OES_EGL_image_external : require\n" +
                            "precision mediump float;\n" +
                            "varying vec2 vTextureCoord;\n" +
                            "uniform samplerExternalOES sTexture;\n" +
                            "void main() {\n" +
                            "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                            "}\n");
        }
        if (fragmentShader != 0) {
            program = GLES20.glCreateProgram();
            if (program != 0) {
                GLES20.glAttachShader(program, vertexShader);
                checkGlError("glAttachShader");
                GLES20.glAttachShader(program, fragmentShader);
                checkGlError("glAttachShader");
                GLES20.glLinkProgram(program);
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
                // A failed link deletes the program and falls through to the early return.
                if (linkStatus[0] != GLES20.GL_TRUE) {
                    GLES20.glGetProgramInfoLog(program);
                    GLES20.glDeleteProgram(program);
                    program = 0;
                }
            }
        } else {
            program = 0;
        }
        if (program == 0) {
            return;
        }

        GLES20.glUseProgram(program);
        checkGlError("glUseProgram");

        // The names must match the shader source above, and a -1 location throws instead of
        // drawing with a missing input.
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        checkGlError("glGetAttribLocation aPosition");
        if (positionHandle == -1) {
            throw new RuntimeException("Could not get attrib location for aPosition");
        }
        textureCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        checkGlError("glGetAttribLocation aTextureCoord");
        if (textureCoordHandle == -1) {
            throw new RuntimeException("Could not get attrib location for aTextureCoord");
        }

        mvpHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        checkGlError("glGetUniformLocation uMVPMatrix");
        if (mvpHandle == -1) {
            throw new RuntimeException("Could not get attrib location for uMVPMatrix");
        }
        stHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");
        checkGlError("glGetUniformLocation uSTMatrix");
        if (stHandle == -1) {
            throw new RuntimeException("Could not get attrib location for uSTMatrix");
        }

        // Bound as an external OES texture to match the fragment shader's samplerExternalOES.
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);

        textureID = textures[0];

        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureID);
        checkGlError("glBindTexture mTextureID");

        // Depth testing stays on, which is why each frame clears the depth buffer as well as
        // colour.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

        // Releases the previous SurfaceTexture before creating one bound to the new texture ID.
        if (surfaceTexture != null)
            surfaceTexture.release();
        surfaceTexture = new SurfaceTexture(textureID);
        surfaceTexture.setOnFrameAvailableListener(this);
        // Frames written into this surface trigger onFrameAvailable on this renderer.
        Surface surface = new Surface(surfaceTexture);
        if (listener != null)
            listener.onSurfaceAvailable(surface);


    }

}
