/*
 * Stand-in of the WiFi dashcam (standins.dashcam.DashcamStandIn), jobs J32-J48: the device itself,
 * whatever chip it plays. It holds in memory what a dashcam keeps: settings with their defaults,
 * WiFi name and password, recording state, microphone, video/photo mode, lenses (front and an
 * optional rear one), the SD card with its files, the camera clock and the firmware files uploaded
 * to it. Every change is reported to the listener (the chip's protocol), which tells the app the
 * way that chip does.
 */
package standins.dashcam;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Dashcam {
    enum Kind { VIDEO, EVENT, PARK, PHOTO }

    enum Sd { READY, NONE, ERROR, FORMATTING }

    enum Change { RECORD, MIC, SD, CAMERA, SETTING, MODE, WIFI }

    interface Listener {
        void changed(Change change, State state);
    }

    /** The device as it was right after a change (events are told from it, not from a later state). */
    static final class State {
        final boolean recording;
        final boolean mic;
        final boolean photoMode;
        final Sd sd;
        final int cameraCount;
        final int currentCamera;

        State(boolean recording, boolean mic, boolean photoMode, Sd sd, int cameraCount, int currentCamera) {
            this.recording = recording;
            this.mic = mic;
            this.photoMode = photoMode;
            this.sd = sd;
            this.cameraCount = cameraCount;
            this.currentCamera = currentCamera;
        }
    }

    /** One menu entry: option labels and the values the camera stores for them (same order). */
    static final class Setting {
        final String key;
        final String title;
        final List<String> labels = new ArrayList<>();
        final List<String> values = new ArrayList<>();
        final String defaultValue;
        String value;

        /** pairs: label, value, label, value, ... */
        Setting(String key, String title, String defaultValue, String... pairs) {
            this.key = key;
            this.title = title;
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                labels.add(pairs[i]);
                values.add(pairs[i + 1]);
            }
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        int index() {
            return Math.max(0, values.indexOf(value));
        }

        String label() {
            int i = values.indexOf(value);
            return i < 0 ? value : labels.get(i);
        }
    }

    static final class CamFile {
        final String path;
        final Kind kind;
        final int camera;
        final long time;
        final int duration;
        final byte[] data;

        CamFile(String path, Kind kind, int camera, long time, int duration, byte[] data) {
            this.path = path;
            this.kind = kind;
            this.camera = camera;
            this.time = time;
            this.duration = duration;
            this.data = data;
        }

        String name() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        boolean isPhoto() {
            return kind == Kind.PHOTO;
        }
    }

    static final class Upload {
        final String url;
        final String fileName;
        final byte[] data;
        final String md5;

        Upload(String url, String fileName, byte[] data) {
            this.url = url;
            this.fileName = fileName;
            this.data = data;
            this.md5 = md5(data);
        }
    }

    /** What differs between chips: menus, file paths, identity, microphone setting. */
    interface Profile {
        void defineSettings(Dashcam device);

        String path(Kind kind, int camera, long time);

        /** The setting that is the microphone, and its on/off values. */
        String micKey();

        String micOn();

        String micOff();

        String firmwareId();

        String defaultSsid();
    }

    static final long SD_CAPACITY = 32L * 1024 * 1024 * 1024;
    static final String DEFAULT_PASSWORD = "12345678";

    final Profile profile;
    final LinkedHashMap<String, Setting> settings = new LinkedHashMap<>();
    final List<CamFile> files = new ArrayList<>();
    final List<Upload> uploads = new ArrayList<>();
    final String serial;
    private final Listener listener;

    String ssid;
    String password;
    boolean recording;
    long recordStart;
    boolean photoMode;
    boolean playback;
    boolean settingMode;
    private boolean recordingBeforePlayback;
    int cameraCount = 2;
    int currentCamera;
    Sd sd = Sd.READY;
    long clockOffset;
    String timeZone = "";

    Dashcam(Profile profile, String serial, Listener listener) {
        this.profile = profile;
        this.serial = serial;
        this.listener = listener;
        profile.defineSettings(this);
        this.ssid = profile.defaultSsid();
        this.password = DEFAULT_PASSWORD;
        fillCard();
        this.recording = true;
        this.recordStart = now();
    }

    void define(Setting setting) {
        settings.put(setting.key, setting);
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** A card as the camera leaves it after some driving: videos of both lenses, an event, a parking clip, photos. */
    private void fillCard() {
        long base = (System.currentTimeMillis() / 1000 - 3 * 3600) * 1000;
        addFile(Kind.VIDEO, 0, base);
        addFile(Kind.VIDEO, 1, base);
        addFile(Kind.VIDEO, 0, base + 60_000);
        addFile(Kind.EVENT, 0, base + 95_000);
        addFile(Kind.PARK, 0, base + 3600_000);
        addFile(Kind.PHOTO, 0, base + 120_000);
        addFile(Kind.PHOTO, 1, base + 121_000);
    }

    synchronized CamFile addFile(Kind kind, int camera, long time) {
        String path = profile.path(kind, camera, time);
        while (file(path) != null) {
            time += 1000; // one file per lens and second, as the camera names them
            path = profile.path(kind, camera, time);
        }
        CamFile file = kind == Kind.PHOTO
                ? new CamFile(path, kind, camera, time, 0, Media.photo(camera))
                : new CamFile(path, kind, camera, time, Media.videoSeconds(), Media.video(time));
        files.add(file);
        return file;
    }

    // ---- reads ----

    synchronized List<CamFile> files() {
        List<CamFile> copy = new ArrayList<>(files);
        copy.sort((a, b) -> Long.compare(b.time, a.time));
        return copy;
    }

    synchronized List<CamFile> files(Kind kind) {
        List<CamFile> out = new ArrayList<>();
        for (CamFile f : files()) {
            if (f.kind == kind) {
                out.add(f);
            }
        }
        return out;
    }

    synchronized CamFile file(String path) {
        if (path == null) {
            return null;
        }
        for (CamFile f : files) {
            if (f.path.equals(path) || f.path.equalsIgnoreCase(path)) {
                return f;
            }
        }
        return null;
    }

    synchronized long usedBytes() {
        long used = 0;
        for (CamFile f : files) {
            used += f.data.length;
        }
        return used;
    }

    synchronized int recordSeconds() {
        return recording ? (int) Math.max(0, (now() - recordStart) / 1000) : 0;
    }

    synchronized Setting setting(String key) {
        return settings.get(key);
    }

    synchronized String value(String key) {
        Setting s = settings.get(key);
        return s == null ? null : s.value;
    }

    synchronized boolean micOn() {
        return profile.micOn().equals(value(profile.micKey()));
    }

    // ---- changes (each reports the state right after it) ----

    /** Starts or stops recording; refused without a ready card, in photo mode or while files are browsed. */
    boolean setRecording(boolean on) {
        State st;
        synchronized (this) {
            if (on && (sd != Sd.READY || photoMode || playback)) {
                return false;
            }
            if (recording == on) {
                return true;
            }
            recording = on;
            recordStart = now();
            st = state();
        }
        fire(Change.RECORD, st);
        return true;
    }

    /** Takes a photo with the lens shown; refused without a ready card. */
    synchronized CamFile snapshot() {
        if (sd != Sd.READY) {
            return null;
        }
        return addFile(Kind.PHOTO, currentCamera, now());
    }

    boolean setMic(boolean on) {
        return setSetting(profile.micKey(), on ? profile.micOn() : profile.micOff());
    }

    /** A menu value; refused when the key is unknown or the value is not one of its options. */
    boolean setSetting(String key, String value) {
        State st;
        boolean mic;
        synchronized (this) {
            Setting s = settings.get(key);
            if (s == null || value == null || !s.values.contains(value)) {
                return false;
            }
            if (value.equals(s.value)) {
                return true;
            }
            s.value = value;
            mic = key.equals(profile.micKey());
            st = state();
        }
        fire(mic ? Change.MIC : Change.SETTING, st);
        return true;
    }

    /** Photo mode stops recording; going back to video mode starts it again. */
    boolean setPhotoMode(boolean photo) {
        State st;
        boolean recordChanged = false;
        synchronized (this) {
            if (photoMode == photo) {
                return true;
            }
            photoMode = photo;
            if (photo && recording) {
                recording = false;
                recordChanged = true;
            } else if (!photo && !recording && sd == Sd.READY && !playback) {
                recording = true;
                recordStart = now();
                recordChanged = true;
            }
            st = state();
        }
        fire(Change.MODE, st);
        if (recordChanged) {
            fire(Change.RECORD, st);
        }
        return true;
    }

    /** Browsing files pauses recording; leaving resumes it as it was. */
    void setPlayback(boolean enter) {
        State st;
        synchronized (this) {
            if (playback == enter) {
                return;
            }
            playback = enter;
            boolean changed = false;
            if (enter) {
                recordingBeforePlayback = recording;
                if (recording) {
                    recording = false;
                    changed = true;
                }
            } else if (recordingBeforePlayback && !recording && sd == Sd.READY && !photoMode) {
                recording = true;
                recordStart = now();
                changed = true;
            }
            if (!changed) {
                return;
            }
            st = state();
        }
        fire(Change.RECORD, st);
    }

    synchronized boolean deleteFile(String path) {
        CamFile f = file(path);
        if (f == null || sd != Sd.READY) {
            return false;
        }
        files.remove(f);
        return true;
    }

    /** Formatting empties the card; refused without a card. */
    boolean formatSd() {
        State st;
        synchronized (this) {
            if (sd == Sd.NONE) {
                return false;
            }
            files.clear();
            sd = Sd.READY;
            st = state();
        }
        fire(Change.SD, st);
        return true;
    }

    void removeSd() {
        State st;
        boolean stopped;
        synchronized (this) {
            if (sd == Sd.NONE) {
                return;
            }
            sd = Sd.NONE;
            stopped = recording;
            recording = false;
            st = state();
        }
        fire(Change.SD, st);
        if (stopped) {
            fire(Change.RECORD, st);
        }
    }

    /** A card put in: the camera starts recording on it (unless in photo mode or browsing files). */
    void insertSd() {
        State st;
        boolean started = false;
        synchronized (this) {
            if (sd == Sd.READY) {
                return;
            }
            sd = Sd.READY;
            if (!recording && !photoMode && !playback) {
                recording = true;
                recordStart = now();
                started = true;
            }
            st = state();
        }
        fire(Change.SD, st);
        if (started) {
            fire(Change.RECORD, st);
        }
    }

    void plugRear(boolean plugged) {
        State st;
        synchronized (this) {
            int count = plugged ? 2 : 1;
            if (cameraCount == count) {
                return;
            }
            cameraCount = count;
            if (currentCamera >= count) {
                currentCamera = 0;
            }
            st = state();
        }
        fire(Change.CAMERA, st);
    }

    synchronized boolean switchCamera(int index) {
        if (index < 0 || index >= cameraCount) {
            return false;
        }
        currentCamera = index;
        return true;
    }

    /** WiFi name 1-32 printable characters, password 8-63 (WPA2); null leaves one as it is. */
    boolean setWifi(String newSsid, String newPassword) {
        State st;
        synchronized (this) {
            if (newSsid != null && (newSsid.trim().isEmpty() || newSsid.length() > 32 || !printable(newSsid))) {
                return false;
            }
            if (newPassword != null && (newPassword.length() < 8 || newPassword.length() > 63 || !printable(newPassword))) {
                return false;
            }
            if (newSsid != null) {
                ssid = newSsid;
            }
            if (newPassword != null) {
                password = newPassword;
            }
            st = state();
        }
        fire(Change.WIFI, st);
        return true;
    }

    /** Factory reset: menus, WiFi, mode, microphone and lens back to their defaults; the card keeps its files. */
    void factoryReset() {
        State st;
        boolean micChanged;
        boolean recordChanged;
        synchronized (this) {
            boolean micBefore = micOn();
            boolean recordingBefore = recording;
            for (Setting s : settings.values()) {
                s.value = s.defaultValue;
            }
            ssid = profile.defaultSsid();
            password = DEFAULT_PASSWORD;
            photoMode = false;
            playback = false;
            settingMode = false;
            currentCamera = 0;
            recording = sd == Sd.READY;
            if (recording != recordingBefore) {
                recordStart = now();
            }
            micChanged = micBefore != micOn();
            recordChanged = recordingBefore != recording;
            st = state();
        }
        fire(Change.SETTING, st);
        if (micChanged) {
            fire(Change.MIC, st);
        }
        if (recordChanged) {
            fire(Change.RECORD, st);
        }
    }

    synchronized void setClock(long cameraTime) {
        clockOffset = cameraTime - System.currentTimeMillis();
    }

    synchronized Upload upload(String url, String fileName, byte[] data) {
        Upload u = new Upload(url, fileName, data);
        uploads.add(u);
        return u;
    }

    synchronized Map<String, String> settingValues() {
        Map<String, String> out = new LinkedHashMap<>();
        for (Setting s : settings.values()) {
            out.put(s.key, s.value);
        }
        return Collections.unmodifiableMap(out);
    }

    synchronized State state() {
        return new State(recording, micOn(), photoMode, sd, cameraCount, currentCamera);
    }

    private void fire(Change change, State state) {
        if (listener != null) {
            listener.changed(change, state);
        }
    }

    private static boolean printable(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) < 0x20 || s.charAt(i) == 0x7f) {
                return false;
            }
        }
        return true;
    }

    static String md5(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
