/*
 * Folder kinds handed to fetchFileList; the loader queries all but SOS.
 */
package app.dispatch3;

public enum FolderType {
    DCIM,
    Movie,
    Photo,
    SOS,
    Parking,
    Event
}
