/*
 * Stand-in of the WiFi dashcam (standins.dashcam.DashcamStandIn) playing a YIZHI camera, jobs
 * J32-J47. As the app's clients read it (app.camera.api.CameraApi/ApiEndpoints, app.camera.link2.*,
 * com.garsavex.yizhi.result.*):
 *  - HTTP :80 GET /app/*, JSON {"result":0,"info":...} (result -1 when refused): getmediainfo
 *    (rtsp URL of the lens shown, event port 5000, transport), getdeviceattr, getsdinfo (status 0
 *    ready, 1 error, 2 none), camerafunc, capability, getparamitems?param=all,
 *    getparamvalue?param=all|NAME, setparamvalue?param=NAME&value=N (rec, mic, switchcam and the
 *    menu), snapshot, getrecduration, enterrecorder/exitrecorder, playback?param=enter|exit,
 *    setting?param=enter|exit, settimezone, setsystime, getproductinfo, getfilelist[?folder=loop|emr|
 *    park|event&start=&end=] (size in KiB, createtime in seconds), getthumbnail?file=,
 *    deletefile?file=, sdformat, reset, wifireboot, setwifi?wifissid=|wifipwd=, enterp2p;
 *  - the files at their names (/mnt/sdcard/...), firmware upload POST /upload/mnt/sdcard (multipart);
 *  - TCP 5000 notifications {"msgid":"rec|mic|sd|cam_plugin|gps|adas","info":{...}};
 *  - RTSP :554 /live/ch0, /live/ch1 (rear, when plugged).
 * Photos live in the "event" folder (the folders the app lists are loop, emr, park and event).
 */
