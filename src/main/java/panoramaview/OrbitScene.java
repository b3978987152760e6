/*
 * Renders a vertex buffer in two interaction modes and animates the switch between them. In state
 * 0 the model only turns about Z by yaw, driven by the angle a drag sweeps around the view centre.
 * In state 1 it is spun and tilted, driven by plain drag distances. A double tap, or a pinch in
 * the matching direction, calls toggleAnimation, which animates distance and tilt together through
 * OrbitUpdateListener. updateMatrices must run before draw so that mvp is current.
 */
package panoramaview;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.MotionEvent;

import java.nio.FloatBuffer;

public final class OrbitScene implements PanoramaRenderer {
    public final float[] projection = new float[16];
    public final float[] view = new float[16];
    public final float[] model = new float[16];
    public final float[] mvp = new float[16];
    public FloatBuffer vertices;
    public int uniformLocation;
    public float viewWidth = 2160f;
    public float viewHeight = 2160f;
    public float tilt;    // vertical tilt around X axis
    public float spin;   // horizontal spin around Z axis
    public float distance;
    public int vertexCount;

    public float yaw;
    public int state;
    public boolean inverted = false;

    public ValueAnimator zoomAnimator;
    public ValueAnimator tiltAnimator;
    public AnimatorSet animator;

    public OrbitScene(FloatBuffer vertexData) {

        vertices = vertexData;
        vertexCount = vertexData.limit() / 5;
        // The camera distance comes from the 60 degree field of view: -1 / tan(30°) ≈ -1.732.
        distance = (float) (-1 / Math.tan(Math.toRadians(60.0 / 2.0)));

        Matrix.setIdentityM(projection, 0);
        Matrix.setIdentityM(view, 0);
        Matrix.setIdentityM(model, 0);
        Matrix.setLookAtM(view, 0, 0f, 0f, distance, 0f, 0f, 1f, 0f, 1f, 0f);
    }

    @Override
    public void setUniformLocation(int location) {
        this.uniformLocation = location;
    }

    @Override
    public FloatBuffer getVertexBuffer() {
        return vertices;
    }

    @Override
    public void draw() {
        GLES20.glUniformMatrix4fv(uniformLocation, 1, false, mvp, 0);
        GLES20.glViewport(0, 0, (int) viewWidth, (int) viewHeight);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
    }

