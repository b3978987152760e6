package preview;

import camera.PreviewSize;

/**
 * How a preview size must be scaled to cover a target size.
 */
public final class PreviewScaling {
    private PreviewScaling() {
    }

    /**
     * The size after scaling size, keeping its aspect ratio, just enough to cover target in both
     * directions (larger: an upscale, smaller: a downscale). A null target needs no scaling.
     */
    public static PreviewSize scale(PreviewSize size, PreviewSize target) {
        if (target == null || size.width == 0 || size.height == 0) return size;
        double factor = Math.max(target.width / (double) size.width, target.height / (double) size.height);
        return new PreviewSize((int) Math.round(size.width * factor), (int) Math.round(size.height * factor));
    }
}
