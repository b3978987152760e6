package com.garsavex.gps;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stores a recording's GPS track inside its MP4: a top-level box of type "gps " appended at the
 * end, holding the encrypt type (4 bytes) and the points as JSON. GpsParser reads it back.
 */
public class GpsWriter {
    public static final String BOX_TYPE = "gps ";

    /** Appends the box; a failure leaves the file as it was. Returns whether it was written. */
    public boolean writeGps2mp4(String path, List<GpsInfoBean> gpsInfos, int encryptType) {
        if (path == null || gpsInfos == null || gpsInfos.isEmpty()) {
            return false;
        }
        byte[] json = new Gson().toJson(gpsInfos).getBytes(StandardCharsets.UTF_8);
        int size = 8 + 4 + json.length;
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            long end = file.length();
            file.seek(end);
            try {
                file.writeInt(size);
                file.write(BOX_TYPE.getBytes(StandardCharsets.US_ASCII));
                file.writeInt(encryptType);
                file.write(json);
            } catch (IOException e) {
                file.setLength(end);
                throw e;
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
