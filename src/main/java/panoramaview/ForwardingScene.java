/*
 * Forwards each PanoramaRenderer call to a swappable delegate, and does nothing (or returns null
 * for the vertex buffer) while no delegate is set. It remembers the uniform location and view size
 * it receives, so setDelegate can replay them onto a newly installed scene after GL setup and
 * layout have already happened.
 */
package panoramaview;

import android.view.MotionEvent;

import java.nio.FloatBuffer;

public final class ForwardingScene implements PanoramaRenderer {
    public int uniformLocation;
    public float viewWidth;
    public float viewHeight;

    public PanoramaRenderer delegate;

    public void setUniformLocation(int location) {
        uniformLocation = location;
        if (delegate != null) {
            delegate.setUniformLocation(location);
        }
    }

    @Override public FloatBuffer getVertexBuffer() {
        return null == delegate ? null : delegate.getVertexBuffer();
    }

    @Override public void draw() {
        if (delegate != null) delegate.draw();
    }

    @Override public void updateMatrices() {
        if (delegate != null) delegate.updateMatrices();
    }

    @Override public void setViewSize(float width, float height) {
        viewWidth = width;
        viewHeight = height;
        if (delegate != null) delegate.setViewSize(width, height);
    }

    @Override

    public void onScroll(
            int width,
            int height, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY
    ) {
        if (delegate != null) delegate.onScroll(width, height, e1, e2, distanceX, distanceY);
    }

    @Override public void onScale(float scaleFactor) {
        if (delegate != null) delegate.onScale(scaleFactor);
    }

    @Override public void onDoubleTap(MotionEvent e) {
        if (delegate != null) delegate.onDoubleTap(e);
    }

    @Override public void onDown(MotionEvent e) {
        if (delegate != null) delegate.onDown(e);
    }

    /**
     * Precondition: scene must not be null, because the replay dereferences it. The view size is
     * replayed only after a non-zero width and height have been recorded, so a scene installed
     * before the first layout keeps its own defaults.
     */
    public void setDelegate(PanoramaRenderer scene) {
        this.delegate = scene;

        this.delegate.setUniformLocation(uniformLocation);
        if (viewWidth != 0 && viewHeight != 0) {
            this.delegate.setViewSize(viewWidth, viewHeight);
        }
    }

}
