/*
 * Runs a background thread that keeps a TCP connection to the camera endpoint in CameraClient and
 * reconnects after failures. Each chunk of GBK text is appended to the leftover text and cut into
 * brace-balanced JSON objects by splitMessages. Each object is parsed with Gson and posted to the
 * TaskExecutor as a NotifyTask. dispatchNotify maps a parsed message's msgid to a SocketCmd sent
 * through the owning CameraClient, updating CameraState and AppUtils.retryCount on the way. The
 * volatile running flag is shared with CameraClient, which clears it to stop reading.
 */
package app.camera.link2;

import app.mode.AppUtils;

import android.os.SystemClock;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.garsavex.camera.data.CommonAdasInfoBean;
import com.garsavex.camera.data.SocketCmd;
import com.garsavex.camera.data.SocketCmd.Cmd;
import com.garsavex.gps.GpsInfoBean;
import com.garsavex.yizhi.result.NotifyResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import app.media2.ConnectionFactory;
import app.context.ActiveSdk;
import app.task.ListenerTask;
import timber.log.Timber;
import app.thread.TaskExecutor;

public final class SocketListener extends Thread {

    public final CameraClient owner;
    public volatile boolean running = true;
    /**
     * The current connection. It is replaced on each connect attempt and set to null by run's
     * finally block and by finalize.
     */
    public Socket socket;

    public SocketListener(CameraClient owner) {
        this.owner = owner;
    }

    // Splits the stream text into brace-balanced JSON objects; an unfinished object is kept as the last entry.
    public static ArrayList splitMessages(String str) {
        ArrayList messages = new ArrayList();
        char[] chars = str.toCharArray();
        int opened = 0;
        int closed = 0;
        int start = 0;
        for (int pos = 0; pos < chars.length; pos++) {
            // 123 and 125 are the code points of '{' and '}'.
            if (chars[pos] == 123) {
                opened++;
            } else if (chars[pos] == 125) {
                closed++;
            }
            // The slice start only moves past a closing brace, so text before the
            // first '{' stays in front of the emitted object. Example: "{a}{b" gives "{a}" and
            // then "{b" as the unfinished tail.
            if (opened > 0 && opened == closed) {
                messages.add(str.substring(start, pos + 1));
                opened = 0;
                start = pos + 1;
                closed = 0;
            }
        }
        // Only an unbalanced tail is kept, so "{a}xy" yields just "{a}". A stray '}' before any
        // '{' is still counted, so "}{a}" never balances and comes back whole as the tail. An
        // empty string gives an empty list.
        if (opened > 0 && opened != closed) {
            messages.add(str.substring(start));
        }
        return messages;
    }

    /**
     * Expects at least eight space-separated fields. Fields 0 and 1 form the time, and fields 2
     * and 3 carry a two-character prefix before the latitude and longitude. Field 4 is the speed
     * and field 5 its unit.
     */
    public static GpsInfoBean parseGps(String str) {
        if (str == null) {
            return null;
        }
        // Double spaces are collapsed only once, so three spaces in a row still leave an empty
        // field and shift later indexes.
        String replace = str.replace("  ", " ");
        String[] split = replace.split(" ");
        if (split.length < 8) {
            return null;
        }
        // A field shorter than two characters makes substring throw out of parseGps; the gps
        // branch of dispatchNotify catches that.
        String latText = split[2].substring(2);
        String lonText = split[3].substring(2);
        // A coordinate that fails to parse stays 0.0, and the bean is still built.
        double lon = 0.0d;
        double lat = 0.0d;

        try {
            lat = Double.parseDouble(latText);
            // The prefix alone sets the sign, so "S:22.5" gives -22.5 and "S:-22.5" also gives
            // -22.5.
            if (split[2].contains("S:")) {
                lat = -Math.abs(lat);
            }
        } catch (Exception e) {
        }
        try {
            lon = Double.parseDouble(lonText);
            if (split[3].contains("W:")) {
                lon = -Math.abs(lon);
            }
        } catch (Exception e2) {
        }
        try {
            GpsInfoBean gpsInfoBean = new GpsInfoBean();
            gpsInfoBean.time = split[0] + " " + split[1];
            gpsInfoBean.setTempGps(replace);
            gpsInfoBean.latitude = lat;
            gpsInfoBean.longitude = lon;
            try {
                // A non-numeric speed only prints the trace and leaves speed unset.
                gpsInfoBean.speed = Double.parseDouble(split[4]);
            } catch (NumberFormatException e3) {
                e3.printStackTrace();
            }
            try {
                gpsInfoBean.speedUnit = split[5];
            } catch (NumberFormatException e4) {
                e4.printStackTrace();
            }
            new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            return gpsInfoBean;
        } catch (NumberFormatException e5) {
            e5.printStackTrace();
            return null;
        }
    }

