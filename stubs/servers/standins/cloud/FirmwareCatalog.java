/*
 * Dashcam firmware of the cloud stand-in (standins.cloud.CloudStandIn), for job J46
 * (FirmwareUpdateActivity: ApiTask kind 6 asks firmwareUpgrade/checkUpdate?deviceInfo=..., then
 * FirmwareDownloader fetches downloadUrl and compares the file's MD5 with md5).
 *
 * deviceInfo is the camera's ';'-separated firmware identity (WifiCamera.firmwareInfo.b, six
 * fields such as "GARSAVEX;YQ61;01;GOKKCL;C18;V1.0.3": maker, board, type, customer, model,
 * version; the last is firmwareInfo.h, the version the app shows). The catalogue keys a model by
 * the fields other than the sixth and reads the sixth as the camera's current version. A model
 * asked about for the first time gets its next firmware published (the version with its last
 * number raised by one, a file built for that model and version); a camera on that version or a
 * later one is told it is up to date.
 */
package standins.cloud;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FirmwareCatalog {
    private static final int VERSION_FIELD = 5;
    private static final int FILE_SIZE = 256 * 1024;

    static final class Firmware {
        int id;
        String model;
        String version;
        String fileName;
        byte[] content;
        String md5;          // as announced
        String description;
    }

    private final Map<String, Firmware> byModel = new HashMap<>();
    private final Map<Integer, Firmware> byId = new HashMap<>();
    private int nextId = 1;

    private static String[] fields(String deviceInfo) {
        return deviceInfo.trim().split(";", -1);
    }

    static String modelOf(String deviceInfo) {
        String[] f = fields(deviceInfo);
        if (f.length <= VERSION_FIELD) {
            return deviceInfo.trim();
        }
        f[VERSION_FIELD] = "*";
        return String.join(";", f);
    }

    static String versionOf(String deviceInfo) {
        String[] f = fields(deviceInfo);
        return f.length <= VERSION_FIELD ? "" : f[VERSION_FIELD].trim();
    }

    /** The version with its last number raised by one ("V1.0.3" -> "V1.0.4"); ".1" added when it has none. */
    static String nextVersion(String version) {
        Matcher m = Pattern.compile("(\\d+)(?!.*\\d)").matcher(version);
        if (!m.find()) {
            return version.isEmpty() ? "1.0.1" : version + ".1";
        }
        String digits = m.group(1);
        String raised = String.valueOf(Long.parseLong(digits) + 1);
        while (raised.length() < digits.length()) {
            raised = "0" + raised;
        }
        return version.substring(0, m.start(1)) + raised + version.substring(m.end(1));
    }

    /** Compares the numbers of two versions in order; equal numbers fall back to the text. */
    static int compareVersions(String a, String b) {
        Matcher ma = Pattern.compile("\\d+").matcher(a);
        Matcher mb = Pattern.compile("\\d+").matcher(b);
        while (true) {
            boolean fa = ma.find();
            boolean fb = mb.find();
            if (!fa || !fb) {
                if (fa != fb) {
                    return fa ? 1 : -1;
                }
                return a.compareTo(b);
            }
            int c = new java.math.BigInteger(ma.group()).compareTo(new java.math.BigInteger(mb.group()));
            if (c != 0) {
                return c;
            }
        }
    }

    /** A firmware file for this model and version: a text header, then bytes seeded by both. */
    private static byte[] build(String model, String version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(FILE_SIZE);
        byte[] header = ("DASHCAM-FIRMWARE\nmodel=" + model + "\nversion=" + version + "\n")
                .getBytes(StandardCharsets.UTF_8);
        out.write(header, 0, header.length);
        Random r = new Random(((long) model.hashCode() << 32) ^ version.hashCode());
        byte[] rest = new byte[FILE_SIZE - header.length];
        r.nextBytes(rest);
        out.write(rest, 0, rest.length);
        return out.toByteArray();
    }

    synchronized Firmware publish(String deviceInfo, String version, byte[] content, String advertisedMd5) {
        String model = modelOf(deviceInfo);
        Firmware fw = new Firmware();
        fw.id = nextId++;
        fw.model = model;
        fw.version = version;
        fw.content = content != null ? content : build(model, version);
        fw.md5 = advertisedMd5 != null ? advertisedMd5 : CloudStandIn.md5Hex(fw.content);
        String safe = version.replaceAll("[^A-Za-z0-9._-]", "_");
        fw.fileName = "firmware_" + safe + ".bin";
        fw.description = "Firmware " + version + ": recording and Wi-Fi fixes";
        byModel.put(model, fw);
        byId.put(fw.id, fw);
        return fw;
    }

    void handle(CloudStandIn.Call c) throws IOException {
        if (!"GET".equals(c.method)) {
            CloudStandIn.replyStatus(c.exchange, 405, "method not allowed");
            return;
        }
        if (c.path.equals("/firmwareUpgrade/checkUpdate")) {
            CloudStandIn.replyJson(c.exchange, checkUpdate(c.param("deviceInfo")));
            return;
        }
        // /firmwareUpgrade/file/{id}/{fileName}
        String[] seg = c.path.split("/");
        if (seg.length == 5 && seg[2].equals("file")) {
            Firmware fw;
            synchronized (this) {
                try {
                    fw = byId.get(Integer.parseInt(seg[3]));
                } catch (NumberFormatException e) {
                    fw = null;
                }
            }
            if (fw != null && fw.fileName.equals(seg[4])) {
                CloudStandIn.replyBytes(c.exchange, fw.content, "application/octet-stream");
                return;
            }
        }
        CloudStandIn.replyStatus(c.exchange, 404, "no such file");
    }

    synchronized JsonObject checkUpdate(String deviceInfo) {
        if (deviceInfo == null || deviceInfo.trim().isEmpty() || "null".equals(deviceInfo)) {
            return CloudStore.fail(CloudStore.PARAM_ERROR, "deviceInfo is required");
        }
        String model = modelOf(deviceInfo);
        String current = versionOf(deviceInfo);
        Firmware fw = byModel.get(model);
        if (fw == null) {
            fw = publish(deviceInfo, nextVersion(current), null, null);
        }
        if (compareVersions(fw.version, current) <= 0) {
            JsonObject r = CloudStore.ok(null);
            r.addProperty("message", "already the latest version");
            return r;
        }
        JsonObject d = new JsonObject();
        d.addProperty("version", fw.version);
        d.addProperty("fileName", fw.fileName);
        d.addProperty("downloadUrl", CloudStandIn.baseUrl() + CloudStandIn.PREFIX + "/firmwareUpgrade/file/"
                + fw.id + "/" + fw.fileName);
        d.addProperty("md5", fw.md5);
        d.addProperty("description", fw.description);
        d.addProperty("fileSize", fw.content.length);
        return CloudStore.ok(d);
    }
}
