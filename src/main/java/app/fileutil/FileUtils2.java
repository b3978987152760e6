/*
 * File helpers: a US-ASCII charset constant and a recursive delete that empties a directory tree.
 */
package app.fileutil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class FileUtils2 {
    public static final Charset ASCII = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    // Recursively deletes everything inside the given directory.
    public static void deleteDirectory(File file) throws IOException {
        // listFiles returns null when the path is not a directory or cannot be read, and that case
        // becomes an IOException.
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            throw new IOException("not a readable directory: " + file);
        }
        for (File child : listFiles) {
            // Subdirectories are emptied first, because File.delete fails on a directory that
            // still has entries.
            if (child.isDirectory()) {
                deleteDirectory(child);
            }
            // The first failure ends the call, leaving earlier children deleted and later ones in
            // place; the starting directory itself is kept.
            if (!child.delete()) {
                throw new IOException("failed to delete file: " + child);
            }
        }
    }
}
