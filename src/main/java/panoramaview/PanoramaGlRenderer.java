/*
 * Draws one vertex buffer several times, once per face, each with its own model-view-projection
 * matrix and viewport. Layout 1 lays out four faces in a two-by-two grid, and any other layout
 * stacks two faces vertically. Touch drags change each face's yaw and pitch. A double tap animates
 * the selected face's zoom and the other faces' eye position through listeners that write back
 * into this object's public fields. Changes reach the screen only in this order: setViewSize
 * builds projections, updateMatrices combines them with view and rotation, and draw uploads the
 * result.
 */
package panoramaview;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.nio.FloatBuffer;

import util.RequestBuilder;

/**
 * OpenGl renderer.
 */
public final class PanoramaGlRenderer implements PanoramaRenderer {
    /**
     * Each entry is one 4x4 column-major matrix of 16 floats per face: four faces for layout 1,
     * two otherwise. The same index names the same face in all four arrays.
     */
    public final float[][] projectionMatrices;
    public final float[][] viewMatrices;
    public final float[][] rotationMatrices;
    public final float[][] mvpMatrices;
    /**
     * Holds five floats per vertex, since vertexCount divides the buffer limit by 5.
     */
    public FloatBuffer vertexBuffer;
    public int uniformLocation;
    /**
     * Pitch about the x axis in degrees, one value per face. It starts at 60, and onScroll keeps
     * it between 30 and 60.
     */
    public final float[] pitchAngles;
    /**
     * Yaw about the z axis in degrees. During an in-view drag, face 0 is wrapped into 0 to 360 and
     * the other faces follow it at fixed offsets.
     */
    public final float[] yawAngles;
    public AnimatorSet animatorSet;
    public ValueAnimator scaleAnimator;
    public ValueAnimator rotateAnimator;
    /**
     * Starts at 2160 until setViewSize replaces it. draw and onDoubleTap read these sizes.
     */
    public float viewWidth;
    public float viewHeight;
    /**
     * Has four entries even for the two-face layout. A value of 1 draws a face at normal size, and
     * 2 makes its viewport fill the whole view.
     */
    public final float[] zoomScales;
    public int vertexCount;
    /**
     * A value of 1 selects the four-face grid, and any other value the two-face stack. It is fixed
     * at construction, so the array sizes never change.
     */
    public final int layout;
    /**
     * The face that a double tap zooms. onDoubleTap reassigns it only while lockMode is 0.
     */
    public int selectedFace;
    /**
     * 0 for unlock face, the selectedFace will switch with center of the touch position, 1 for lock face
     */
    public int lockMode;
    /**
     * Z position of the eye for the faces that are not selected. The rotate animator drives it
     * between 0 and -2.
     */
    public float eyeDistance;

    public PanoramaGlRenderer(FloatBuffer buffer, int layout) {
        this.viewWidth = 2160.0F;
        this.viewHeight = 2160.0F;
        this.zoomScales = new float[]{1.0F, 1.0F, 1.0F, 1.0F};
        this.selectedFace = 0;
        this.lockMode = 0;
        this.eyeDistance = 0.0F;
        this.layout = layout;
        switch (this.layout) {
            case 1:
                this.projectionMatrices = new float[4][16];
                this.viewMatrices = new float[4][16];
                this.rotationMatrices = new float[4][16];
                this.mvpMatrices = new float[4][16];
                this.pitchAngles = new float[4];
                this.yawAngles = new float[4];
                break;
            default:
                this.projectionMatrices = new float[2][16];
                this.viewMatrices = new float[2][16];
                this.rotationMatrices = new float[2][16];
                this.mvpMatrices = new float[2][16];
                this.pitchAngles = new float[2];
                this.yawAngles = new float[2];
        }

        this.vertexBuffer = buffer;
        // For example, a buffer limit of 1500 floats gives 300 vertices. A limit that is not a
        // multiple of 5 drops the remainder.
        this.vertexCount = buffer.limit() / 5;

        for (int i = 0; i < this.pitchAngles.length; ++i) {
            // The initial yaw per face comes from RequestBuilder.computeOffset, with 225 passed
            // for layout 1 and 180 otherwise.
            this.yawAngles[i] = RequestBuilder.computeOffset(i, 360, this.pitchAngles.length, this.layout == 1 ? 225 : 180);
            this.pitchAngles[i] = 60.0F;
            Matrix.setIdentityM(this.rotationMatrices[i], 0);
            Matrix.setIdentityM(this.viewMatrices[i], 0);
            // The projection stays identity until setViewSize or the zoom animation replaces it.
            Matrix.setIdentityM(this.projectionMatrices[i], 0);
            // Places the eye at the origin looking along +z with y up. The rotate animation later
            // moves the eye along z.
            Matrix.setLookAtM(this.viewMatrices[i], 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 0.0F);
        }

    }

