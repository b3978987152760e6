// Stand-in for the Wm speed-camera ("edog") data library, a vendor's native library that is not
// served. It keeps the one open data file (update.dwm) as an opaque blob: the whole blob is the
// unit's total update, and its country and province tables split it into equal parts. Own code,
// only the calls the app makes.
package com.WmCommon;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class WmEdog {
    private static final int PROVINCES = 34;
    private static final String[] COUNTRIES = {"China"};
    private static byte[] data;

    private WmEdog() {
    }

    /**
     * Opens the data file; 0 when it could be read.
     */
    public static int initDwmFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            data = null;
            return -1;
        }
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        } catch (IOException e) {
            data = null;
            return -1;
        }
        data = bytes;
        return 0;
    }

    public static void quitDwmFile() {
        data = null;
    }

    public static int getMachineClientId() {
        return 0;
    }

    /**
     * 0: the whole data goes to the unit; 1: by province; 2: by country. The stand-in always
     * sends the whole data.
     */
    public static int checkMachineBtUpdateType(int typeCode, int regionCode, int dataVersion) {
        return 0;
    }

    public static byte[] getMachineBtTotalBuffer() {
        return data == null ? new byte[0] : data.clone();
    }

    public static byte[] getMachineBtProvinceBuffer(int[] checked) {
        return parts(checked, PROVINCES);
    }

    public static byte[] getMachineBtCountryBuffer(int[] checked) {
        return parts(checked, COUNTRIES.length);
    }

    public static int[] getMachineBtProvinceSizes() {
        int[] sizes = new int[PROVINCES];
        for (int i = 0; i < PROVINCES; i++) {
            sizes[i] = partSize(i, PROVINCES);
        }
        return sizes;
    }

    public static int[] getDwmProvinceGpsItemSize() {
        return getMachineBtProvinceSizes();
    }

    public static int getMachineBtCountryNumber() {
        return COUNTRIES.length;
    }

    public static int getDwmCountryGpsLength() {
        return COUNTRIES.length;
    }

    public static String getMachineBtCountryName(int index, int language) {
        return COUNTRIES[index];
    }

    public static String getDwmCountryGpsItemName(int index) {
        return COUNTRIES[index];
    }

    public static int getMachineBtCountrySize(int index) {
        return partSize(index, COUNTRIES.length);
    }

    public static int getDwmCountryGpsItemSize(int index) {
        return partSize(index, COUNTRIES.length);
    }

    private static int partSize(int index, int count) {
        int total = data == null ? 0 : data.length;
        int start = total * index / count;
        int end = total * (index + 1) / count;
        return end - start;
    }

    private static byte[] parts(int[] checked, int count) {
        if (data == null || checked == null) {
            return new byte[0];
        }
        int length = 0;
        for (int i = 0; i < count && i < checked.length; i++) {
            if (checked[i] != 0) {
                length += partSize(i, count);
            }
        }
        byte[] out = new byte[length];
        int pos = 0;
        for (int i = 0; i < count && i < checked.length; i++) {
            if (checked[i] != 0) {
                int start = data.length * i / count;
                int size = partSize(i, count);
                System.arraycopy(data, start, out, pos, size);
                pos += size;
            }
        }
        return out;
    }
}
