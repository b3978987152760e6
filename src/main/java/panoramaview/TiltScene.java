/*
 * Renders a vertex buffer rotated by pitch about X and yaw about Z, with two drag modes and an
 * animated switch between them. In state 0 the camera sits at initialDistance and pitch stays
 * within 45..135. State 1 reverses the drag directions and limits pitch to 30..60.
 * toggleAnimation, reached by double tap or pinch, moves distance and pitch together through
 * TiltUpdateListener.
 */
package panoramaview;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.MotionEvent;

import java.nio.FloatBuffer;

public final class TiltScene implements PanoramaRenderer {
    public final float[] projection = new float[16];
    public final float[] view = new float[16];
    public final float[] model = new float[16];
    public final float[] mvp = new float[16];
    public int uniformLocation;
    public FloatBuffer vertices;
    public float viewWidth = 2160f;
    public float viewHeight = 2160f;
    public int vertexCount;

    public float pitch;
    public float yaw;
    public float distance;
    public int state;
    /**
     * Camera z for state 0: about -1.732 - 0.4 = -2.132.
     */
    public final float initialDistance = (float) (-1 / Math.tan(Math.toRadians(60 / 2))) - 0.4f;

    public ValueAnimator distanceAnimator;
    public ValueAnimator pitchAnimator;
    public AnimatorSet animator;

    public TiltScene(FloatBuffer vertexData) {
        vertices = vertexData;
        vertexCount = vertexData.limit() / 5;
        distance = initialDistance;

        // Starts at 70 degrees, the same pitch that toggleAnimation restores when returning to
        // state 0.
        pitch = 180f - 110f;
        Matrix.setIdentityM(projection, 0);
        Matrix.setIdentityM(view, 0);
        Matrix.setIdentityM(model, 0);
        Matrix.setLookAtM(view, 0, 0f, 0f, distance, 0f, 0f, 1f, 0f, 1f, 0f);
    }

    @Override public void setUniformLocation(int location) {
        this.uniformLocation = location;
    }

    @Override public FloatBuffer getVertexBuffer() {
        return vertices;
    }

    @Override public void draw() {
        GLES20.glUniformMatrix4fv(uniformLocation, 1, false, mvp, 0);
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
    }

    @Override
    public void updateMatrices() {
        Matrix.setIdentityM(model, 0);
        // model = Rx(pitch) × Rz(yaw), so vertices spin about Z first and then tilt about X.
        Matrix.rotateM(model, 0, pitch, 1f, 0f, 0f);
        Matrix.rotateM(model, 0, yaw, 0f, 0f, 1f);
        Matrix.multiplyMM(mvp, 0, view, 0, model, 0);
        Matrix.multiplyMM(mvp, 0, projection, 0, mvp, 0);
    }

    @Override
    public void setViewSize(float width, float height) {
        this.viewWidth = width;
        this.viewHeight = height;
        float aspect = width / height;
        Matrix.perspectiveM(projection, 0, 60f, aspect, 0.1f, 300f);
    }

    @Override
    public void onScroll(
            int width,
            int height, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY
    ) {
        if (animator != null && animator.isRunning()) return;
        if (state == 0) {
            // A drag of a full view height moves pitch by 180 degrees; state 1 applies the
            // opposite sign, and yaw works the same way per view width.
            pitch += (distanceY * 180.0f) / height;
            if (pitch > 135f) pitch = 135f;
            if (pitch < 45f) pitch = 45f;
        } else {
            pitch -= (distanceY * 180.0f) / height;
            if (pitch < (60 / 2)) pitch = 60 / 2;
            if (pitch > 60) pitch = 60;
        }
        if (state == 0) {
            yaw += (distanceX * 180.0f) / width;
        } else {
            yaw -= (distanceX * 180.0f) / width;
        }

        // Yaw is wrapped back toward 0..360 with a single 360 step.
        if (yaw < 0) yaw += 360.0f;
        if (yaw > 360.0f) yaw -= 360.0f;

    }

    /**
     * Ignored while a transition runs. Leaving state 0 animates distance from about -2.132 to 0
     * and pitch from its current value to 60. Leaving state 1 reverses the distance and takes
     * pitch to 70. Both animators and the set are created once and reused; only their ranges are
     * reset.
     */
    public void toggleAnimation() {
        if (animator != null && animator.isRunning()) return;

        if (distanceAnimator == null) {
            distanceAnimator = new ValueAnimator();
            distanceAnimator.addUpdateListener(new TiltUpdateListener(this, 0));
        }
        if (state == 0) {
            distanceAnimator.setFloatValues(initialDistance, 0f);
        } else {
            distanceAnimator.setFloatValues(0f, initialDistance);
        }

        if (pitchAnimator == null) {
            pitchAnimator = new ValueAnimator();
            pitchAnimator.addUpdateListener(new TiltUpdateListener(this, 1));
        }
        if (state == 0) {
            pitchAnimator.setFloatValues(pitch, 60);
        } else {
            pitchAnimator.setFloatValues(pitch, 70);
        }
        if (animator == null) {
            animator = new AnimatorSet();
            // Both animators share a 2500 ms duration.
            animator.setDuration(1000 + 1500);
            animator.addListener(new androidx.appcompat.widget.d_2(this, 8));
            animator.playTogether(distanceAnimator, pitchAnimator);
        }
        // The state flips before start, so the drag limits of the new mode apply once the
        // animation ends.
        if (state == 0) {
            state = 1;
        } else {
            state = 0;
        }
        animator.start();
    }

    @Override
    public void onDoubleTap(MotionEvent e) {
        toggleAnimation();
    }

    @Override
    public void onDown(MotionEvent e) {
    }

    @Override
    public void onScale(float scaleFactor) {
        // Spreading the fingers in state 0, or pinching in state 1, triggers the switch; other
        // cases do nothing.
        if (scaleFactor > 1 && state == 0) {
            toggleAnimation();
        }
        if (scaleFactor < 1 && state == 1) {
            toggleAnimation();
        }
    }

}