    /**
     * Both layouts only store the location. draw uploads each face's MVP matrix to it, so it must
     * be set before draw.
     */
    @Override
    public void setUniformLocation(int uLocation) {
        switch (this.layout) {
            case 1:
                this.uniformLocation = uLocation;
                break;
            default:
                this.uniformLocation = uLocation;
        }

    }

    /**
     * Returns the buffer given to the constructor, whichever the layout.
     */
    @Override
    public FloatBuffer getVertexBuffer() {
        switch (this.layout) {
            case 1:
                return this.vertexBuffer;
            default:
                return this.vertexBuffer;
        }
    }

    @Override
    public void draw() {
        int i;
        switch (this.layout) {
            case 1:
                for (i = 0; i < 4; ++i) {
                    GLES20.glUniformMatrix4fv(this.uniformLocation, 1, false, this.mvpMatrices[i], 0);
                    // Face i goes to column i % 2, and to row 0 for faces 0 and 1 or row 1 for
                    // faces 2 and 3, with GL's origin at the bottom left. With a 2160 by 2160 view
                    // at zoom 1, face 0 gets (0, 0, 1080, 1080) and face 3 gets (1080, 1080, 1080,
                    // 1080). At zoom 2 the offsets drop to 0 and the size becomes 2160 by 2160, so
                    // the face covers the whole view.
                    GLES20.glViewport((int) ((float) (i % 2) * this.viewWidth * (2.0F - this.zoomScales[i]) / 2.0F), (int) ((float) ((i < 2 ? 0 : 1)) * this.viewHeight * (2.0F - this.zoomScales[i]) / 2.0F), (int) (this.viewWidth * this.zoomScales[i] / 2.0F), (int) (this.viewHeight * this.zoomScales[i] / 2.0F));
                    // Mode 4 is GL_TRIANGLES. Faces later in the loop are drawn over earlier ones
                    // where their viewports overlap.
                    GLES20.glDrawArrays(4, 0, this.vertexCount);
                }
                break;
            default:
                for (i = 0; i < 2; ++i) {
                    GLES20.glUniformMatrix4fv(this.uniformLocation, 1, false, this.mvpMatrices[i], 0);
                    // Each face spans the full width and half the height, with face 0 at the
                    // bottom and face 1 above it. In a 2160-high view at zoom 2, face 1 moves to y
                    // 0 and becomes 2160 high.
                    GLES20.glViewport(0, (int) ((float) i * this.viewHeight * (2.0F - this.zoomScales[i]) / 2.0F), (int) this.viewWidth, (int) (this.viewHeight * this.zoomScales[i] / 2.0F));
                    GLES20.glDrawArrays(4, 0, this.vertexCount);
                }
        }

    }

