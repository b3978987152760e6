/*
 * Maps each FileCategory ordinal to a small case number for switch statements: PHOTO 1, EVENT 2,
 * PARKING 3, CUT 4.
 */
package com.garsavex.camera.filemanage;

// Ordinal lookup table for switches over FileCategory
public abstract class FileCategoryMap {
    /**
     * VIDEO is never set, so it stays 0 and a switch on it reaches the default branch.
     */
    public static final int[] $SwitchMap$com$ligo$camera$filemanage$FileCategory = new int[FileCategory.values().length];

    static {
        // Each NoSuchFieldError catch leaves that slot 0 instead of failing class loading.
        try {
            $SwitchMap$com$ligo$camera$filemanage$FileCategory[FileCategory.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$filemanage$FileCategory[FileCategory.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$filemanage$FileCategory[FileCategory.PARKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$filemanage$FileCategory[FileCategory.CUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
