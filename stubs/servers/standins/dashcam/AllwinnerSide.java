/*
 * Stand-in of the WiFi dashcam (standins.dashcam.DashcamStandIn) playing an AllWinner camera, jobs
 * J32-J48. As the app's clients read it (app.preset.CameraApi, allwinner.device.*):
 *  - HTTP :8082 GET /api/getdeviceinfo/?custom=1&cmd=N answers JSON beans: 2001 connect (Version,
 *    serial, sp, filelist, wifi_ssid), 2002 device info (software, wifi, info[{cmd,status}] with the
 *    selected index of every menu, 1009 microphone, 3028 lens), 2003 RecodTime, 2004/1013 SD card
 *    (disk_status 0 ready, 1 none, 2 formatting, 3 error), 2005 RecodStatus, 2006 AHDStatus (rear
 *    lens), 3015 file list JSON, 3029 WiFi, 3031 menus (Cmd, Name, MenuList[{Index,Id}]), 8567
 *    firmware identity, 8569 function string;
 *  - HTTP :8082 POST /api/setdeviceinfo/?custom=1&cmd=N&par=P&str=S: 1009 microphone, 1100
 *    recording, 1101 snapshot, 1013 format, 1014 factory reset, 3003/3004 WiFi name/password, 3032
 *    WiFi restart, 3005/3006 date/time, 3028 lens, 3033 playback enter/leave, 4003 delete file, the
 *    menu commands; accepted: {"Cmd":N,"Value":V}; refused: an empty body (the app's codeResult -1);
 *  - files at their paths on :8082, thumbnails x_ths.jpg / x_ths_SOS.jpg / x_SOS_ths.jpg, the
 *    media database /tmp/sqlite/sunxi.db, firmware upload POST /mnt/extsd/version (multipart);
 *  - TCP 9999 events {"event":5001|5002|5003|5004|1009,"status":S,"ID":I} one per write (the app
 *    reads one JSON object per read); the app's {"cmd_id":"4016"} heartbeats are taken, "4900" closes;
 *  - RTSP :8554 /ch01 (front), /ch13 (rear, when plugged).
 */