    @Override
    public void updateMatrices() {
        int i;
        switch (this.layout) {
            case 1:
                for (i = 0; i < 4; ++i) {
                    Matrix.setIdentityM(this.rotationMatrices[i], 0);
                    // rotateM post-multiplies, so the matrix is Rx(pitch) times Rz(yaw). Vertices
                    // are turned by yaw about z first, then by pitch about x.
                    Matrix.rotateM(this.rotationMatrices[i], 0, this.pitchAngles[i], 1.0F, 0.0F, 0.0F);
                    Matrix.rotateM(this.rotationMatrices[i], 0, this.yawAngles[i], 0.0F, 0.0F, 1.0F);
                }

                for (i = 0; i < 4; ++i) {
                    // The product is projection times view times rotation, built in two steps. Eye
                    // moves from the animation and zoom-driven projections take effect only when
                    // this runs.
                    Matrix.multiplyMM(this.mvpMatrices[i], 0, this.viewMatrices[i], 0, this.rotationMatrices[i], 0);
                    Matrix.multiplyMM(this.mvpMatrices[i], 0, this.projectionMatrices[i], 0, this.mvpMatrices[i], 0);
                }
                break;
            default:
                for (i = 0; i < 2; ++i) {
                    Matrix.setIdentityM(this.rotationMatrices[i], 0);
                    Matrix.rotateM(this.rotationMatrices[i], 0, this.pitchAngles[i], 1.0F, 0.0F, 0.0F);
                    Matrix.rotateM(this.rotationMatrices[i], 0, this.yawAngles[i], 0.0F, 0.0F, 1.0F);
                }

                for (i = 0; i < 2; ++i) {
                    Matrix.multiplyMM(this.mvpMatrices[i], 0, this.viewMatrices[i], 0, this.rotationMatrices[i], 0);
                    Matrix.multiplyMM(this.mvpMatrices[i], 0, this.projectionMatrices[i], 0, this.mvpMatrices[i], 0);
                }
        }

    }

    @Override
    public void setViewSize(float width, float height) {
        int i;
        switch (this.layout) {
            case 1:
                this.viewWidth = width;
                this.viewHeight = height;

                for (i = 0; i < 4; ++i) {
                    // Each grid cell is width/2 by height/2, so its aspect equals width/height.
                    Matrix.perspectiveM(this.projectionMatrices[i], 0, 60.0F, this.viewWidth / this.viewHeight, 0.1F, 300.0F);
                }

                return;
            default:
                this.viewWidth = width;
                this.viewHeight = height;

                for (i = 0; i < 2; ++i) {
                    // Each stacked face is width by height/2, so the aspect is doubled. For
                    // example, a 1080 by 2160 view gives 1.0.
                    Matrix.perspectiveM(this.projectionMatrices[i], 0, 60.0F, 2.0F * this.viewWidth / this.viewHeight, 0.1F, 300.0F);
                }
        }

    }

