/*
 * Stand-in of the WiFi dashcam (standins.dashcam.DashcamStandIn) playing a HiSilicon camera, jobs
 * J32-J47. As the app's clients read it (cgi.CameraApi, ralritor.*, MultiTaskHandler, CameraParamSetter):
 *  - HTTP :80 /cgi-bin/hisnet/NAME.cgi?&-arg=value..., replies as JavaScript assignments
 *    (var name="value";), a refused command answers var result="fail";:
 *    getdeviceattr (name, serialnum, softversion, hardversion, boardversion, type, 8567 (the
 *    firmware identity, ';'-separated, quoted like every value), ver, model, photo),
 *    getworkstate (workmode NORM_REC|PHOTO, running true|false, time, emrrecord),
 *    setsystime, getcamnum, getsdstatus (1 ready, 0 none, 4 error, 2 formatting), setworkmode,
 *    getdircapability, getcamerafunc, getwifi, setwifi (-wifissid, -wifikey), getcamchnl (-camid),
 *    getcommparam / setcommparam (-type, -value), getcamparam / setcamparam (-workmode, -type,
 *    -value), getcommparamcapability / getcamparamcapability (capability="a,b,c"), workmodecmd
 *    (-cmd=start|stop|trigger), client (-operation=register|unregister, -ip), sdcommand (-format),
 *    reset, deletefile (-name);
 *    file listing (the app has no HiSilicon listing client yet; this is the stand-in's own form):
 *    getdirfilecount (-dir=norm|emr|park|photo: var count), getdirfilelist (-dir, -start, -end: one
 *    "PATH;" line per file), getfileinfo (-name: var name, size, time, duration); files at their
 *    paths (/sd/...), thumbnails PATH-without-extension.THM;
 *  - events: after client.cgi register, each state change is one connection to the phone's TCP
 *    server 127.0.0.1:9002 carrying one JSON StateMessage ({"eventid":"STATEMNG_START|STATEMNG_STOP|
 *    STATEMNG_SD_AVAILABLE|STORAGEMNG_DEV_UNPLUGED|PREVIEW_CHANGE",...,"camSum":"N"});
 *  - RTSP :554 /livestream/12 (front), /livestream/11 (rear, when plugged).
 */