    /**
     * Unknown msgids dispatch nothing. A null msgid makes the string switch throw
     * NullPointerException.
     */
    public final void dispatchNotify(NotifyResult notifyResult) {
        if (notifyResult == null) {
            return;
        }
        String str;
        str = notifyResult.msgid;

        switch (str) {
            case "cam_plugin":

                // camnum replaces CAMERA_NUM and rebuilds cameraIds as "0" to "n-1". For example,
                // camnum 2 gives ["0","1"] and sends CMD_CAMERA_INSERT, while 1 or 0 sends
                // CMD_CAMERA_REMOVE.
                CameraState.CAMERA_NUM = notifyResult.info.camnum;
                CameraState.getInstance().cameraIds.clear();

                for (int i = 0; i < CameraState.CAMERA_NUM; i++) {
                    CameraState.getInstance().cameraIds.add(String.valueOf(i));
                }
                if (CameraState.CAMERA_NUM > 1) {
                    owner.dispatch(new SocketCmd(SocketCmd.Cmd.CMD_CAMERA_INSERT));
                } else {
                    owner.dispatch(new SocketCmd(SocketCmd.Cmd.CMD_CAMERA_REMOVE));
                }
                break;
            case "battery":
                owner.dispatch(new SocketCmd(Cmd.CMD_BATTERY));

                break;
            case "sd":
                // Status is stored in AppUtils.retryCount as 0 for inserted, 1 for error (status 1
                // or -1) and -1 for removed. StatusPollHandler compares against the same encoding,
                // so a change already reported here is not sent again. Other statuses send nothing
                // and keep the old value.
                int status = notifyResult.info.status;
                if (status == 0) {
                    AppUtils.retryCount = 0;
                    owner.dispatch(new SocketCmd(Cmd.CMD_SDCARD_INSERT));
                } else if (status == 1 || status == -1) {
                    AppUtils.retryCount = 1;
                    owner.dispatch(new SocketCmd(Cmd.CMD_SDCARD_ERROR));
                } else if (status == 2) {
                    AppUtils.retryCount = -1;
                    owner.dispatch(new SocketCmd(Cmd.CMD_SDCARD_REMOVE));
                }
                break;
            case "rec":
                // Only the exact string "1" means on; any other value, including null, means off.
                owner.dispatch(new SocketCmd("1".equals(notifyResult.info.value) ? Cmd.CMD_START_RECORD : Cmd.CMD_STOP_RECORD));
                break;
            case "mic":
                owner.dispatch(new SocketCmd("1".equals(notifyResult.info.value) ? Cmd.CMD_MIC_ON : Cmd.CMD_MIC_OFF));
                break;
            case "gps":
            case "gps_satellite":
                // Any exception from parsing or dispatch is swallowed, so a bad GPS line is
                // dropped without stopping the listener. A null bean from parseGps is still sent
                // with the raw text.
                try {
                    SocketCmd socketCmd = new SocketCmd();
                    socketCmd.setCmd(Cmd.CMD_GPS_INFO);
                    socketCmd.setContent(notifyResult.info.value);
                    socketCmd.setContentObject(parseGps(notifyResult.info.value));
                    owner.dispatch(socketCmd);
                } catch (Exception e) {
                }
                break;
            case "adas":
                SocketCmd socketCmd2 = new SocketCmd(Cmd.CMD_ADAS);
                // Round-trips info through JSON to re-read it as a CommonAdasInfoBean.
                socketCmd2.setContentObject(GsonUtils.fromJson(GsonUtils.getGson().toJson(notifyResult.info), CommonAdasInfoBean.class));
                owner.dispatch(socketCmd2);
                break;
        }
    }