    @Override
    public void onScroll(int width, int height, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int face;
        float y;
        float x;
        switch (this.layout) {
            case 1:
                y = e2.getY();
                x = e2.getX();
                // A drag across the full view width turns face 0 by 180 degrees. In a 1080-wide
                // view, distanceX 540 subtracts 90 degrees, and the two checks below wrap the
                // result back by one turn.
                this.yawAngles[0] -= 180.0F * distanceX / (float) width;
                if (this.yawAngles[0] < 0.0F) {
                    this.yawAngles[0] += 360.0F;
                }

                if (this.yawAngles[0] > 360.0F) {
                    this.yawAngles[0] -= 360.0F;
                }

                // The yaw of face 0 changes wherever the finger is. Face selection, syncing the
                // other faces' yaw and the pitch change happen only while the finger is inside the
                // view.
                if (y > 0.0F && y < (float) height && x > 0.0F && x < (float) width) {
                    if (this.lockMode == 1) {
                        face = this.selectedFace;
                    } else if (y > (float) (height / 2)) {
                        if (x > (float) (width / 2)) {
                            face = 1;
                        } else {
                            face = 0;
                        }
                    } else if (x > (float) (width / 2)) {
                        face = 3;
                    } else {
                        face = 2;
                    }

                    for (int index = 0; index < 4; ++index) {
                        // Faces are kept 90 degrees apart from face 0. For example, face 0 at 350
                        // puts face 3 at 620, which rotateM treats as 260.
                        this.yawAngles[index] = this.yawAngles[0] + (float) (index * 90);
                    }

                    // A drag over the full height tilts by 180 degrees. In a 2160-high view,
                    // distanceY 216 takes 60 down to 42, and the result is clamped to 30 to 60.
                    this.pitchAngles[face] -= 180.0F * distanceY / (float) height;
                    if (this.pitchAngles[face] < 30.0F) {
                        this.pitchAngles[face] = 30.0F;
                    }

                    if (this.pitchAngles[face] > 60.0F) {
                        this.pitchAngles[face] = 60.0F;
                    }
                }

                return;
            default:
                y = e2.getY();
                x = e2.getX();
                this.yawAngles[0] -= 180.0F * distanceX / (float) width;
                if (this.yawAngles[0] < 0.0F) {
                    this.yawAngles[0] += 360.0F;
                }

                if (this.yawAngles[0] > 360.0F) {
                    this.yawAngles[0] -= 360.0F;
                }

                if (y > 0.0F && y < (float) height && x > 0.0F && x < (float) width) {
                    // Unless locked, the upper half of the view shows face 1, the lower half face 0
                    if (this.lockMode == 1) {
                        face = this.selectedFace;
                    } else if (y <= (float) (height / 2)) {
                        face = 1;
                    } else {
                        face = 0;
                    }

                    // Keeps face 1 at 180 degrees from face 0.
                    this.yawAngles[1] = this.yawAngles[0] + 180.0F;

                    this.pitchAngles[face] -= 180.0F * distanceY / (float) height;
                    if (this.pitchAngles[face] < 30.0F) {
                        this.pitchAngles[face] = 30.0F;
                    }

                    if (this.pitchAngles[face] > 60.0F) {
                        this.pitchAngles[face] = 60.0F;
                    }
                }
        }

    }

