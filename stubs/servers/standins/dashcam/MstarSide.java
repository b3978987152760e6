/*
 * Stand-in of the WiFi dashcam (standins.dashcam.DashcamStandIn) playing an MStar camera, jobs
 * J32-J47. As the app's clients read it (app.cgi.CgiClient, app.camera.link.*, app.dispatch3.*):
 *  - HTTP :80 /cgi-bin/Config.cgi?action=get&property=NAME (NAME or PREFIX.*): "0\nOK\nNAME=VALUE\n..."
 *    (Camera.Preview.RTSP.av, Camera.Menu.FWversion/8567, Camera.Preview.MJPEG.status.record|recordTime,
 *    Camera.Menu.SD0, Camera.Menu.CardInfo.*, Camera.Menu.CurMode, Camera.Menu.<menu>, Camera.Func,
 *    Camera.Preview.Source.1.Camid, AP.WiFI.INFO.*, Net.WIFI_AP.*, Camera.Menu.HeartBeat); unknown: "709\n???\n";
 *  - action=set&property=NAME&value=V: Video=record (toggles) / capture, CurMode=VideoMode|PhotoMode,
 *    SD0=format, reset=Camera, FactoryReset, Net.WIFI_AP.SSID / CryptoKey, Net=reset, Playback and
 *    Setting enter|exit, TimeSettings=yyyy$MM$dd$HH$mm$ss$, the menu ids; "0\nOK\n" or "709\n???\n";
 *  - action=dir&property=Movie|DCIM|Parking|Event|Photo&format=all&count=N&from=M: XML
 *    <file><name/><format/><size/><attr/><time>yyyy/MM/dd HH:mm:ss</time></file>;
 *  - action=del&property=PATH with '/' written '$': "0\nOK\n" or "723\n???\n";
 *  - /cammenu.xml (<menu id title><item id>text</item></menu>), files at their paths, /thumb/PATH,
 *    firmware upload POST /cgi-bin/FWupload.cgi (multipart);
 *  - TCP 2020: "ADAS={json}" one per write; GPS JSON {"ligo","type","gps"} datagrams (plus one end
 *    character, which the app drops) to the phone's UDP 49142. State changes are read by the app's
 *    3-second heartbeat poll, as with the real camera.
 *  - RTSP :554 /liveRTSP/av1 (front), /liveRTSP/av2 (rear, when plugged), /liveRTSP/v1.
 */