    @Override
    public void updateMatrices() {
        Matrix.setIdentityM(model, 0);
        // State 0 with inverted false gives a yaw-only turn. Any other case builds model =
        // Rx(tilt) × Rz(spin), so vertices spin about Z first and then tilt about X.
        if (state == 0 && !inverted) {
            Matrix.rotateM(model, 0, yaw, 0f, 0f, 1f);
        } else {
            Matrix.rotateM(model, 0, tilt, 1f, 0f, 0f);
            Matrix.rotateM(model, 0, spin, 0f, 0f, 1f);
        }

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
    public void onScroll(int width,
                         int height, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY
    ) {
        if (animator != null && animator.isRunning()) return;

        float y = e2.getY();
        float x = e2.getX();
        if (state == 0) {
            // In state 0, events whose current point lies outside the view are dropped, and so are
            // drags whose total travel from the gesture start, |dx| + |dy|, is at most 20 px.
            if ((x < 0) || (x > width) || (y < 0) || (y > height)) {
                return;
            }
            float from = e1.getX();
            float distance = e2.getX();

            float dx = Math.abs(from - distance);
            float dy = Math.abs(e1.getY() - y);

            if (dx + dy <= 20.0) return;
            // Rotate by the angle swept around the centre of the view
            PointF anchor = new PointF(width / 2, height / 2);
            // The previous point is downX/downY, set by onDown and then by each accepted event, so
            // each event adds only the angle swept since the last one.
            PointF start = new PointF(downX, downY);
            PointF endPoint = new PointF(distance, y);

            PointF vectorStart = new PointF();
            vectorStart.x = start.x - anchor.x;
            vectorStart.y = start.y - anchor.y;

            PointF vectorEnd = new PointF();
            vectorEnd.x = endPoint.x - anchor.x;
            vectorEnd.y = endPoint.y - anchor.y;
            // Screen y grows downward; negating it makes counter-clockwise angles positive.
            vectorStart.y = -(vectorStart.y);
            vectorEnd.y = -(vectorEnd.y);

            double vLenth = Math.sqrt(vectorStart.x * vectorStart.x + vectorStart.y * vectorStart.y);
            double vLenth2 = Math.sqrt(vectorEnd.x * vectorEnd.x + vectorEnd.y * vectorEnd.y);

            // Guards the division when a point lies exactly on the centre: 0 divided by the tiny
            // length gives asin(0) = 0.
            if (vLenth == 0) vLenth = 0.00000010f;
            if (vLenth2 == 0) vLenth2 = 0.00000010f;

            // asin yields -90..90 degrees, and mirroring x < 0 as 180 - angle widens the range to
            // -90..270. Example: with centre (500,500), previous point (600,500) gives 0°, and
            // current point (500,400) gives the vector (0,100) and 90°, so yaw drops by 90.
            double startAngle = Math.asin(vectorStart.y / vLenth) * 180 / Math.PI;
            if (vectorStart.x < 0) startAngle = 180 - startAngle;

            double endAngle = Math.asin(vectorEnd.y / vLenth2) * 180 / Math.PI;
            if (vectorEnd.x < 0) endAngle = 180 - endAngle;

            float getAngle = (float) (endAngle - startAngle);
            yaw -= getAngle;

            downX = distance;
            downY = y;
        } else {
            // Dragging a full view width changes spin by 180 degrees. In this state tilt is
            // clamped to 30..60.
            spin += (-distanceX * 180f) / width;
            if (spin < 0f) spin += 360f;
            if (spin > 360f) spin -= 360f;

            tilt += (-distanceY * 180f) / height;
            if (tilt < (60f / 2f)) tilt = (60f / 2f);
            if (tilt > 60f) tilt = 60f;
        }
    }

    /**
     * Ignored while a transition runs. Leaving state 0 animates distance from about -1.732 to 0
     * and tilt from 0 to 60. Leaving state 1 animates distance back to about -1.732 and tilt from
     * its current value to 0, over 2000 ms.
     */
    public void toggleAnimation() {
        if (animator != null && animator.isRunning()) return;

        if (zoomAnimator == null) {
            zoomAnimator = new ValueAnimator();
            zoomAnimator.addUpdateListener(new OrbitUpdateListener(this, 0));
        }
        if (state == 0) {
            zoomAnimator.setFloatValues((float) (-1 / Math.tan(Math.toRadians(60 / 2))), 0f);
        } else {
            zoomAnimator.setFloatValues(0f, (float) (-1 / Math.tan(Math.toRadians(60 / 2))));
        }
        if (tiltAnimator == null) {
            tiltAnimator = new ValueAnimator();
            tiltAnimator.addUpdateListener(new OrbitUpdateListener(this, 1));
        }
        if (state == 0) {
            tiltAnimator.setFloatValues(0, 60);
        } else {
            tiltAnimator.setFloatValues(tilt, 0);
        }

        if (animator == null) {
            animator = new AnimatorSet();
            animator.setDuration(1000 + 1000);
            animator.addListener(new androidx.appcompat.widget.d_2(this, 7));
            animator.playTogether(zoomAnimator, tiltAnimator);
        }

        // The state flips and the angle carries over before start, so the new mode begins from the
        // orientation the old one ended at.
        if (state == 0) {
            spin = yaw;
            state = 1;
        } else {
            yaw = spin;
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
        downX = e.getX();
        downY = e.getY();
    }

    public float downX, downY;

    @Override
    public void onScale(float scaleFactor) {
        // Spreading the fingers in state 0 enters state 1, and pinching in state 1 returns to
        // state 0; other cases do nothing.
        if (scaleFactor > 1 && state == 0) {
            toggleAnimation();
        }
        if (scaleFactor < 1 && state == 1) {
            toggleAnimation();
        }
    }

}