    @Override
    public void onDoubleTap(MotionEvent e) {
        switch (this.layout) {
            case 1:
                // A double tap while the animation runs is ignored.
                if (this.animatorSet != null && this.animatorSet.isRunning()) {
                    return;
                }

                // While unlocked, the tapped quadrant becomes the zoom target, measured against
                // the stored view size and using the same layout as onScroll. While locked, the
                // current face stays selected.
                if (this.lockMode == 0) {
                    float x = e.getX();
                    float y = e.getY();
                    float halfHeight = this.viewHeight / 2.0F;
                    if (y <= halfHeight && x <= this.viewWidth / 2.0F) {
                        this.selectedFace = 2;
                    } else if (y <= halfHeight && x >= this.viewWidth / 2.0F) {
                        this.selectedFace = 3;
                    } else if (y > halfHeight && x <= this.viewWidth / 2.0F) {
                        this.selectedFace = 0;
                    } else {
                        this.selectedFace = 1;
                    }
                }

                if (this.animatorSet == null || !this.animatorSet.isRunning()) {
                    // The animators are created once and reused. Only their values and
                    // interpolators are refreshed on each tap.
                    if (this.scaleAnimator == null) {
                        this.scaleAnimator = new ValueAnimator();
                        this.scaleAnimator.addUpdateListener(new CubeUpdateListener(this, 0));
                    }

                    // lockMode is read here, not changed. Unlocked zooms in from 1 to 2 with
                    // acceleration, and locked zooms out from 2 to 1 with deceleration.
                    if (this.lockMode == 0) {
                        this.scaleAnimator.setFloatValues(new float[]{1.0F, 2.0F});
                        this.scaleAnimator.setInterpolator(new AccelerateInterpolator());
                    } else {
                        this.scaleAnimator.setFloatValues(new float[]{2.0F, 1.0F});
                        this.scaleAnimator.setInterpolator(new DecelerateInterpolator());
                    }

                    if (this.rotateAnimator == null) {
                        this.rotateAnimator = new ValueAnimator();
                        this.rotateAnimator.addUpdateListener(new CubeUpdateListener(this, 1));
                    }

                    if (this.lockMode == 0) {
                        // The eye value runs from 0 to -2 when zooming in and from -2 back to 0
                        // when zooming out.
                        this.rotateAnimator.setFloatValues(new float[]{0.0F, -2.0F});
                        this.rotateAnimator.setInterpolator(new DecelerateInterpolator());
                    } else {
                        this.rotateAnimator.setFloatValues(new float[]{-2.0F, 0.0F});
                        this.rotateAnimator.setInterpolator(new AccelerateInterpolator());
                    }

                    // The set, its 2000 ms duration and its listener are attached only on first
                    // use, so later taps add no further listeners.
                    if (this.animatorSet == null) {
                        this.animatorSet = new AnimatorSet();
                        this.animatorSet.playTogether(this.scaleAnimator, this.rotateAnimator);
                        this.animatorSet.setDuration(2000L);
                        this.animatorSet.addListener(new androidx.appcompat.widget.d_2(this, 6));
                    }

                    this.animatorSet.start();
                }

                return;
            default:
                if (this.animatorSet != null && this.animatorSet.isRunning()) {
                    return;
                }

                if (this.lockMode == 0) {
                    e.getX();
                    if (e.getY() <= this.viewHeight / 2.0F) {
                        this.selectedFace = 1;
                    } else {
                        this.selectedFace = 0;
                    }
                }

                if (this.animatorSet == null || !this.animatorSet.isRunning()) {
                    if (this.scaleAnimator == null) {
                        this.scaleAnimator = new ValueAnimator();
                        // Flag 0 makes this listener drive the selected face's zoom, and flag 1 on
                        // the rotate animator drives eyeDistance. Both use the same values as the
                        // four-face branch.
                        this.scaleAnimator.addUpdateListener(new PanoramaAnimatorListener(this, 0));
                    }

                    if (this.lockMode == 0) {
                        this.scaleAnimator.setFloatValues(new float[]{1.0F, 2.0F});
                        this.scaleAnimator.setInterpolator(new AccelerateInterpolator());
                    } else {
                        this.scaleAnimator.setFloatValues(new float[]{2.0F, 1.0F});
                        this.scaleAnimator.setInterpolator(new DecelerateInterpolator());
                    }

                    if (this.rotateAnimator == null) {
                        this.rotateAnimator = new ValueAnimator();
                        this.rotateAnimator.addUpdateListener(new PanoramaAnimatorListener(this, 1));
                    }

                    if (this.lockMode == 0) {
                        this.rotateAnimator.setFloatValues(new float[]{0.0F, -2.0F});
                        this.rotateAnimator.setInterpolator(new DecelerateInterpolator());
                    } else {
                        this.rotateAnimator.setFloatValues(new float[]{-2.0F, 0.0F});
                        this.rotateAnimator.setInterpolator(new AccelerateInterpolator());
                    }

                    if(this.animatorSet == null) {
                        this.animatorSet = new AnimatorSet();
                        this.animatorSet.playTogether(this.scaleAnimator, this.rotateAnimator);
                        this.animatorSet.setDuration(2000L);
                        this.animatorSet.addListener(new androidx.appcompat.widget.d_2(this, 5));
                    }

                    this.animatorSet.start();
                }
        }

    }

    /**
     * Touch-down has no effect in either layout.
     */
    @Override
    public void onDown(MotionEvent e2) {
        switch (this.layout) {
            case 1:
                return;
            default:
        }

    }

    /**
     * Pinch scaling has no effect in either layout. Zoom changes only through the double-tap
     * animation.
     */
    @Override
    public void onScale(float scaleFactor) {
        switch (this.layout) {
            case 1:
                return;
            default:
        }

    }


    private void handleDown(MotionEvent e) {
    }

    private void handleScroll(float distanceX) {
    }

    private void handlePinch(float scaleFactor) {
    }

    private void handleTap(MotionEvent e) {
    }

}
