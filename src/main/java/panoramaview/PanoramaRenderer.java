package panoramaview;

import android.view.MotionEvent;

import java.nio.FloatBuffer;

/**
 * Renderer for a panoramic view.
 */
public interface PanoramaRenderer {


    /**
     * Set the location of the MVP matrix uniform.
     *
     * @param uLocation index of uniform location
     */
    void setUniformLocation(int uLocation);

    /**
     * Vertices the renderer draws; PanoramaGlRenderer reads five floats per vertex from it.
     */
    FloatBuffer getVertexBuffer();

    /**
     * Draw the image.
     */
    void draw();

    /**
     * Recalculate MVP matrix.
     */
    void updateMatrices();

    /**
     * Set view size
     *
     * @param width  view width
     * @param height view height
     */
    void setViewSize(float width, float height);

    /**
     * Apply scroll event to offset view
     *
     * @param width       view width
     * @param height      view height
     * @param e1          finger down event
     * @param e2          finger moving event
     * @param distanceX   distance x
     * @param distanceY   distance Y
     */
    void onScroll(int width, int height, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    /**
     * Apply double tap event to change view mode.
     *
     * @param e The double tap event
     */
    void onDoubleTap(MotionEvent e);

    /**
     * Handles the touch-down event; PanoramaGlRenderer ignores it in every layout.
     */
    void onDown(MotionEvent e2);

    /**
     * Applies a pinch scale factor; PanoramaGlRenderer ignores it in every layout.
     */
    void onScale(float scaleFactor);
}
