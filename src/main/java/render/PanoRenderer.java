package render;

/** A render request of the panorama view. */
public interface PanoRenderer {
}
