/*
 * Holds what FileRequestBody reads while it writes an upload: the total byte count, a one-element
 * array with the last reported percentage, and who receives progress.
 */
package com.garsavex.camera.filemanage;

import app.dispatch2.StateNotifier;
import upload.UploadListener;

import java.io.Serializable;

public final class ProgressHolder {
    /**
     * FileRequestBody casts this to long[] and updates slot 0 in place.
     */
    public Serializable progress;
    public final Object activity;
    public long totalLength;

    /**
     * This constructor leaves progress null and totalLength 0.
     */
    public ProgressHolder(String activity) {
        this.activity = activity;
    }

    public ProgressHolder(long totalLength, long[] progress, StateNotifier activity) {
        this.totalLength = totalLength;
        this.progress = progress;
        this.activity = activity;
    }

    /** The same for an upload whose listener hears the percentage (see FileRequestBody). */
    public ProgressHolder(long totalLength, long[] progress, UploadListener listener) {
        this.totalLength = totalLength;
        this.progress = progress;
        this.activity = listener;
    }

}