    @Override
    public final void finalize() throws IOException {
        this.running = false;
        Socket socket2 = this.socket;
        if (socket2 != null) {
            socket2.close();
        }
        this.socket = null;
    }

    @Override
    public final void run() {
        super.run();

        // Thread.interrupted() also clears the flag, so an interrupt ends the loop only once it is
        // seen here.
        while (!Thread.interrupted()) {
            try {
                Socket createSocket = ConnectionFactory.getInstance(ActiveSdk.application).getSocketFactory().createSocket();
                this.socket = createSocket;
                // The 5-second read timeout returns control to the inner loop, so its running,
                // interrupt and closed checks are re-evaluated even when the camera is silent.
                createSocket.setSoTimeout(5000);

                this.socket.connect(new InetSocketAddress(CameraClient.host, CameraClient.port), 5000);
                InputStream inputStream = this.socket.getInputStream();
                // A null stream ends the thread for good: the return skips the reconnect loop once
                // the finally block has closed the socket.
                if (inputStream == null) {
                    this.running = false;
                    return;
                }
                // It is set true again so that reading resumes after a reconnect.
                this.running = true;

                TaskExecutor.getInstance().submit(new ListenerTask(this, 18));

                // The 1024-char buffer can end mid-object, which is why unparsed text is carried
                // from one read to the next.
                InputStreamReader gbkReader = new InputStreamReader(inputStream, "GBK");
                char[] chars = new char[1024];
                String str = "";
                while (true) {
                    if (!this.running || Thread.currentThread().isInterrupted() || this.socket.isClosed()) {
                        break;
                    }
                    try {
                        int read = gbkReader.read(chars);
                        // End of stream leaves the inner loop. The finally block then closes the
                        // socket, and the outer loop reconnects after 100 ms.
                        if (read < 0) { // -1 or negative
                            this.running = false;
                            break;
                        }
                        String msg1 = new String(chars, 0, read);
                        str = str + msg1;
                        String tag2 = this.owner.tag;
                        Timber.Forest logger2 = Timber.Forest;
                        logger2.tag(tag2);
                        logger2.e("msg1 = %s", str);
                        Iterator it = splitMessages(str).iterator();
                        // str is cleared before parsing. Only a message that fails to parse is
                        // written back as the new tail, and if several fail, only the last one is
                        // kept.
                        str = "";
                        while (it.hasNext()) {
                            String msg = (String) it.next();
                            logger2.tag(this.owner.tag);
                            logger2.e("msg mm = %s", msg);
                            NotifyResult notifyResult = null;
                            try {
                                NotifyResult fromJson = (NotifyResult) new Gson().fromJson(new InputStreamReader(new ByteArrayInputStream(msg.getBytes("utf-8"))), NotifyResult.class);
                                if (fromJson == null) {
                                    continue;
                                }
                                notifyResult = fromJson;
                            } catch (Exception e) {
                                // an unfinished object is kept for the next read
                                str = msg;
                                e.printStackTrace();
                            }
                            // A null result from Gson is skipped by the continue above. A parse
                            // failure still reaches here, so a NotifyTask is posted with null.
                            TaskExecutor.getInstance().post(new NotifyTask(0, this, notifyResult));
                        }

                    } catch (SocketTimeoutException e7) {
                        // A read timeout keeps the buffered text and loops back to recheck the
                        // flags and read again.
                        e7.printStackTrace();

                    }


                }

            } catch (IOException e9) {
                // A failed connect or read waits 2 seconds before the finally block closes the
                // socket and the next attempt starts.
                this.running = false;
                SystemClock.sleep(2000);
                e9.printStackTrace();
            } finally {
                Socket socket3 = this.socket;
                if (socket3 != null) {
                    try {
                        socket3.close();
                    } catch (IOException e8) {
                        e8.printStackTrace();
                    }
                    this.socket = null;
                }
            }
            SystemClock.sleep(100);
        }
    }
}