package standins.dashcam;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MstarSide extends ChipSide {
    static final int EVENT_PORT = 2020;
    static final int GPS_UDP_PORT = 49142;
    static final String FIRMWARE = "GARSAVEX;MS16;00;GOKKCL;M60;V2.1.0";
    private static final String OK = "0\nOK\n";
    private static final String ERR = "709\n???\n";
    private static final String CGI = "/cgi-bin/Config.cgi";
    private static final int PAGE_MAX = 1000;

    private DatagramSocket udp;
    private int adasTick;

    MstarSide(DashcamStandIn owner) {
        super(owner);
    }

    @Override
    Chip chip() {
        return Chip.MSTAR;
    }

    // ---- profile ----

    @Override
    public void defineSettings(Dashcam d) {
        d.define(new Dashcam.Setting("Videores", "Video resolution", "1080P30", "1080P 30fps", "1080P30", "720P 30fps", "720P30"));
        d.define(new Dashcam.Setting("PhotoRes", "Photo size", "8M", "12M", "12M", "8M", "8M", "5M", "5M"));
        d.define(new Dashcam.Setting("LoopingVideo", "Loop recording", "3MIN", "1 min", "1MIN", "3 min", "3MIN", "5 min", "5MIN"));
        d.define(new Dashcam.Setting("SoundRecord", "Record audio", "ON", "On", "ON", "Off", "OFF"));
        d.define(new Dashcam.Setting("GSensor", "G-sensor", "MIDDLE", "Off", "OFF", "Low", "LOW", "Middle", "MIDDLE", "High", "HIGH"));
        d.define(new Dashcam.Setting("ParkingMonitor", "Parking monitor", "OFF", "Off", "OFF", "On", "ON"));
        d.define(new Dashcam.Setting("Flicker", "Light frequency", "50HZ", "50Hz", "50HZ", "60Hz", "60HZ"));
        d.define(new Dashcam.Setting("DateLogoStamp", "Time watermark", "ON", "On", "ON", "Off", "OFF"));
        d.define(new Dashcam.Setting("SpeedUnit", "Speed unit", "KMH", "km/h", "KMH", "mph", "MPH"));
        d.define(new Dashcam.Setting("Exposure", "Exposure", "EV0", "-1", "EVM1", "0", "EV0", "+1", "EVP1"));
        d.define(new Dashcam.Setting("FCW", "Forward collision warning", "ON", "On", "ON", "Off", "OFF"));
    }

    @Override
    public String path(Dashcam.Kind kind, int camera, long time) {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(time));
        String lens = camera == 0 ? "F" : "R";
        switch (kind) {
            case EVENT:
                return "/SD/Event/" + lens + "/" + stamp + "_" + lens + ".MP4";
            case PARK:
                return "/SD/Parking/" + lens + "/" + stamp + "_" + lens + ".MP4";
            case PHOTO:
                return "/SD/Photo/" + lens + "/" + stamp + "_" + lens + ".JPG";
            default:
                return "/SD/Normal/" + lens + "/" + stamp + "_" + lens + ".MP4";
        }
    }

    @Override
    public String micKey() {
        return "SoundRecord";
    }

    @Override
    public String micOn() {
        return "ON";
    }

    @Override
    public String micOff() {
        return "OFF";
    }

    @Override
    public String firmwareId() {
        return FIRMWARE;
    }

    @Override
    public String defaultSsid() {
        return "MS-DVR-" + owner.serialTail();
    }

    // ---- HTTP ----

    @Override
    boolean http(int port, Http.Req req) throws IOException {
        if (port != 80) {
            return false;
        }
        String path = req.path;
        if (path.equals(CGI)) {
            String action = req.q("action");
            String answer;
            if ("get".equals(action)) {
                answer = get(req.q("property"));
            } else if ("set".equals(action)) {
                answer = set(req.q("property"), req.q("value"));
            } else if ("dir".equals(action)) {
                Http.text(req.exchange, 200, "text/xml; charset=utf-8", dir(req.q("property"), req.q("count"), req.q("from")));
                return true;
            } else if ("del".equals(action)) {
                String p = req.q("property");
                answer = p != null && device.deleteFile(p.replace('$', '/')) ? OK : "723\n???\n";
            } else {
                answer = ERR;
            }
            Http.text(req.exchange, 200, "text/plain", answer);
            return true;
        }
        if (path.equals("/cammenu.xml")) {
            Http.text(req.exchange, 200, "text/xml; charset=utf-8", menuXml());
            return true;
        }
        if (path.equals("/cgi-bin/FWupload.cgi") && "POST".equals(req.method)) {
            Object[] f = Http.multipartFile(req, "fileupload");
            if (f == null || ((byte[]) f[1]).length == 0) {
                Http.text(req.exchange, 400, "text/plain", ERR);
            } else {
                device.upload("http://" + req.host() + path, (String) f[0], (byte[]) f[1]);
                Http.text(req.exchange, 200, "text/plain", OK);
            }
            return true;
        }
        boolean thumb = path.startsWith("/thumb/");
        Dashcam.CamFile file = device.file(thumb ? path.substring(6) : path);
        if (file != null && device.sd == Dashcam.Sd.READY) {
            if (thumb) {
                Http.file(req.exchange, "image/jpeg", file.isPhoto() ? file.data : Media.thumbnail());
            } else {
                Http.file(req.exchange, Http.mime(path), file.data);
            }
            return true;
        }
        return false;
    }

    /** Every property the camera answers, with its current value. */
    private Map<String, String> properties() {
        Dashcam d = device;
        Map<String, String> p = new LinkedHashMap<>();
        synchronized (d) {
            p.put("Camera.Preview.RTSP.av", d.cameraCount > 1 ? "1/3" : "1");
            p.put("Camera.Preview.Source.1.Camid", d.currentCamera == 0 ? "front" : "rear");
            p.put("Camera.Preview.MJPEG.status.record", d.recording ? "Recording" : "Standby");
            p.put("Camera.Preview.MJPEG.status.recordTime", String.valueOf(d.recordSeconds()));
            p.put("Camera.Menu.FWversion", FIRMWARE);
            p.put("Camera.Menu.8567", FIRMWARE);
            p.put("Camera.Menu.HeartBeat", "OK");
            p.put("Camera.Menu.CurMode", d.photoMode ? "PhotoMode" : "VideoMode");
            p.put("Camera.Menu.SD0", sd0(d.sd));
            if (d.sd != Dashcam.Sd.NONE) {
                p.put("Camera.Menu.CardInfo.CardStatus", d.sd == Dashcam.Sd.READY ? "NORMAL" : d.sd == Dashcam.Sd.ERROR ? "CARDERROR" : "FORMATING");
                p.put("Camera.Menu.CardInfo.LifeTimeTotal", "100");
                p.put("Camera.Menu.CardInfo.RemainLifeTime", "97");
                p.put("Camera.Menu.CardInfo.TotalMB", String.valueOf(Dashcam.SD_CAPACITY / (1024 * 1024)));
                p.put("Camera.Menu.CardInfo.FreeMB", String.valueOf((Dashcam.SD_CAPACITY - d.usedBytes()) / (1024 * 1024)));
            }
            for (Dashcam.Setting s : d.settings.values()) {
                p.put("Camera.Menu." + s.key, s.value);
            }
            p.put("Camera.Func", "gps:1;adas:1;snap:" + (owner.snapButton ? 1 : 0) + ";photo:1;wifiname:1;wifipwd:1;ota:1;parklist:1");
            p.put("AP.WiFI.INFO.WifiName", d.ssid);
            p.put("AP.WiFI.INFO.WifiPassWord", d.password);
            p.put("Net.WIFI_AP.SSID", d.ssid);
            p.put("Net.WIFI_AP.CryptoKey", d.password);
        }
        return p;
    }

    private static String sd0(Dashcam.Sd sd) {
        switch (sd) {
            case NONE:
                return "NONE";
            case ERROR:
                return "CARDERROR";
            case FORMATTING:
                return "FORMATING";
            default:
                return "READY";
        }
    }

    private String get(String property) {
        if (property == null || property.isEmpty()) {
            return ERR;
        }
        Map<String, String> props = properties();
        StringBuilder sb = new StringBuilder(OK);
        if (property.endsWith("*")) {
            String prefix = property.substring(0, property.length() - 1);
            int n = 0;
            for (Map.Entry<String, String> e : props.entrySet()) {
                if (e.getKey().regionMatches(true, 0, prefix, 0, prefix.length())) {
                    sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
                    n++;
                }
            }
            return n == 0 ? ERR : sb.toString();
        }
        for (Map.Entry<String, String> e : props.entrySet()) {
            if (e.getKey().equalsIgnoreCase(property)) {
                return sb.append(e.getKey()).append('=').append(e.getValue()).append('\n').toString();
            }
        }
        return ERR;
    }

    private String set(String property, String value) {
        Dashcam d = device;
        if (property == null || value == null) {
            return ERR;
        }
        boolean ok;
        switch (property) {
            case "Video":
                if ("record".equalsIgnoreCase(value)) {
                    boolean on;
                    synchronized (d) {
                        on = !d.recording;
                    }
                    ok = d.setRecording(on);
                } else if ("capture".equalsIgnoreCase(value)) {
                    ok = d.snapshot() != null;
                } else {
                    ok = false;
                }
                break;
            case "CurMode":
                ok = ("VideoMode".equalsIgnoreCase(value) || "PhotoMode".equalsIgnoreCase(value))
                        && d.setPhotoMode("PhotoMode".equalsIgnoreCase(value));
                break;
            case "SD0":
                ok = "format".equalsIgnoreCase(value) && d.formatSd();
                break;
            case "reset":
            case "FactoryReset":
                d.factoryReset();
                ok = true;
                break;
            case "Net.WIFI_AP.SSID":
                ok = d.setWifi(value, null);
                break;
            case "Net.WIFI_AP.CryptoKey":
                ok = d.setWifi(null, value);
                break;
            case "Net":
                ok = "reset".equalsIgnoreCase(value);
                break;
            case "Playback":
                ok = "enter".equals(value) || "exit".equals(value);
                if (ok) {
                    d.setPlayback("enter".equals(value));
                }
                break;
            case "Setting":
                ok = "enter".equals(value) || "exit".equals(value);
                if (ok) {
                    synchronized (d) {
                        d.settingMode = "enter".equals(value);
                    }
                }
                break;
            case "TimeSettings":
                ok = setClock(value);
                break;
            case "Camera.Preview.Source.1.Camid":
                ok = ("front".equals(value) || "rear".equals(value)) && d.switchCamera("rear".equals(value) ? 1 : 0);
                break;
            default: {
                String key = property.startsWith("Camera.Menu.") ? property.substring("Camera.Menu.".length()) : property;
                ok = d.setting(key) != null && d.setSetting(key, value);
            }
        }
        return ok ? OK : ERR;
    }

    private boolean setClock(String value) {
        if (!value.matches("\\d{4}\\$\\d{2}\\$\\d{2}\\$\\d{2}\\$\\d{2}\\$\\d{2}\\$?")) {
            return false;
        }
        try {
            device.setClock(new SimpleDateFormat("yyyy$MM$dd$HH$mm$ss", Locale.US).parse(value.substring(0, 19)).getTime());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    private static Dashcam.Kind kindOf(String folder) {
        if (folder == null) {
            return null;
        }
        switch (folder) {
            case "Movie":
            case "DCIM":
            case "Normal":
                return Dashcam.Kind.VIDEO;
            case "Event":
                return Dashcam.Kind.EVENT;
            case "Parking":
                return Dashcam.Kind.PARK;
            case "Photo":
                return Dashcam.Kind.PHOTO;
            default:
                return null;
        }
    }

    private String dir(String folder, String count, String from) {
        Dashcam.Kind kind = kindOf(folder);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DCIM>\n");
        List<Dashcam.CamFile> list = new ArrayList<>();
        if (kind != null && device.sd == Dashcam.Sd.READY) {
            list = device.files(kind);
        }
        int start = Math.max(0, AllwinnerSide.parseInt(from, 0));
        int n = Math.min(PAGE_MAX, Math.max(0, AllwinnerSide.parseInt(count, 100)));
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        for (int i = start; i < Math.min(list.size(), start + n); i++) {
            Dashcam.CamFile file = list.get(i);
            sb.append("<file>\n<name>").append(file.path).append("</name>\n<format>").append(file.isPhoto() ? "jpeg" : "mov")
                    .append("</format>\n<size>").append(file.data.length).append("</size>\n<attr>RW</attr>\n<time>")
                    .append(f.format(new Date(file.time))).append("</time>\n</file>\n");
        }
        return sb.append("<amount>").append(list.size()).append("</amount>\n</DCIM>\n").toString();
    }

    private String menuXml() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<camera>\n");
        synchronized (device) {
            for (Dashcam.Setting s : device.settings.values()) {
                sb.append("<menu id=\"").append(s.key).append("\" title=\"").append(xml(s.title)).append("\">\n");
                for (int i = 0; i < s.values.size(); i++) {
                    sb.append("<item id=\"").append(xml(s.values.get(i))).append("\">").append(xml(s.labels.get(i))).append("</item>\n");
                }
                sb.append("</menu>\n");
            }
        }
        return sb.append("</camera>\n").toString();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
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
    void changed(Dashcam.Change change, Dashcam.State state) {
        // the MStar app reads recording, SD card and mode with its 3-second heartbeat poll
    }

    @Override
    void feed(boolean gps, boolean adas) {
        EventLink link = link();
        if (link == null || link.count() == 0) {
            return; // the app is not connected
        }
        if (gps) {
            sendGps();
        }
        if (adas && "ON".equals(device.value("FCW"))) {
            sendTo(link, "ADAS=" + DashcamStandIn.adasJson(adasTick++));
        }
    }

    private void sendGps() {
        String json = "{\"ligo\":\"1\",\"type\":\"gps\",\"gps\":" + Http.jsonString(Media.gpsLine(device.now())) + "}\n";
        byte[] b = Dashcam.utf8(json);
        try {
            synchronized (this) {
                if (udp == null) {
                    udp = new DatagramSocket(0, InetAddress.getLoopbackAddress());
                }
                udp.send(new DatagramPacket(b, b.length, InetAddress.getLoopbackAddress(), GPS_UDP_PORT));
            }
        } catch (IOException ignored) {
            // nobody listening
        }
    }

    @Override
    void close() {
        synchronized (this) {
            if (udp != null) {
                udp.close();
                udp = null;
            }
        }
    }

    @Override
    boolean rtsp(int port, String path) {
        if (port != 554) {
            return false;
        }
        return path.startsWith("/liveRTSP/av1") || path.startsWith("/liveRTSP/v1")
                || (path.startsWith("/liveRTSP/av2") && device.cameraCount > 1);
    }
}
