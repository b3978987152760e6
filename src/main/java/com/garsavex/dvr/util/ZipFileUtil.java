/*
 * Extracts each file entry of a zip archive into one flat directory, creating that directory when
 * it is missing. Entries are read in archive order through a single ZipInputStream and copied with
 * one shared 1 MiB buffer. Directory entries are skipped.
 */
package com.garsavex.dvr.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipFileUtil {

    public static void unzipFile(String fileZip, String descDir) throws IOException {

        File descFile = new File(descDir);

        if (!descFile.exists()) {
            descFile.mkdirs();
        }

        ZipInputStream zInputStream = null;
        FileOutputStream fileOut = null;

        // The stream is opened before the try, so a missing archive throws with nothing to close.
        zInputStream = new ZipInputStream(new FileInputStream(fileZip));
        try {

        ZipEntry zipEntry = zInputStream.getNextEntry();

        byte[] buffer = new byte[1024 * 1024];

        while (zipEntry != null) {

            if (zipEntry.isDirectory()) {
                zipEntry = zInputStream.getNextEntry();
                continue;
            }
            String fileName = zipEntry.getName();
            // Folders inside the entry name are dropped: a/b/c.txt is written as descDir/c.txt. A
            // later entry with the same base name therefore overwrites an earlier one.
            fileName = fileName.substring(fileName.lastIndexOf("/") + 1);

            File outFile = new File(descDir+File.separator+fileName);
            outFile.createNewFile();
            fileOut = new FileOutputStream(outFile);
            int len = 0;
            // read returns -1 at the end of the current entry, which ends the copy for that entry.
            while ((len = zInputStream.read(buffer)) > 0) {
                fileOut.write(buffer, 0, len);
            }
            fileOut.close();

            zipEntry = zInputStream.getNextEntry();
        }
        } finally {
            try {
                if (fileOut != null) {
                    fileOut.close();
                }
            } finally {
                zInputStream.close();
            }
        }
    }
}
