/*
 * Preview layouts; only record-and-photo lets a recording change relabel the big control.
 */
package app.camera.ui;

public enum PreviewMode {
    MODE_NORMAL,
    MODE_RECORD_AND_PHOTO
}
