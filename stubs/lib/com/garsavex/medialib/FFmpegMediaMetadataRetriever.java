// Stand-in for FFmpegMediaMetadataRetriever (FFmpeg-based frame grabber, native, not served): it hands the work to Debian's ffmpeg command, which writes the wanted frame to a temporary PNG that is decoded into a Bitmap.
package com.garsavex.medialib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FFmpegMediaMetadataRetriever {
    private String dataSource;

    public void setDataSource(String path) throws IllegalArgumentException {
        if (path == null) {
            throw new IllegalArgumentException("path is null");
        }
        this.dataSource = path;
    }

    /**
     * The frame at timeUs microseconds, scaled to width x height; null when ffmpeg is missing or
     * cannot read the source.
     */
    public Bitmap getScaledFrameAtTime(long timeUs, int width, int height) {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        File frame = null;
        try {
            frame = File.createTempFile("ffmpeg-frame", ".png");
            String seconds = String.format(Locale.ROOT, "%.3f", timeUs / 1000000.0);
            Process process = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-ss", seconds, "-i", dataSource,
                    "-frames:v", "1", "-vf", "scale=" + width + ":" + height, frame.getAbsolutePath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (!process.waitFor(30, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                return null;
            }
            if (process.exitValue() != 0 || frame.length() == 0) {
                return null;
            }
            return BitmapFactory.decodeFile(frame.getAbsolutePath());
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } finally {
            if (frame != null) {
                frame.delete();
            }
        }
    }

    public void release() {
        dataSource = null;
    }
}
