package com.google.android.material.color.utilities;

import com.garsavex.camera.data.FileDomain;

import java.util.function.Function;

/**
 * Sort key of a dashcam file, told apart by kind. Kind 4: when it was recorded (timeCode).
 */
public final class h_2 implements Function<FileDomain, Long> {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Long apply(FileDomain file) {
        return file.timeCode;
    }
}
