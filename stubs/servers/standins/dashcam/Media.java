/*
 * Stand-in of the WiFi dashcam (standins.dashcam.DashcamStandIn), jobs J37-J42, J48: the bytes of
 * the SD card's recordings and photos, and the drive the camera's GPS reports. Videos are a short
 * real MP4 made once with Debian's ffmpeg (libx264, else mpeg4; no B-frames and a keyframe every
 * second, as a dashcam encoder writes them) when it is installed, else a bare
 * box sequence (ftyp, free, mdat) that is not playable; each recording carries its GPS track as the
 * top-level 'gps ' box the app's GpsParser reads (int size, 'gps ', int encryptType, JSON list of
 * GpsInfoBean). Photos and thumbnails are JPEGs drawn with javax.imageio.
 */
package standins.dashcam;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

final class Media {
    /** Centre of the drive the GPS reports: a 10-minute loop of about 7 km. */
    static final double CENTER_LAT = 22.543100;
    static final double CENTER_LON = 113.950200;
    private static final double RADIUS_DEG = 0.011;
    private static final double LAP_SECONDS = 600.0;

    private static final int VIDEO_SECONDS = 3;
    private static byte[] baseVideo;
    private static final byte[][] photos = new byte[2][];
    private static byte[] thumbnail;

    private Media() {
    }

    static synchronized int videoSeconds() {
        return VIDEO_SECONDS;
    }

    /** A recording made at time (camera clock, ms): the MP4 with the GPS track of its seconds appended. */
    static byte[] video(long time) {
        byte[] base = baseVideo();
        byte[] box = gpsBox(time, VIDEO_SECONDS);
        byte[] out = new byte[base.length + box.length];
        System.arraycopy(base, 0, out, 0, base.length);
        System.arraycopy(box, 0, out, base.length, box.length);
        return out;
    }

    static synchronized byte[] photo(int camera) {
        int i = camera == 0 ? 0 : 1;
        if (photos[i] == null) {
            photos[i] = jpeg(640, 360, i == 0 ? new Color(0x2f6db5) : new Color(0x3c9a52), i == 0 ? new Color(0xe8c36a) : new Color(0x1d3b5c));
        }
        return photos[i];
    }

    static synchronized byte[] thumbnail() {
        if (thumbnail == null) {
            thumbnail = jpeg(160, 90, new Color(0x444444), new Color(0x9aa7b5));
        }
        return thumbnail;
    }

    // ---- GPS ----

    /** Where the car is at time t (ms): latitude, longitude, speed km/h, bearing degrees. */
    static double[] position(long t) {
        double s = t / 1000.0;
        double a = 2 * Math.PI * (s % LAP_SECONDS) / LAP_SECONDS;
        double lat = CENTER_LAT + RADIUS_DEG * Math.sin(a);
        double lon = CENTER_LON + RADIUS_DEG * Math.cos(a);
        double speed = 41.5 + 9.0 * Math.sin(s / 23.0);
        double bearing = (Math.toDegrees(-a) + 360.0) % 360.0;
        return new double[]{lat, lon, speed, bearing};
    }

    /**
     * The camera's GPS line as the app's parsers split it on spaces: date, time, "N:lat", "E:lon",
     * speed, unit, "x:", "y:", "z:" (G-sensor), "r:" rotation, "h:" height.
     */
    static String gpsLine(long t) {
        double[] p = position(t);
        Date d = new Date(t);
        double s = t / 1000.0;
        return String.format(Locale.US, "%s %s N:%.6f E:%.6f %.1f km/h x:%.2f y:%.2f z:%.2f r:%.1f h:%.1f",
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d),
                new SimpleDateFormat("HH:mm:ss", Locale.US).format(d),
                p[0], p[1], p[2], 0.02 * Math.sin(s), 0.03 * Math.cos(s), 0.98, p[3], 35.0 + 2 * Math.sin(s / 40.0));
    }

    /** The 'gps ' box of a recording starting at start (ms), one point a second. */
    static byte[] gpsBox(long start, int seconds) {
        StringBuilder json = new StringBuilder("[");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        for (int i = 0; i <= seconds; i++) {
            long t = start + i * 1000L;
            double[] p = position(t);
            if (i > 0) {
                json.append(',');
            }
            json.append(String.format(Locale.US,
                    "{\"id\":%d,\"time\":\"%s\",\"latitude\":%.6f,\"longitude\":%.6f,\"speed\":%.1f,\"speedUnit\":\"km/h\",\"bearing\":%.1f,\"high\":35.0}",
                    i, f.format(new Date(t)), p[0], p[1], p[2], p[3]));
        }
        json.append(']');
        byte[] body = Dashcam.utf8(json.toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, 12 + body.length);
        out.write('g');
        out.write('p');
        out.write('s');
        out.write(' ');
        writeInt(out, 0);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    // ---- bytes ----

    private static synchronized byte[] baseVideo() {
        if (baseVideo == null) {
            byte[] made = ffmpegVideo("libx264");
            if (made == null) {
                made = ffmpegVideo("mpeg4");
            }
            baseVideo = made != null ? made : boxesOnly();
        }
        return baseVideo;
    }

    private static byte[] ffmpegVideo(String codec) {
        File out = null;
        try {
            out = File.createTempFile("dashcam-standin", ".mp4");
            ProcessBuilder pb = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi",
                    "-i", "testsrc=size=320x180:rate=10", "-t", String.valueOf(VIDEO_SECONDS), "-pix_fmt", "yuv420p",
                    "-c:v", codec, "-bf", "0", "-g", "10", out.getAbsolutePath());
            pb.redirectErrorStream(true);
            pb.redirectOutput(ProcessBuilder.Redirect.DISCARD);
            Process p = pb.start();
            if (!p.waitFor(30, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                return null;
            }
            if (p.exitValue() != 0 || out.length() == 0) {
                return null;
            }
            return Files.readAllBytes(out.toPath());
        } catch (IOException | InterruptedException e) {
            return null;
        } finally {
            if (out != null) {
                out.delete();
            }
        }
    }

    /** Without ffmpeg: a valid box sequence (not a playable movie) so box readers still walk it. */
    private static byte[] boxesOnly() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, 24);
        out.writeBytes(Dashcam.utf8("ftypisom"));
        writeInt(out, 0x200);
        out.writeBytes(Dashcam.utf8("isommp41"));
        writeInt(out, 8);
        out.writeBytes(Dashcam.utf8("free"));
        byte[] payload = new byte[2048];
        writeInt(out, 8 + payload.length);
        out.writeBytes(Dashcam.utf8("mdat"));
        out.writeBytes(payload);
        return out.toByteArray();
    }

    private static byte[] jpeg(int w, int h, Color a, Color b) {
        try {
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setPaint(new GradientPaint(0, 0, a, w, h, b));
            g.fillRect(0, 0, w, h);
            g.setColor(Color.WHITE);
            g.fillRect(w / 10, h - h / 5, w / 3, h / 12);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "jpg", out);
            return out.toByteArray();
        } catch (IOException | RuntimeException | Error e) {
            // no imaging in this JVM: a JPEG start/end marker pair at least
            return new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        }
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
