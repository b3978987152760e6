/*
 * Runs one heartbeat poll for each message 1 and reschedules itself, so polls start about every
 * three seconds until the controller's running flag is set. Each poll requests the heartbeat
 * property over CGI; when the controller is enabled it also reads the recording status and the SD
 * card state. A recording change posts a ListenerTask. The card state becomes an SD SocketCmd plus
 * a code in AppUtils.retryCount, and the command is sent through a SwitchRunnable on TaskExecutor.
 */
package app.camera.link;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import app.mode.AppUtils;
import app.cgi.CgiClient;
import com.garsavex.camera.data.SocketCmd;
import com.garsavex.log.util.ZyLog;
import com.garsavex.questionlibrary.PlatformEnum;
import app.dispatch2.SwitchRunnable;
import app.thread.TaskExecutor;
import app.task.ListenerTask;
import app.media2.AppMediaUtils;

import java.util.HashMap;

public final class HeartbeatHandler extends Handler {

    public final HeartbeatController pHeartBeat;

    public HeartbeatHandler(HeartbeatController controller, Looper looper) {
        super(looper);
        this.pHeartBeat = controller;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        // A set running flag ends the loop here because nothing is rescheduled; only a new message
        // 1 from the controller resumes it.
        if (this.pHeartBeat.running) {
            return;
        }

        long s = System.currentTimeMillis();
        String command = CgiClient.buildUrl("/cgi-bin/Config.cgi","get", CgiClient.joinParams(new String[]{"&property=Camera.Menu.HeartBeat"}));
        Pair heart = null;
        try {
            // A failed request is logged and the poll goes on, so the loop survives a camera that
            // stops answering.
            String retval = CgiClient.request(command);
            if (!TextUtils.isEmpty(retval)) {
                heart = new Pair(retval, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ZyLog.logCommandE(PlatformEnum.MSTAR.name(), command, e);
        }
        AppMediaUtils.logError("HeartBeatHandler exqute");
        if (this.pHeartBeat.enabled) {
            HashMap result = CgiClient.getValues("Camera.Preview.MJPEG.status.*");
            if (result != null) {
                // The listener task runs only when the status flips, not on every poll.
                boolean recording = "Recording".equals(result.get("Camera.Preview.MJPEG.status.record"));
                if (CameraProps.recording != recording) {
                    CameraProps.recording = recording;
                    TaskExecutor.getInstance().post(new ListenerTask(this,4));
                }
            }

            // If SD0 is missing from the reply, it counts as an empty state and falls to the
            // remove branch.
            String sd = "Camera.Menu.SD0";
            result = CgiClient.getValues(sd);
            if (result != null) {
                sd = (String) result.get("Camera.Menu.SD0");
                String lifeTotal = (String) result.get("Camera.Menu.CardInfo.LifeTimeTotal");
                String ti = (String) result.get("Camera.Menu.CardInfo.RemainLifeTime");
                // Missing values are defaulted. A non-numeric value makes parseDouble throw, which
                // is caught so the next poll is still scheduled.
                String cdstate = sd == null ? "" : sd;
                String lifettl = lifeTotal == null ? "0" : lifeTotal;
                String remain = ti == null ? "0" : ti;
                try {
                    CameraProps.getInstance();
                    Double.parseDouble(lifettl);
                    CameraProps.getInstance();
                    Double.parseDouble(remain);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                SocketCmd event = new SocketCmd();
                // READY alone does not decide the event; the card-info status refines it. For
                // example, a status containing NONE gives -1 and CMD_SDCARD_REMOVE, and NORMAL
                // gives 0 and CMD_SDCARD_INSERT.
                if ("READY".equals(cdstate)) {
                    AppUtils.retryCount = 0;
                    String cardInfoStr = CgiClient.getRawValue("Camera.Menu.CardInfo.*");
                    if (!TextUtils.isEmpty(cardInfoStr)) {
                        AppUtils.retryCount = CameraProps.parseCardStatus(cardInfoStr);
                        if (AppUtils.retryCount == -1) {
                            event.setCmd(SocketCmd.Cmd.CMD_SDCARD_REMOVE);
                            CameraProps.recording = false;
                        }
                        if (AppUtils.retryCount ==3) {
                            event.setCmd(SocketCmd.Cmd.CMD_SDCARD_FULL);
                            CameraProps.recording = false;
                        }
                        if (AppUtils.retryCount ==1) {
                            event.setCmd(SocketCmd.Cmd.CMD_SDCARD_ERROR);
                            CameraProps.recording = false;
                        }
                        if (AppUtils.retryCount ==2) {
                            event.setCmd(SocketCmd.Cmd.CMD_SDCARD_FORMATTING);
                        }
                        if (AppUtils.retryCount ==0) {
                            event.setCmd(SocketCmd.Cmd.CMD_SDCARD_INSERT);
                        }
                    }else{
                        // With no card info, a READY card is reported as inserted and retryCount
                        // stays 0.
                        event.setCmd(SocketCmd.Cmd.CMD_SDCARD_INSERT);
                    }



                } else if ("ERROR".equals(cdstate) || "CARDERROR".equals(cdstate)) {
                    event.setCmd(SocketCmd.Cmd.CMD_SDCARD_ERROR);
                    AppUtils.retryCount = 1;
                } else if ("FORMATING".equals(cdstate)) {
                    event.setCmd(SocketCmd.Cmd.CMD_SDCARD_FORMATTING);
                    AppUtils.retryCount = 2;
                } else {
                    // Any other state, including an empty one, reports removal with code -1.
                    event.setCmd(SocketCmd.Cmd.CMD_SDCARD_REMOVE);
                    AppUtils.retryCount = -1;
                }

                // The event is sent on every poll that got an SD reply, not only when the state
                // changes.
                SwitchRunnable s_event = new SwitchRunnable(13,this,event);
                TaskExecutor.getInstance().execute(s_event);
            }
        }

        if (heart != null) {
            ((Boolean) heart.second).booleanValue();
        }

        // Start-to-start spacing stays near 3000 ms: a poll that took 1200 ms waits 1800 ms more,
        // and one that took over 3000 ms is repeated at once.
        long cost = System.currentTimeMillis() - s;
        if (cost > 3000L) {
            this.sendEmptyMessage(1);
        } else {
            this.sendEmptyMessageDelayed(1, 3000L - cost);
        }

    }


}
