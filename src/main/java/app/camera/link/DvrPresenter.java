/*
 * Talks to a camera through CGI key-value queries. isSupported probes it and caches stream,
 * firmware, recording and SD-card state in static fields, and isReady loads the menu definition
 * and current settings into the shared CameraProps instance. isReady also builds the heartbeat
 * task and socket link that open and close act on, so those two do nothing until isReady has run.
 * getMode, isRecording and isConnecting only read the static state left by these probes.
 */
package app.camera.link;

import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Xml;

import androidx.compose.runtime.x_2;

import app.camera2.CameraSocket;
import app.camera2.ChipPlatform;
import app.camera2.HeartBeatTask;
import app.camera2.WifiCamera;
import app.cgi.CgiClient;
import app.context.ActiveSdk;
import app.media2.ConnectionFactory;
import app.mode.AppUtils;

import com.garsavex.camera.data.CaseInsensitiveString;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import timber.log.Timber;

public final class DvrPresenter extends WifiCamera {
    /**
     * Created and registered on the socket by isReady and removed again by close, so it is null
     * until isReady has run.
     */
    public SocketFailureListener socketListener;

    public DvrPresenter() {
        super();
        platform = ChipPlatform.MSTAR;
    }

    @Override
    public final boolean isSupported() {
        // A non-empty reply is the only test for support; when it is empty the method returns
        // false and touches no shared state.
        String propFile = CgiClient.getValue("Camera.Preview.RTSP.av");
        if (!TextUtils.isEmpty(propFile)) {
            // Each '/'-separated part becomes one listB entry, and sdCardState only grows: two
            // parts raise a state of 1 to 2 but leave a state of 3 alone.
            String[] files = propFile.split("/");
            CameraProps.getInstance().listB.clear();
            CameraProps.getInstance().listB.addAll(Arrays.asList(files));
            CameraProps.sdCardState = Math.max(CameraProps.sdCardState, files.length);
            AppUtils.maxRetries = 0;
            String menu28 = CgiClient.getValue("Camera.Menu.FWversion");
            firmwareInfo = x_2.f(menu28);
            // The version comes from the parsed info when its h field is non-empty; otherwise the
            // raw reply is used and the info is parsed again from Camera.Menu.8567 if that has a
            // value.
            if (!TextUtils.isEmpty(firmwareInfo.h)) {
                version = firmwareInfo.h;
            } else {
                version = menu28;
                String menu38 = CgiClient.getRawValue("Camera.Menu.8567");
                if (!TextUtils.isEmpty(menu38)) {
                    firmwareInfo = x_2.f(menu38);
                }
            }
            HashMap<String, String> props = CgiClient.getValues("Camera.Preview.MJPEG.status.*");
            if (props != null) {
                // The match is exact and case-sensitive, so any other status text or a missing key
                // clears the flag that isConnecting reports.
                CameraProps.recording = "Recording".equals(props.get("Camera.Preview.MJPEG.status.record"));
                x_2 firmTemp = x_2.f(props.get("Camera.Menu.8567"));
                if (!TextUtils.isEmpty(firmTemp.b)) {
                    firmwareInfo = firmTemp;
                }
                CameraProps.heartbeatEnabled = !TextUtils.isEmpty(props.get("Camera.Preview.MJPEG.status.recordTime"));
            }
            // The card state is stored as a code in AppUtils.retryCount. READY gives 0, or the
            // value parseCardStatus derives from the card info. ERROR or CARDERROR gives 1,
            // FORMATING gives 2, and anything else, including no reply, gives -1.
            String cardState = CgiClient.getValue("Camera.Menu.SD0");
            if ("READY".equals(cardState)) {
                AppUtils.retryCount = 0;
                String cardInfo = CgiClient.getRawValue("Camera.Menu.CardInfo.*");
                if (!TextUtils.isEmpty(cardInfo)) {
                    AppUtils.retryCount = CameraProps.parseCardStatus(cardInfo);
                }
            } else if ("ERROR".equals(cardState) || "CARDERROR".equals(cardState)) {
                AppUtils.retryCount = 1;
            } else if ("FORMATING".equals(cardState)) {
                AppUtils.retryCount = 2;
            } else {
                AppUtils.retryCount = -1;
            }
            // Runs only when at most one stream path was listed; a matching firmware value then
            // sets sdCardState to exactly 2, overriding the maximum taken above.
            if (firmwareInfo != null && CameraProps.getInstance().listB.size() <= 1) {
                if ("01".equals(firmwareInfo.e) || "X3".equalsIgnoreCase(firmwareInfo.g) || "X6".equalsIgnoreCase(firmwareInfo.g)) {
                    CameraProps.sdCardState = 2;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int getMode() {
        return AppUtils.retryCount;
    }

    @Override
    public final boolean isRecording() {
        // True only for card-state code 0, which a READY card gets unless parseCardStatus returns
        // something else.
        return AppUtils.retryCount == 0;
    }

    @Override
    public final boolean isReady() {
        // Locale.US keeps the digits the same on any device locale; the pattern writes the six
        // fields, year to second, each followed by '$'.
        SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.US);
        dateFormat.applyPattern("yyyy$MM$dd$HH$mm$ss$");
        String timeSetting = dateFormat.format(new Date());
        CgiClient.setValue("TimeSettings", timeSetting);
        CameraProps menuHolder = CameraProps.getInstance();
        String host = ConnectionFactory.getInstance(ActiveSdk.application).getHost();
        // The menu definition is tried at the host root first and under /cdv only when that fetch
        // returns nothing.
        String menuXml = CgiClient.httpGet("http://" + host + "/cammenu.xml");
        if (TextUtils.isEmpty(menuXml)) {
            menuXml = CgiClient.httpGet("http://" + host + "/cdv/cammenu.xml");
        }
        if (!TextUtils.isEmpty(menuXml)) {
            ArrayList menuItems = menuHolder.listA;
            // Once a document arrives, the list is cleared before parsing, so a parse failure
            // leaves it empty rather than holding stale entries.
            menuItems.clear();
            ArrayList parsedItems = null;
            try {
                InputStream stream = new ByteArrayInputStream(menuXml.getBytes());
                ArrayList readItems;
                try {
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                    parser.setInput(stream, null);
                    parser.nextTag();
                    readItems = CgiClient.parseMenu(parser);
                } finally {
                    stream.close();
                }
                parsedItems = readItems;
            } catch (Exception e) {
                // an unreadable menu leaves the list empty
            }
            if (parsedItems != null) {
                menuItems.addAll(parsedItems);
            }
            menuItems.size();
        }
        CameraProps propsHolder = CameraProps.getInstance();
        HashMap<String, String> menuValues = CgiClient.getValues("Camera.Menu.*");
        // Both maps are cleared and refilled together, one keyed case-insensitively and one by the
        // exact key, but only when the wildcard query returns entries; a null or empty reply keeps
        // the old values.
        if (menuValues != null && menuValues.size() != 0) {
            HashMap menuProps = propsHolder.caseInsensitiveProps;
            menuProps.clear();
            HashMap rawMenuProps = propsHolder.props;
            rawMenuProps.clear();
            for (Map.Entry<String, String> entry : menuValues.entrySet()) {
                menuProps.put(new CaseInsensitiveString(entry.getKey()), entry.getValue());
                rawMenuProps.put(entry.getKey(), entry.getValue());
            }
            // If the wildcard reply lacks SoundRecord, that key is queried on its own and added to
            // both maps when the camera answers.
            if (!menuValues.containsKey("Camera.Menu.SoundRecord")) {
                HashMap<String, String> soundRecord = CgiClient.getValues("Camera.Menu.SoundRecord");
                if (soundRecord != null && soundRecord.containsKey("Camera.Menu.SoundRecord")) {
                    menuProps.put(new CaseInsensitiveString("Camera.Menu.SoundRecord"),
                            soundRecord.get("Camera.Menu.SoundRecord"));
                    rawMenuProps.put("Camera.Menu.SoundRecord", soundRecord.get("Camera.Menu.SoundRecord"));
                }
            }
        }
        String menu38 = CameraProps.getInstance().getProperty("Camera.Menu.8567");
        if (!TextUtils.isEmpty(menu38)) {
            firmwareInfo = x_2.f(menu38);
        }
        String curMode = CgiClient.getValue("Camera.Menu.CurMode");
        if (!TextUtils.isEmpty(curMode)) {
            // photomode in any case selects mode 0 and any other non-empty value selects 1;
            // setSnap gets false when a mode was reported and true when none was.
            if (curMode.equalsIgnoreCase("photomode")) {
                AppUtils.mode = 0;
            } else {
                AppUtils.mode = 1;
            }
            setSnap(false);
        } else {
            setSnap(true);
        }
        String manifest = CgiClient.getValue("Camera.Func");
        Timber.Forest.i(" TAG333 getCameraFun " + manifest, new Object[0]);
        parseDeviceFunc(manifest);
        Timber.Forest
                .i("TAG333 getCameraFun: " + getGps() + "***" + getAdas() + "***" + getWifiName(), new Object[0]);
        HashMap<String, String> wifiSettings = CgiClient.getValues("AP.WiFI.INFO.*");
        if (wifiSettings != null) {
            ssid = wifiSettings.get("AP.WiFI.INFO.WifiName");
            password = wifiSettings.get("AP.WiFI.INFO.WifiPassWord");
        }
        socketListener = new SocketFailureListener();
        HeartbeatController heartbeatController = new HeartbeatController();
        // The controller starts disabled. HandlerThread.getLooper needs the thread started first,
        // and the handler is attached before send is called.
        heartbeatController.enabled = false;
        HandlerThread heartbeatThread = new HandlerThread("send heart beat");
        heartbeatThread.start();
        HeartbeatHandler heartbeatHandler = new HeartbeatHandler(heartbeatController, heartbeatThread.getLooper());
        heartbeatController.handler = heartbeatHandler;
        heartBeatTask = heartbeatController;
        heartbeatController.send();
        // The link reports through socketListener, which calls open on the connected camera when
        // the socket connection fails.
        cameraSocket = new CameraLink();
        cameraSocket.setOnSocketReceiveListener(socketListener);
        cameraSocket.connect();
        // Returns false on every path once the setup above has finished.
        return false;
    }

    @Override
    public final boolean isConnecting() {
        return CameraProps.recording;
    }

    @Override
    public final void open() {
        HeartBeatTask heartBeatTask = this.heartBeatTask;
        if (heartBeatTask != null) {
            // Starts the heartbeat task that isReady created; before isReady this does nothing.
            heartBeatTask.onStart();
        }
    }

    @Override
    public final void close() {
        HeartBeatTask heartBeatTask = this.heartBeatTask;
        if (heartBeatTask != null) {
            // Teardown stops the heartbeat, disconnects the socket, unregisters the listener and
            // clears the static CameraProps instance field.
            heartBeatTask.onTimeout();
        }
        CameraSocket cameraSocket = this.cameraSocket;
        if (cameraSocket != null) {
            cameraSocket.disconnect();
        }
        removeSocketReceiveListener(socketListener);
        CameraProps.instance = null;
    }
}
