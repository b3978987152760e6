/*
 * Five camera file kinds, matching BaseFileViewModel's per-kind file lists.
 */
package com.garsavex.camera.filemanage;

public enum FileCategory {
    PHOTO,
    VIDEO,
    EVENT,
    CUT,
    PARKING
}
