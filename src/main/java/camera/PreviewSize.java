/*
 * Holds a camera preview size in pixels, ordered by area and then by width so that sizes can be
 * sorted.
 */
package camera;

/**
 * A camera preview size in pixels; sizes order by area, then by width.
 */
public final class PreviewSize implements Comparable<PreviewSize> {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int compareTo(PreviewSize other) {
        // The product is taken in long so that large dimensions cannot overflow int before the
        // areas are compared.
        long area = (long) width * height;
        long otherArea = (long) other.width * other.height;
        if (area != otherArea) return area < otherArea ? -1 : 1;
        // Equal areas fall back to width. For example, 1440x1440 and 1920x1080 both cover 2073600
        // pixels, so 1440x1440 sorts first.
        return Integer.compare(width, other.width);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PreviewSize && ((PreviewSize) o).width == width && ((PreviewSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
