/*
 * Holds the default image quality level, which is set to normal.
 */
package app.drawables;

public abstract class QualityConfig {
    public static final ImageQuality defaultQuality = ImageQuality.normal;
}