package standins.dashcam;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class AllwinnerSide extends ChipSide {
    static final int HTTP_PORT = 8082;
    static final int EVENT_PORT = 9999;
    static final int RTSP_PORT = 8554;
    static final String FIRMWARE = "GARSAVEX;YQ61;01;GOKKCL;C18;V1.0.3";
    private static final String MIC = "1009";

    private String pendingDate;

    AllwinnerSide(DashcamStandIn owner) {
        super(owner);
    }

    @Override
    Chip chip() {
        return Chip.ALLWINNER;
    }

    // ---- profile ----

    @Override
    public void defineSettings(Dashcam d) {
        d.define(new Dashcam.Setting("1001", "Video resolution", "0", "1080P", "0", "720P", "1"));
        d.define(new Dashcam.Setting("1002", "Loop recording", "1", "1min", "0", "3min", "1", "5min", "2"));
        d.define(new Dashcam.Setting("1005", "Parking monitor", "0", "off", "0", "on", "1"));
        d.define(new Dashcam.Setting("1006", "G-sensor", "2", "off", "0", "low", "1", "middle", "2", "high", "3"));
        d.define(new Dashcam.Setting("1007", "Screen saver", "0", "off", "0", "1min", "1", "3min", "2"));
        d.define(new Dashcam.Setting("1008", "Language", "0", "English", "0", "简体中文", "1"));
        d.define(new Dashcam.Setting(MIC, "Record audio", "1", "off", "0", "on", "1"));
        d.define(new Dashcam.Setting("1010", "Volume", "2", "off", "0", "low", "1", "middle", "2", "high", "3"));
        d.define(new Dashcam.Setting("912", "Light frequency", "0", "50Hz", "0", "60Hz", "1"));
        d.define(new Dashcam.Setting("1016", "Time watermark", "1", "off", "0", "on", "1"));
    }

    @Override
    public String path(Dashcam.Kind kind, int camera, long time) {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(time));
        String lens = camera == 0 ? "A" : "B";
        switch (kind) {
            case EVENT:
                return "/mnt/extsd/event/" + stamp + "_" + lens + "_SOS.mp4";
            case PARK:
                return "/mnt/extsd/park/" + stamp + "_" + lens + ".mp4";
            case PHOTO:
                return "/mnt/extsd/photo/" + stamp + "_" + lens + ".jpg";
            default:
                return "/mnt/extsd/video/" + stamp + "_" + lens + ".mp4";
        }
    }

    @Override
    public String micKey() {
        return MIC;
    }

    @Override
    public String micOn() {
        return "1";
    }

    @Override
    public String micOff() {
        return "0";
    }

    @Override
    public String firmwareId() {
        return FIRMWARE;
    }

    @Override
    public String defaultSsid() {
        return "AW-DVR-" + owner.serialTail();
    }

    // ---- HTTP ----

    @Override
    boolean http(int port, Http.Req req) throws IOException {
        if (port != HTTP_PORT) {
            return false;
        }
        String path = req.path;
        if (path.startsWith("/api/getdeviceinfo")) {
            reply(req, get(parseInt(req.q("cmd"), -1)));
            return true;
        }
        if (path.startsWith("/api/setdeviceinfo")) {
            reply(req, set(parseInt(req.q("cmd"), -1), req.q("par"), req.q("str")));
            return true;
        }
        if (path.equals("/tmp/sqlite/sunxi.db")) {
            Http.send(req.exchange, 200, "application/octet-stream", sunxiDb());
            return true;
        }
        if (path.equals("/mnt/extsd/version") && "POST".equals(req.method)) {
            Object[] f = Http.multipartFile(req, "fileupload");
            if (f == null || ((byte[]) f[1]).length == 0) {
                Http.text(req.exchange, 400, "application/json", "{\"result\":-1}");
            } else {
                device.upload("http://" + req.host() + ":" + HTTP_PORT + path, (String) f[0], (byte[]) f[1]);
                Http.json(req.exchange, "{\"result\":0}");
            }
            return true;
        }
        Dashcam.CamFile file = device.file(path);
        if (file != null && device.sd == Dashcam.Sd.READY) {
            Http.file(req.exchange, Http.mime(path), file.data);
            return true;
        }
        if (path.endsWith(".jpg") && path.contains("_ths") && thumbnailOf(path) != null) {
            Http.file(req.exchange, "image/jpeg", Media.thumbnail());
            return true;
        }
        return false;
    }

    /** The video a thumbnail path names: x_ths.jpg, x_ths_SOS.jpg or x_SOS_ths.jpg of x[_SOS].mp4. */
    private Dashcam.CamFile thumbnailOf(String thumb) {
        String base = thumb.substring(0, thumb.length() - 4);
        String video = base.replace("_ths_SOS", "_SOS").replace("_SOS_ths", "_SOS");
        if (video.endsWith("_ths")) {
            video = video.substring(0, video.length() - 4);
        }
        return device.file(video + ".mp4");
    }

    private static void reply(Http.Req req, String json) throws IOException {
        if (json == null) {
            Http.send(req.exchange, 400, "application/json", new byte[0]);
        } else {
            Http.json(req.exchange, json);
        }
    }

    private String get(int cmd) {
        Dashcam d = device;
        synchronized (d) {
            switch (cmd) {
                case 2001:
                    return "{\"Version\":" + q(FIRMWARE) + ",\"serial\":" + q(d.serial) + ",\"sp\":\"GARSAVEX\",\"filelist\":"
                            + q(owner.allwinnerJsonList ? "1" : "0") + ",\"wifi_ssid\":" + q(d.ssid) + "}";
                case 2002: {
                    StringBuilder info = new StringBuilder();
                    for (Dashcam.Setting s : d.settings.values()) {
                        info.append(info.length() == 0 ? "" : ",").append("{\"cmd\":").append(s.key).append(",\"status\":").append(s.index()).append('}');
                    }
                    info.append(",{\"cmd\":3028,\"status\":").append(d.currentCamera).append('}');
                    return "{\"device_id\":" + q(d.serial) + ",\"device_name\":\"DVR\",\"software\":" + q(FIRMWARE)
                            + ",\"wifi_name\":" + q(d.ssid) + ",\"wifi_pwd\":" + q(d.password) + ",\"info\":[" + info + "]}";
                }
                case 2003:
                    return "{\"RecodTime\":" + d.recordSeconds() + "}";
                case 1013:
                case 2004: {
                    long capacityMb = d.sd == Dashcam.Sd.NONE ? 0 : Dashcam.SD_CAPACITY / (1024 * 1024);
                    long freeMb = d.sd == Dashcam.Sd.NONE ? 0 : (Dashcam.SD_CAPACITY - d.usedBytes()) / (1024 * 1024);
                    return "{\"disk_id\":0,\"disk_type\":1,\"disk_num\":" + (d.sd == Dashcam.Sd.NONE ? 0 : 1) + ",\"disk_status\":" + diskStatus(d.sd)
                            + ",\"capacity\":" + capacityMb + ",\"free_space\":" + freeMb + "}";
                }
                case 2005:
                    return "{\"RecodStatus\":" + (d.recording ? 1 : 0) + "}";
                case 2006:
                    return "{\"AHDStatus\":" + (d.cameraCount > 1 ? 1 : 0) + "}";
                case 3015:
                    return fileListJson();
                case 3029:
                    return "{\"ssid\":" + q(d.ssid) + ",\"password\":" + q(d.password) + "}";
                case 3031:
                    return menuJson();
                case 8567:
                    return "{\"product\":\"DVR\",\"sp\":\"GARSAVEX\",\"Version\":\"V1.0.3\",\"Sysinfo\":\"AllWinner V3\",\"String\":" + q(FIRMWARE)
                            + ",\"mac\":" + q(owner.mac()) + "}";
                case 8569:
                    return "{\"String\":\"gps:0;adas:0;snap:1;photo:1;wifiname:1;wifipwd:1;ota:1;parklist:1;lock:0\"}";
                default:
                    return null;
            }
        }
    }

    private static int diskStatus(Dashcam.Sd sd) {
        switch (sd) {
            case NONE:
                return 1;
            case FORMATTING:
                return 2;
            case ERROR:
                return 3;
            default:
                return 0;
        }
    }

    private String set(int cmd, String par, String str) {
        Dashcam d = device;
        boolean ok;
        switch (cmd) {
            case 1100:
                ok = d.setRecording("1".equals(par));
                break;
            case 1101:
                ok = d.snapshot() != null;
                break;
            case 1013:
                ok = d.formatSd();
                break;
            case 1014:
                d.factoryReset();
                ok = true;
                break;
            case 3003:
                ok = d.setWifi(par, null);
                break;
            case 3004:
                ok = d.setWifi(null, par);
                break;
            case 3032:
            case 8568:
                ok = true;
                break;
            case 3005:
                pendingDate = str;
                ok = str != null && str.matches("\\d{4}-\\d{2}-\\d{2}");
                break;
            case 3006:
                ok = setClock(str);
                break;
            case 3028:
                ok = d.switchCamera(parseInt(par, -1));
                break;
            case 3033:
                d.setPlayback("1".equals(par));
                ok = true;
                break;
            case 4003:
                ok = d.deleteFile(par);
                break;
            default:
                ok = d.setting(String.valueOf(cmd)) != null && d.setSetting(String.valueOf(cmd), par);
        }
        if (!ok) {
            return null;
        }
        return "{\"Cmd\":" + cmd + ",\"Value\":0}";
    }

    private boolean setClock(String time) {
        if (time == null || !time.matches("\\d{2}:\\d{2}:\\d{2}")) {
            return false;
        }
        String date = pendingDate != null ? pendingDate : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(device.now()));
        try {
            device.setClock(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date + " " + time).getTime());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    private String menuJson() {
        StringBuilder sb = new StringBuilder("{\"Menu\":[");
        boolean first = true;
        for (Dashcam.Setting s : device.settings.values()) {
            sb.append(first ? "" : ",").append("{\"Cmd\":").append(s.key).append(",\"Name\":").append(q(s.title)).append(",\"MenuList\":[");
            for (int i = 0; i < s.values.size(); i++) {
                sb.append(i == 0 ? "" : ",").append("{\"Index\":").append(s.values.get(i)).append(",\"Id\":").append(q(s.labels.get(i))).append('}');
            }
            sb.append("]}");
            first = false;
        }
        sb.append(",{\"Cmd\":3028,\"Name\":\"Camera\",\"MenuList\":[{\"Index\":0,\"Id\":\"front\"}");
        if (device.cameraCount > 1) {
            sb.append(",{\"Index\":1,\"Id\":\"rear\"}");
        }
        return sb.append("]}]}").toString();
    }

    private static final SimpleDateFormat COMPACT = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

    private String fileListJson() {
        if (device.sd != Dashcam.Sd.READY) {
            return "{\"total\":0,\"List\":[]}";
        }
        List<Dashcam.CamFile> files = device.files();
        StringBuilder sb = new StringBuilder("{\"total\":" + files.size() + ",\"List\":[");
        for (int i = 0; i < files.size(); i++) {
            Dashcam.CamFile f = files.get(i);
            String time;
            synchronized (COMPACT) {
                time = COMPACT.format(new Date(f.time));
            }
            sb.append(i == 0 ? "" : ",").append("{\"time\":").append(q(time)).append(",\"name\":").append(q(f.name()))
                    .append(",\"fpath\":").append(q(f.path)).append(",\"type\":").append(jsonType(f)).append(",\"size\":").append(f.data.length).append('}');
        }
        return sb.append("]}").toString();
    }

    private static int jsonType(Dashcam.CamFile f) {
        int lens = f.camera == 0 ? 0 : 1;
        switch (f.kind) {
            case EVENT:
                return 2 + lens;
            case PARK:
                return 4 + lens;
            case PHOTO:
                return 6 + lens;
            default:
                return lens;
        }
    }

    private static String dbType(Dashcam.CamFile f) {
        String lens = f.camera == 0 ? "A" : "B";
        switch (f.kind) {
            case EVENT:
                return "video" + lens + "_SOS";
            case PARK:
                return "video" + lens + "_PARK";
            case PHOTO:
                return "photo_" + lens;
            default:
                return "video_" + lens;
        }
    }

    /** The card's media database as the camera keeps it (rebuilt from the files on every download). */
    byte[] sunxiDb() {
        List<Object[]> rows = new ArrayList<>();
        if (device.sd == Dashcam.Sd.READY) {
            for (Dashcam.CamFile f : device.files()) {
                rows.add(new Object[]{f.path, f.time / 1000, dbType(f), (long) f.data.length});
            }
        }
        return SqliteFile.mediaDatabase(rows);
    }

    // ---- events ----

    @Override
    int eventPort() {
        return EVENT_PORT;
    }

    @Override
    long eventSpacingMillis() {
        return 250;
    }

    @Override
    void fromApp(EventLink.Conn conn, String text) {
        if (text.contains("4900")) {
            conn.close();
        }
        // {"cmd_id":"4016"} is the app's heartbeat: nothing to answer
    }

    @Override
    void changed(Dashcam.Change change, Dashcam.State d) {
        EventLink link = link();
        switch (change) {
            case RECORD:
                sendTo(link, event(5001, d.recording ? 1 : 0, 0));
                break;
            case MIC:
                // the app reads status 0 of event 1009 as "microphone on"
                sendTo(link, event(1009, d.mic ? 0 : 1, 0));
                break;
            case SD:
                sendTo(link, event(5002, d.sd == Dashcam.Sd.READY ? 1 : 0, 0));
                break;
            case CAMERA: {
                int plugged = d.cameraCount > 1 ? 1 : 0;
                sendTo(link, event(5004, plugged, 1));
                sendTo(link, event(5003, plugged, 1));
                break;
            }
            default:
                break;
        }
    }

    private static String event(int event, int status, int id) {
        return "{\"event\":" + event + ",\"status\":" + status + ",\"ID\":" + id + "}";
    }

    @Override
    boolean rtsp(int port, String path) {
        if (port != RTSP_PORT) {
            return false;
        }
        return path.startsWith("/ch01") || (path.startsWith("/ch13") && device.cameraCount > 1);
    }

    private static String q(String s) {
        return Http.jsonString(s);
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
