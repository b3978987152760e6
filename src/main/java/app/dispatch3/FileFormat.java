/*
 * Format values handed to MultiTypeHandler.fetchFileList; every shown call passes all.
 */
package app.dispatch3;

public enum FileFormat {
    mov,
    avi,
    mp4,
    jpeg,
    all
}
