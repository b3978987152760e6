/*
 * Renders a vertex buffer at a fixed camera distance, rotated by pitch and yaw from drags and
 * scaled uniformly by pinch zoom, with no modes or animation. updateMatrices must run before draw
 * to refresh mvp.
 */
package panoramaview;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.MotionEvent;

import java.nio.FloatBuffer;

public final class TrackballScene implements PanoramaRenderer {
    public final float[] projection = new float[16];
    public final float[] view = new float[16];
    public final float[] model = new float[16];
    public final float[] mvp = new float[16];
    public FloatBuffer vertices;
    public int uniformLocation;
    public float viewWidth = 2160f;
    public float viewHeight = 2160f;
    public float pitch = 180f - 110f;
    public float yaw;
    public float zoom = 1.3f;
    public int vertexCount;

    public TrackballScene(FloatBuffer vertexData) {
        float trackZoom = -0.7f;
        // Camera z ≈ -1.732 - 0.7 = -2.432, from the 60 degree field of view plus an extra offset.
        // The value is local, so the view never changes after construction.
        float distance = (float) (-1.0f / Math.tan(Math.toRadians(60.0f / 2.0f))) + trackZoom;
        vertices = vertexData;
        vertexCount = vertexData.limit() / 5;

        Matrix.setIdentityM(projection, 0);
        Matrix.setIdentityM(view, 0);
        Matrix.setIdentityM(model, 0);
        Matrix.setLookAtM(view, 0, 0f, 0f, distance, 0f, 0f, 1f, 0f, 1f, 0f);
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
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
    }

    @Override public void updateMatrices() {
        Matrix.setIdentityM(model, 0);
        Matrix.rotateM(model, 0, pitch, 1f, 0f, 0f);
        Matrix.rotateM(model, 0, yaw, 0f, 0f, 1f);
        // Scale is multiplied in last, so vertices are scaled before they are rotated.
        Matrix.scaleM(model, 0, zoom, zoom, zoom);
        Matrix.multiplyMM(mvp, 0, view, 0, model, 0);
        Matrix.multiplyMM(mvp, 0, projection, 0, mvp, 0);
    }

    @Override public void setViewSize(float width, float height) {
        viewWidth = width;
        viewHeight = height;
        float aspect = width / height;
        Matrix.perspectiveM(projection, 0, 60f, aspect, 0.1f, 300f);
    }

    @Override
    public void onScroll(
            int width,
            int height, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY
    ) {

        // A drag of a full view height changes pitch by 180 degrees, clamped to 45..135. Yaw
        // changes the same way per view width and is wrapped with one 360 step.
        pitch += (distanceY * 180f) / height;
        if (pitch > 135f) pitch = 135f;
        if (pitch < 45) pitch = 45;
        yaw += (distanceX * 180f) / width;
        if (yaw < 0) yaw += 360f;
        if (yaw > 360f) yaw -= 360f;
    }

    @Override
    public void onDoubleTap(MotionEvent e) {}

    @Override
    public void onDown(MotionEvent e) {

    }

    @Override public void onScale(float scaleFactor) {
        // Zoom compounds across pinch events and stays within 0.5..1.7; for example, 1.3 × 1.5 =
        // 1.95 is clamped to 1.7.
        zoom *= scaleFactor;
        if (zoom < .5f) zoom = .5f;
        if (zoom > 1.7) zoom = 1.7f;
    }
}
