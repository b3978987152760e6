/*
 * Lists image quality levels in order, from all down to none.
 */
package app.drawables;

public enum ImageQuality {
    all,
    detail,
    normal,
    low,
    none
}