package standins.dashcam;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class HisiSide extends ChipSide {
    static final int PHONE_PORT = 9002;
    static final String FIRMWARE = "GARSAVEX;HS35;01;GOKKCL;H35;V3.0.2";
    private static final String OK = "var result=\"0\";\n";
    private static final String FAIL = "var result=\"fail\";\n";
    private static final String PREFIX = "/cgi-bin/hisnet/";

    /** Where the app asked for events (client.cgi register), or null. */
    private volatile String registeredIp;

    HisiSide(DashcamStandIn owner) {
        super(owner);
    }

    @Override
    Chip chip() {
        return Chip.HISILICON;
    }

    // ---- profile ----

    @Override
    public void defineSettings(Dashcam d) {
        d.define(new Dashcam.Setting("NORM_REC:MEDIAMODE", "Video resolution", "1920x1080P30", "1920x1080P30", "1920x1080P30", "1280x720P30", "1280x720P30"));
        d.define(new Dashcam.Setting("PHOTO:MEDIAMODE", "Photo size", "12M", "12M", "12M", "8M", "8M"));
        d.define(new Dashcam.Setting("NORM_REC:Rec_Split_Time", "Loop recording", "3MIN", "1MIN", "1MIN", "3MIN", "3MIN", "5MIN", "5MIN"));
        d.define(new Dashcam.Setting("COMMON:AUDIO", "Record audio", "1", "0", "0", "1", "1"));
        d.define(new Dashcam.Setting("COMMON:SCREEN_DORMANT", "Screen standby", "OFF", "OFF", "OFF", "1MIN", "1MIN", "3MIN", "3MIN"));
        d.define(new Dashcam.Setting("COMMON:GSR_SENSITIVITY", "G-sensor", "MIDDLE", "OFF", "OFF", "LOW", "LOW", "MIDDLE", "MIDDLE", "HIGH", "HIGH"));
        d.define(new Dashcam.Setting("COMMON:GSR_PARKING", "Parking monitor", "0", "0", "0", "1", "1"));
        d.define(new Dashcam.Setting("NORM_REC:ANTIFLICKER", "Light frequency", "50", "50", "50", "60", "60"));
        d.define(new Dashcam.Setting("NORM_REC:OSD", "Time watermark", "1", "0", "0", "1", "1"));
        d.define(new Dashcam.Setting("COMMON:KEYTONE", "Key tone", "1", "0", "0", "1", "1"));
        d.define(new Dashcam.Setting("COMMON:VOLUME", "Volume", "MIDDLE", "OFF", "OFF", "LOW", "LOW", "MIDDLE", "MIDDLE", "HIGH", "HIGH"));
        d.define(new Dashcam.Setting("COMMON:BOOTSOUND", "Boot sound", "1", "0", "0", "1", "1"));
    }

    private static String dirOf(Dashcam.Kind kind) {
        switch (kind) {
            case EVENT:
                return "emr";
            case PARK:
                return "park";
            case PHOTO:
                return "photo";
            default:
                return "norm";
        }
    }

    @Override
    public String path(Dashcam.Kind kind, int camera, long time) {
        String stamp = new SimpleDateFormat("yyyy_MM_dd_HHmmss", Locale.US).format(new Date(time));
        String lens = camera == 0 ? "F" : "R";
        return "/sd/" + dirOf(kind) + "/" + stamp + "_" + lens + (kind == Dashcam.Kind.PHOTO ? ".JPG" : ".MP4");
    }

    @Override
    public String micKey() {
        return "COMMON:AUDIO";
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
        return "HS-DVR-" + owner.serialTail();
    }

    // ---- HTTP ----

    @Override
    boolean http(int port, Http.Req req) throws IOException {
        if (port != 80) {
            return false;
        }
        String path = req.path;
        if (path.startsWith(PREFIX) && path.endsWith(".cgi")) {
            String answer = cgi(path.substring(PREFIX.length(), path.length() - 4), req);
            if (answer == null) {
                return false;
            }
            Http.text(req.exchange, 200, "text/plain", answer);
            return true;
        }
        Dashcam.CamFile file = device.file(path);
        if (file != null && device.sd == Dashcam.Sd.READY) {
            Http.file(req.exchange, Http.mime(path), file.data);
            return true;
        }
        if (path.toUpperCase(Locale.ROOT).endsWith(".THM")) {
            String base = path.substring(0, path.length() - 4);
            Dashcam.CamFile video = device.file(base + ".MP4");
            Dashcam.CamFile photo = device.file(base + ".JPG");
            if ((video != null || photo != null) && device.sd == Dashcam.Sd.READY) {
                Http.file(req.exchange, "image/jpeg", photo != null ? photo.data : Media.thumbnail());
                return true;
            }
        }
        return false;
    }

    private String cgi(String name, Http.Req req) {
        Dashcam d = device;
        switch (name) {
            case "getdeviceattr":
                return vars("name", "DVR", "serialnum", d.serial, "softversion", "V3.0.2", "hardversion", "HW1.0",
                        "boardversion", "HS35", "type", "DVR", "8567", FIRMWARE, "ver", "V3.0.2", "model", "H35", "photo", "yes");
            case "getworkstate":
                synchronized (d) {
                    return vars("workmode", d.photoMode ? "PHOTO" : "NORM_REC", "running", String.valueOf(d.recording),
                            "time", String.valueOf(d.recordSeconds()), "emrrecord", "false");
                }
            case "setsystime":
                return setClock(req.q("-time")) ? OK : FAIL;
            case "getcamnum":
                return vars("camnum", String.valueOf(d.cameraCount));
            case "getsdstatus":
                return vars("sdstatus", String.valueOf(sdStatus(d.sd)));
            case "setworkmode": {
                String mode = req.q("-workmode");
                if (!"NORM_REC".equals(mode) && !"PHOTO".equals(mode)) {
                    return FAIL;
                }
                return d.setPhotoMode("PHOTO".equals(mode)) ? OK : FAIL;
            }
            case "getdircapability":
                return vars("capability", "norm,emr,park,photo");
            case "getcamerafunc":
                return vars("camerafunc", "gps:0;adas:0;snap:" + (owner.snapButton ? 1 : 0) + ";photo:1;wifiname:1;wifipwd:1;ota:0;parklist:1");
            case "getwifi":
                synchronized (d) {
                    return vars("wifissid", d.ssid, "wifikey", d.password, "wifichannel", "6");
                }
            case "setwifi":
                if (req.q("-wifissid") == null && req.q("-wifikey") == null) {
                    return FAIL;
                }
                return d.setWifi(req.q("-wifissid"), req.q("-wifikey")) ? OK : FAIL;
            case "getcamchnl": {
                int cam = AllwinnerSide.parseInt(req.q("-camid"), -1);
                if (cam < 0 || cam >= d.cameraCount) {
                    return FAIL;
                }
                d.switchCamera(cam);
                return vars("camchnl", cam == 0 ? "12" : "11");
            }
            case "getcommparam":
                return param("COMMON:" + req.q("-type"));
            case "getcamparam":
                return param(req.q("-workmode") + ":" + req.q("-type"));
            case "setcommparam":
                return d.setSetting("COMMON:" + req.q("-type"), req.q("-value")) ? OK : FAIL;
            case "setcamparam":
                return d.setSetting(req.q("-workmode") + ":" + req.q("-type"), req.q("-value")) ? OK : FAIL;
            case "getcommparamcapability":
                return capability("COMMON:" + req.q("-type"));
            case "getcamparamcapability":
                return capability(req.q("-workmode") + ":" + req.q("-type"));
            case "workmodecmd": {
                String cmd = req.q("-cmd");
                if ("start".equals(cmd) || "stop".equals(cmd)) {
                    return d.setRecording("start".equals(cmd)) ? OK : FAIL;
                }
                if ("trigger".equals(cmd)) {
                    return d.snapshot() != null ? OK : FAIL;
                }
                return FAIL;
            }
            case "client": {
                String op = req.q("-operation");
                if ("register".equals(op)) {
                    registeredIp = req.q("-ip") == null ? "" : req.q("-ip");
                    return OK;
                }
                if ("unregister".equals(op)) {
                    registeredIp = null;
                    return OK;
                }
                return FAIL;
            }
            case "sdcommand":
                if (!req.query.containsKey("-format")) {
                    return FAIL;
                }
                return vars("sdstatus", d.formatSd() ? "1" : "0");
            case "reset":
                d.factoryReset();
                return OK;
            case "deletefile":
                return d.deleteFile(req.q("-name")) ? OK : FAIL;
            case "getdirfilecount":
                return vars("count", String.valueOf(inDir(req.q("-dir")).size()));
            case "getdirfilelist": {
                List<Dashcam.CamFile> files = inDir(req.q("-dir"));
                int start = Math.max(0, AllwinnerSide.parseInt(req.q("-start"), 0));
                int end = Math.min(files.size() - 1, AllwinnerSide.parseInt(req.q("-end"), files.size() - 1));
                StringBuilder sb = new StringBuilder();
                for (int i = start; i <= end; i++) {
                    sb.append(files.get(i).path).append(";\n");
                }
                return sb.toString();
            }
            case "getfileinfo": {
                Dashcam.CamFile f = d.file(req.q("-name"));
                if (f == null) {
                    return FAIL;
                }
                return vars("name", f.path, "size", String.valueOf(f.data.length),
                        "time", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(new Date(f.time)),
                        "duration", String.valueOf(f.duration));
            }
            default:
                return null;
        }
    }

    private List<Dashcam.CamFile> inDir(String dir) {
        List<Dashcam.CamFile> out = new java.util.ArrayList<>();
        if (device.sd != Dashcam.Sd.READY) {
            return out;
        }
        for (Dashcam.CamFile f : device.files()) {
            if (dirOf(f.kind).equals(dir)) {
                out.add(f);
            }
        }
        return out;
    }

    private String param(String key) {
        String v = device.value(key);
        return v == null ? FAIL : vars("value", v);
    }

    private String capability(String key) {
        Dashcam.Setting s = device.setting(key);
        return s == null ? FAIL : vars("capability", String.join(",", s.values));
    }

    private static int sdStatus(Dashcam.Sd sd) {
        switch (sd) {
            case NONE:
                return 0;
            case ERROR:
                return 4;
            case FORMATTING:
                return 2;
            default:
                return 1;
        }
    }

    private boolean setClock(String time) {
        if (time == null || !time.matches("\\d{14}")) {
            return false;
        }
        try {
            device.setClock(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(time).getTime());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    private static String vars(String... pairs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            sb.append("var ").append(pairs[i]).append("=\"").append(pairs[i + 1] == null ? "" : pairs[i + 1].replace("\"", "")).append("\";\n");
        }
        return sb.toString();
    }

    // ---- events ----

    @Override
    void changed(Dashcam.Change change, Dashcam.State d) {
        switch (change) {
            case RECORD:
                push("{\"eventid\":\"" + (d.recording ? "STATEMNG_START" : "STATEMNG_STOP") + "\",\"type\":\"0\"}");
                break;
            case SD:
                push("{\"eventid\":\"" + (d.sd == Dashcam.Sd.READY ? "STATEMNG_SD_AVAILABLE"
                        : d.sd == Dashcam.Sd.NONE ? "STORAGEMNG_DEV_UNPLUGED" : "STORAGEMNG_DEV_ERROR") + "\",\"type\":\"0\"}");
                break;
            case CAMERA:
                push("{\"eventid\":\"PREVIEW_CHANGE\",\"camSum\":\"" + d.cameraCount + "\",\"type\":\"0\"}");
                break;
            default:
                break;
        }
    }

    /** One event, one connection to the phone's server (the app reads a single message per connection). */
    private void push(String json) {
        if (registeredIp != null) {
            owner.async(() -> deliver(json));
        }
    }

    private void deliver(String json) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", PHONE_PORT), 2000);
            OutputStream out = s.getOutputStream();
            out.write(Dashcam.utf8(json));
            out.flush();
            Thread.sleep(50);
        } catch (IOException | InterruptedException e) {
            // the app is not listening
        }
    }

    /** Whether the app registered for events. */
    boolean registered() {
        return registeredIp != null;
    }

    @Override
    boolean rtsp(int port, String path) {
        if (port != 554) {
            return false;
        }
        return path.startsWith("/livestream/12") || (path.startsWith("/livestream/11") && device.cameraCount > 1);
    }
}
