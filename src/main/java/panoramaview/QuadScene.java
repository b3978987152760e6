/*
 * Draws one rectangle covering -1..1 in X and Y, scaled to keep the aspect ratio of the width and
 * height passed to the constructor. It needs no per-frame update: the orthographic projection and
 * mvp are computed only in setViewSize, and all touch callbacks do nothing.
 */
package panoramaview;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.MotionEvent;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class QuadScene implements PanoramaRenderer {
    public final float[] projection = new float[16];
    public final float[] view = new float[16];
    public final float[] model = new float[16];
    public final float[] mvp = new float[16];
    public final FloatBuffer vertices;
    public final int aspectWidth;
    public final int aspectHeight;
    public final int vertexCount;
    public int uniformLocation;
    public float viewWidth;
    public float viewHeight;

    public QuadScene(int videoW, int videoH) {
        aspectWidth = videoW;
        aspectHeight = videoH;

        // A direct, native-order buffer of 20 floats: four vertices of five floats each, three for
        // position and two more per corner. Its position is reset to 0 so GL reads from the start.
        vertices = ByteBuffer.allocateDirect(20 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) vertices.put(new float[] {
                -1f, -1f, 0f, 0f, 1f,
                1f, -1f, 0f, 1f, 1f,
                -1f, 1f, 0f, 0f, 0f,
                1f, 1f, 0f, 1f, 0f
        })).position(0);

        // 20 / 5 = 4 vertices, drawn as a triangle strip that forms two triangles.
        vertexCount = vertices.limit() / 5;
        Matrix.setIdentityM(projection, 0);
        Matrix.setIdentityM(view, 0);
        Matrix.setIdentityM(model, 0);
    }

    @Override public void setUniformLocation(int location) {
        uniformLocation = location;
    }

    @Override public FloatBuffer getVertexBuffer() {
        return vertices;
    }

    @Override public void draw() {
        GLES20.glUniformMatrix4fv(uniformLocation, 1, false, mvp, 0);
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
    }

    @Override public void updateMatrices() {}

    @Override public void setViewSize(float width, float height) {
        this.viewWidth = width;
        this.viewHeight = height;

        // Fit the quad into the view while keeping the source aspect ratio
        final float SCALE = 1f;
        // Landscape branch. Example: a 1920×1080 view (aspect 1.778) with a 4:3 source (1.333)
        // takes the else case, so scaleY = 1.333, the X range widens to ±1.333 and the quad fills
        // 75% of the width. A 21:9 source (2.333) gives scaleX = 1.3125 on the vertical bounds, so
        // the quad fills about 76% of the height.
        if (width > height) {
            if (aspectWidth > 0 && aspectHeight > 0) {
                float videoAspect = (float) aspectWidth / aspectHeight;
                float viewAspect = width / height;

                if (videoAspect > viewAspect) {

                    float scaleX = videoAspect / viewAspect;
                    Matrix.orthoM(projection,
                            0,
                            -SCALE, SCALE,
                            -scaleX, scaleX,
                            -100f, 100f);
                } else {
                    float scaleY = viewAspect / videoAspect;
                    Matrix.orthoM(projection,
                            0,
                            -scaleY, scaleY,
                            -SCALE, SCALE,
                            -100f, 100f);
                }
            } else {
                // A zero or negative source dimension skips aspect correction, and the quad
                // stretches over the whole view.
                Matrix.orthoM(
                        projection,
                        0,
                        -SCALE,
                        SCALE,
                        -SCALE,
                        SCALE,
                        -100f, 100f
                );
            }
        } else {
            // Portrait or square branch. Example: a 1080×1920 view (0.5625) with a 16:9 source
            // (1.778) gives scaleY ≈ 3.16 on the vertical bounds, so the quad fills about a third
            // of the height.
            if (aspectWidth > 0 && aspectHeight > 0) {
                float videoAspect = (float) aspectWidth / aspectHeight;
                float viewAspect = width / height;
                if (videoAspect > viewAspect) {
                    float scaleY = videoAspect / viewAspect;
                    Matrix.orthoM(projection,
                            0,
                            -SCALE, SCALE,
                            -scaleY, scaleY,
                            -100f, 100f);
                } else {
                    float scaleX = videoAspect / viewAspect;
                    Matrix.orthoM(projection,
                            0,
                            -SCALE, SCALE,
                            -scaleX, scaleX,
                            -100f, 100f);
                }
            } else {
                Matrix.orthoM(projection,
                        0,
                        -SCALE, SCALE,
                        -SCALE, SCALE,
                        -100f, 100f);
            }
        }

        // mvp is set only here, so setViewSize must run before the first draw.
        Matrix.multiplyMM(mvp, 0, view, 0, model, 0);
        Matrix.multiplyMM(mvp, 0, projection, 0, mvp, 0);
    }

    @Override public void onScroll(
            int width,
            int height,
            MotionEvent e1,
            MotionEvent e2,
            float distanceX,
            float distanceY
    )
    {}

    @Override public void onScale(float scaleFactor) {}

    @Override public void onDoubleTap(MotionEvent e) {}

    @Override public void onDown(MotionEvent e) {}
}