package standins.dashcam;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class YizhiSide extends ChipSide {
    static final int EVENT_PORT = 5000;
    static final String FIRMWARE = "GARSAVEX;YZ32;01;GOKKCL;Y32;V2.3.1";
    private static final String OK = "{\"result\":0,\"info\":\"success\"}";
    private static final String FAIL = "{\"result\":-1,\"info\":\"fail\"}";

    private int adasTick;

    YizhiSide(DashcamStandIn owner) {
        super(owner);
    }

    @Override
    Chip chip() {
        return Chip.YIZHI;
    }

    @Override
    boolean plusIsSpace() {
        return true; // the app form-encodes setwifi values (URLEncoder)
    }

    // ---- profile ----

    @Override
    public void defineSettings(Dashcam d) {
        d.define(new Dashcam.Setting("mic", "Record audio", "1", "off", "0", "on", "1"));
        d.define(new Dashcam.Setting("rec_split_duration", "Loop recording", "180", "1min", "60", "3min", "180", "5min", "300"));
        d.define(new Dashcam.Setting("rec_resolution", "Video resolution", "0", "1080P", "0", "720P", "1"));
        d.define(new Dashcam.Setting("gsr_sensitivity", "G-sensor", "2", "off", "0", "low", "1", "middle", "2", "high", "3"));
        d.define(new Dashcam.Setting("park_monitor", "Parking monitor", "0", "off", "0", "on", "1"));
        d.define(new Dashcam.Setting("speaker", "Volume", "2", "off", "0", "low", "1", "middle", "2", "high", "3"));
        d.define(new Dashcam.Setting("osd", "Time watermark", "1", "off", "0", "on", "1"));
        d.define(new Dashcam.Setting("light_fre", "Light frequency", "0", "50Hz", "0", "60Hz", "1"));
        d.define(new Dashcam.Setting("screen_standby", "Screen standby", "0", "off", "0", "1min", "1", "3min", "2"));
        d.define(new Dashcam.Setting("speed_unit", "Speed unit", "0", "km/h", "0", "mph", "1"));
        d.define(new Dashcam.Setting("adas", "ADAS", "1", "off", "0", "on", "1"));
    }

    static String folder(Dashcam.Kind kind) {
        switch (kind) {
            case EVENT:
                return "emr";
            case PARK:
                return "park";
            case PHOTO:
                return "event";
            default:
                return "loop";
        }
    }

    @Override
    public String path(Dashcam.Kind kind, int camera, long time) {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(time));
        String lens = camera == 0 ? "F" : "R";
        return "/mnt/sdcard/" + folder(kind) + "/" + stamp + "_" + lens + (kind == Dashcam.Kind.PHOTO ? ".jpg" : ".mp4");
    }

    @Override
    public String micKey() {
        return "mic";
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
        return "YZ-DVR-" + owner.serialTail();
    }

    // ---- HTTP ----

    @Override
    boolean http(int port, Http.Req req) throws IOException {
        if (port != 80) {
            return false;
        }
        String path = req.path;
        if (path.startsWith("/app/")) {
            String answer = app(path.substring(5), req);
            if (answer == null) {
                return false;
            }
            if (answer.startsWith("\u0000")) {
                return true; // already answered (thumbnail)
            }
            Http.json(req.exchange, answer);
            return true;
        }
        if (path.equals("/upload/mnt/sdcard") && "POST".equals(req.method)) {
            Object[] f = Http.multipartFile(req, "fileupload");
            if (f == null || ((byte[]) f[1]).length == 0) {
                Http.text(req.exchange, 400, "application/json", FAIL);
            } else {
                device.upload("http://" + req.host() + path, (String) f[0], (byte[]) f[1]);
                Http.json(req.exchange, "{\"result\":0,\"info\":\"upload success\"}");
            }
            return true;
        }
        Dashcam.CamFile file = device.file(path);
        if (file != null && device.sd == Dashcam.Sd.READY) {
            Http.file(req.exchange, Http.mime(path), file.data);
            return true;
        }
        return false;
    }

    private String app(String cmd, Http.Req req) throws IOException {
        Dashcam d = device;
        switch (cmd) {
            case "getmediainfo":
                return "{\"result\":0,\"info\":{\"rtsp\":" + q("rtsp://" + req.host() + "/live/ch" + d.currentCamera)
                        + ",\"port\":" + EVENT_PORT + ",\"transport\":\"tcp\"}}";
            case "getdeviceattr":
                synchronized (d) {
                    return "{\"result\":0,\"info\":{\"uuid\":" + q(d.serial) + ",\"softver\":\"V2.3.1\",\"otaver\":\"V2.3.1\",\"hwver\":\"HW1.0\",\"ssid\":"
                            + q(d.ssid) + ",\"password\":" + q(d.password) + ",\"bssid\":" + q(owner.mac()) + ",\"camnum\":" + d.cameraCount
                            + ",\"curcamid\":" + d.currentCamera + ",\"wifichannel\":6,\"8567\":" + q(FIRMWARE) + "}}";
                }
            case "getsdinfo": {
                int status = d.sd == Dashcam.Sd.READY ? 0 : d.sd == Dashcam.Sd.NONE ? 2 : 1;
                long totalMb = d.sd == Dashcam.Sd.NONE ? 0 : Dashcam.SD_CAPACITY / (1024 * 1024);
                long freeMb = d.sd == Dashcam.Sd.NONE ? 0 : (Dashcam.SD_CAPACITY - d.usedBytes()) / (1024 * 1024);
                return "{\"result\":0,\"info\":{\"status\":" + status + ",\"total\":" + totalMb + ",\"free\":" + freeMb + "}}";
            }
            case "camerafunc":
                return "{\"result\":0,\"info\":{\"func\":\"gps:1;adas:1;snap:1;wifiname:1;wifipwd:1;ota:1;parklist:1\"}}";
            case "capability":
                return "{\"result\":0,\"info\":{\"value\":\"0000000\"}}";
            case "getproductinfo":
                return "{\"result\":0,\"info\":{\"model\":\"Y32\",\"vendor\":\"GARSAVEX\"}}";
            case "getparamitems":
                return paramItems();
            case "getparamvalue":
                return paramValue(req.q("param"));
            case "setparamvalue":
                return setParam(req.q("param"), req.q("value"));
            case "snapshot":
                return d.snapshot() != null ? OK : FAIL;
            case "getrecduration":
                return "{\"result\":0,\"info\":{\"duration\":" + d.recordSeconds() + "}}";
            case "enterrecorder":
            case "exitrecorder":
            case "enterp2p":
            case "wifireboot":
                return OK;
            case "playback":
                if (!"enter".equals(req.q("param")) && !"exit".equals(req.q("param"))) {
                    return FAIL;
                }
                d.setPlayback("enter".equals(req.q("param")));
                return OK;
            case "setting":
                if (!"enter".equals(req.q("param")) && !"exit".equals(req.q("param"))) {
                    return FAIL;
                }
                synchronized (d) {
                    d.settingMode = "enter".equals(req.q("param"));
                }
                return OK;
            case "settimezone":
                if (req.q("timezone") == null || !req.q("timezone").matches("-?\\d{1,2}")) {
                    return FAIL;
                }
                synchronized (d) {
                    d.timeZone = req.q("timezone");
                }
                return OK;
            case "setsystime":
                try {
                    String date = req.q("date");
                    if (date == null || !date.matches("\\d{14}")) {
                        return FAIL;
                    }
                    d.setClock(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(date).getTime());
                    return OK;
                } catch (ParseException e) {
                    return FAIL;
                }
            case "getfilelist":
                return fileList(req.q("folder"), req.q("start"), req.q("end"));
            case "getthumbnail": {
                Dashcam.CamFile f = d.file(req.q("file"));
                if (f == null || d.sd != Dashcam.Sd.READY) {
                    Http.notFound(req.exchange);
                } else {
                    Http.file(req.exchange, "image/jpeg", f.isPhoto() ? f.data : Media.thumbnail());
                }
                return "\u0000";
            }
            case "deletefile":
                return d.deleteFile(req.q("file")) ? OK : "{\"result\":-1,\"info\":\"file not exist\"}";
            case "sdformat":
                return d.formatSd() ? OK : "{\"result\":-1,\"info\":\"no sd card\"}";
            case "reset":
                d.factoryReset();
                return OK;
            case "setwifi":
                if (req.q("wifissid") != null) {
                    return d.setWifi(req.q("wifissid"), null) ? OK : "{\"result\":-1,\"info\":\"invalid ssid\"}";
                }
                if (req.q("wifipwd") != null) {
                    return d.setWifi(null, req.q("wifipwd")) ? OK : "{\"result\":-1,\"info\":\"invalid password\"}";
                }
                return FAIL;
            default:
                return null;
        }
    }

    private String paramItems() {
        StringBuilder sb = new StringBuilder("{\"result\":0,\"info\":[");
        boolean first = true;
        synchronized (device) {
            for (Dashcam.Setting s : device.settings.values()) {
                sb.append(first ? "" : ",").append("{\"name\":").append(q(s.key)).append(",\"items\":[");
                for (int i = 0; i < s.labels.size(); i++) {
                    sb.append(i == 0 ? "" : ",").append(q(s.labels.get(i)));
                }
                sb.append("],\"index\":[").append(String.join(",", s.values)).append("]}");
                first = false;
            }
        }
        return sb.append("]}").toString();
    }

    private String paramValue(String param) {
        Dashcam d = device;
        synchronized (d) {
            if ("all".equals(param)) {
                StringBuilder sb = new StringBuilder("{\"result\":0,\"info\":[");
                boolean first = true;
                for (Dashcam.Setting s : d.settings.values()) {
                    sb.append(first ? "" : ",").append("{\"name\":").append(q(s.key)).append(",\"value\":").append(s.value).append('}');
                    first = false;
                }
                return sb.append("]}").toString();
            }
            String value;
            if ("rec".equals(param)) {
                value = d.recording ? "1" : "0";
            } else if ("switchcam".equals(param)) {
                value = String.valueOf(d.currentCamera);
            } else if (param != null && d.settings.containsKey(param)) {
                value = d.settings.get(param).value;
            } else {
                return FAIL;
            }
            return "{\"result\":0,\"info\":{\"name\":" + q(param) + ",\"value\":" + value + "}}";
        }
    }

    private String setParam(String param, String value) {
        Dashcam d = device;
        if (param == null || value == null) {
            return FAIL;
        }
        boolean ok;
        if ("rec".equals(param)) {
            ok = ("0".equals(value) || "1".equals(value)) && d.setRecording("1".equals(value));
        } else if ("switchcam".equals(param)) {
            ok = d.switchCamera(AllwinnerSide.parseInt(value, -1));
        } else {
            ok = d.setSetting(param, value);
        }
        return ok ? OK : FAIL;
    }

    private String fileList(String folder, String start, String end) {
        Dashcam d = device;
        if (d.sd != Dashcam.Sd.READY) {
            return "{\"result\":-1,\"info\":[]}";
        }
        String[] folders = folder == null ? new String[]{"loop", "emr", "park", "event"} : new String[]{folder};
        StringBuilder sb = new StringBuilder("{\"result\":0,\"info\":[");
        SimpleDateFormat compact = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        boolean firstFolder = true;
        for (String name : folders) {
            List<Dashcam.CamFile> inFolder = new ArrayList<>();
            for (Dashcam.CamFile f : d.files()) {
                if (folder(f.kind).equals(name)) {
                    inFolder.add(f);
                }
            }
            int from = Math.max(0, AllwinnerSide.parseInt(start, 0));
            int to = Math.min(inFolder.size(), AllwinnerSide.parseInt(end, inFolder.size()));
            sb.append(firstFolder ? "" : ",").append("{\"folder\":").append(q(name)).append(",\"count\":").append(inFolder.size()).append(",\"files\":[");
            for (int i = from; i < to; i++) {
                Dashcam.CamFile f = inFolder.get(i);
                sb.append(i == from ? "" : ",").append("{\"name\":").append(q(f.path))
                        .append(",\"duration\":").append(f.duration)
                        .append(",\"size\":").append((f.data.length + 1023) / 1024)
                        .append(",\"createtime\":").append(f.time / 1000)
                        .append(",\"createtimestr\":").append(q(compact.format(new Date(f.time))))
                        .append(",\"type\":").append(f.isPhoto() ? 2 : 1).append('}');
            }
            sb.append("]}");
            firstFolder = false;
        }
        return sb.append("]}").toString();
    }

    // ---- events ----

    @Override
    int eventPort() {
        return EVENT_PORT;
    }

    @Override
    void changed(Dashcam.Change change, Dashcam.State d) {
        EventLink link = link();
        switch (change) {
            case RECORD:
                sendTo(link, notify("rec", "{\"value\":\"" + (d.recording ? 1 : 0) + "\"}"));
                break;
            case MIC:
                sendTo(link, notify("mic", "{\"value\":\"" + (d.mic ? 1 : 0) + "\"}"));
                break;
            case SD:
                sendTo(link, notify("sd", "{\"status\":" + (d.sd == Dashcam.Sd.READY ? 0 : d.sd == Dashcam.Sd.NONE ? 2 : 1) + "}"));
                break;
            case CAMERA:
                sendTo(link, notify("cam_plugin", "{\"camnum\":" + d.cameraCount + "}"));
                break;
            default:
                break;
        }
    }

    @Override
    void feed(boolean gps, boolean adas) {
        EventLink link = link();
        if (link == null || link.count() == 0) {
            return;
        }
        if (gps) {
            sendTo(link, notify("gps", "{\"value\":" + q(Media.gpsLine(device.now())) + "}"));
        }
        if (adas && "1".equals(device.value("adas"))) {
            sendTo(link, notify("adas", DashcamStandIn.adasJson(adasTick++)));
        }
    }

    private static String notify(String msgid, String info) {
        return "{\"msgid\":\"" + msgid + "\",\"info\":" + info + "}";
    }

    @Override
    boolean rtsp(int port, String path) {
        if (port != 554) {
            return false;
        }
        return path.startsWith("/live/ch0") || (path.startsWith("/live/ch1") && device.cameraCount > 1);
    }

    private static String q(String s) {
        return Http.jsonString(s);
    }
}
