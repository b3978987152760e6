package com.garsavex.gps;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the GPS track of a recording (the "gps " box GpsWriter appends) on a worker thread and
 * hands the points and the encrypt type to the callback; a file without a track gives an empty
 * list. Only local files are read.
 */
public class GpsParser {
    public interface GpsInfoCallback {
        void onGpsInfo(List list, int encryptType);
    }

    private GpsInfoCallback callback;

    public void setCallback(GpsInfoCallback callback) {
        this.callback = callback;
    }

    public void parseFile(String path) {
        GpsInfoCallback target = callback;
        new Thread(() -> {
            int[] encryptType = new int[1];
            List<GpsInfoBean> points = read(path, encryptType);
            if (target != null) {
                target.onGpsInfo(points, encryptType[0]);
            }
        }, "GpsParser").start();
    }

    /** The points of path's track (none when it has no track or is not a local file). */
    public static List<GpsInfoBean> read(String path, int[] encryptTypeOut) {
        List<GpsInfoBean> points = new ArrayList<>();
        if (path == null || path.contains("://")) {
            return points;
        }
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            long pos = 0;
            long length = file.length();
            while (pos + 8 <= length) {
                file.seek(pos);
                long size = file.readInt() & 0xffffffffL;
                byte[] type = new byte[4];
                file.readFully(type);
                if (size == 1) {
                    size = file.readLong();
                } else if (size == 0) {
                    size = length - pos;
                }
                if (size < 8) {
                    break;
                }
                if (GpsWriter.BOX_TYPE.equals(new String(type, StandardCharsets.US_ASCII)) && size >= 12) {
                    int encryptType = file.readInt();
                    byte[] json = new byte[(int) (size - 12)];
                    file.readFully(json);
                    List<GpsInfoBean> found = new Gson().fromJson(new String(json, StandardCharsets.UTF_8),
                            new TypeToken<List<GpsInfoBean>>() { }.getType());
                    if (found != null) {
                        points = found;
                    }
                    if (encryptTypeOut != null && encryptTypeOut.length > 0) {
                        encryptTypeOut[0] = encryptType;
                    }
                }
                pos += size;
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return points;
    }
}
