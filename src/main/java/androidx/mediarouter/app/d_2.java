package androidx.mediarouter.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garsavex.dvr.util.ConnectDvrUtil;
import com.garsavex.navishare.ui.OtaFunctionActivity;
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity;
import com.garsavex.navishare.ui.dvr.KjmHomeActivity;
import com.garsavex.navishare.wifi.p2p.P2pState;
import com.garsavex.navishare.wifi.p2p.WifiP2pConnector;

import ble.BleStatus;
import ble.GattClient;
import ralritor.HeartbeatTask;

import android.widget.TextView;

import com.ui.uicenter.wedgit.PlaySeekBar;

import timeformat.DurationFormatter;

import com.garsavex.navishare.ui.LoginMotoActivity;
import com.garsavex.navishare.ui.RegisterMotoActivity;
import com.garsavex.navishare.ui.ResetPasswordMotoActivity;

import net.DeleteRequestTask;
import net.HttpRequestTask;

/**
 * The app's merged Handler: b is the object it works for, a the kind that picks the role.
 * Built without a looper it runs on the main looper. Kinds: 16 KjmHomeActivity.pendingTask (the
 * delayed dashcam connect), 15 ZyMapHomeMotoActivity.mHandler (the same from the map home), 18
 * the HiSilicon heartbeat poll (ralritor.HeartbeatTask), 21 CameraConnector.handler (only
 * Runnables are posted to it), 20 the video player bar's progress (PlaySeekBar.handler), 12
 * OtaFunctionActivity.eventHandler, 17 the Wi-Fi Direct connect timeout, 25 the BLE scan and
 * connect timeouts, 4/5 the GPS cloud request tasks' answers, 11/13/14 the
 * login/register/reset-password code-button countdowns. Each owner adds its kind's case to handleMessage.
 */
public final class d_2 extends Handler {
    public final int a;
    public final Object b;

    public d_2(Object target, int kind) {
        this(target, Looper.getMainLooper(), kind);
    }

    public d_2(Object target, Looper looper, int kind) {
        super(looper);
        this.b = target;
        this.a = kind;
    }

    @Override
    public void handleMessage(Message message) {
        switch (this.a) {
            case 16: {
                // KjmHomeActivity.pendingTask: a second after the phone joined the dashcam's
                // Wi-Fi, the dashcam connection starts.
                KjmHomeActivity activity = (KjmHomeActivity) b;
                if (message.what == activity.getConnectIndex()) {
                    ConnectDvrUtil.startConnectDevice(activity.getConnectIndex());
                }
                return;
            }
            case 15: {
                // ZyMapHomeMotoActivity.mHandler: a second after the phone joined the bound
                // dashcam's Wi-Fi, the connection to the page the user picked starts.
                ZyMapHomeMotoActivity activity = (ZyMapHomeMotoActivity) b;
                if (message.what == activity.getConnectMsgWhat()) {
                    ConnectDvrUtil.startConnectDevice(activity.getPendingDeviceId());
                }
                return;
            }
            case 12: {
                // OtaFunctionActivity.eventHandler: the phone has joined the device's Wi-Fi.
                OtaFunctionActivity activity = (OtaFunctionActivity) b;
                if (message.what == activity.getConnectFlag()) {
                    ConnectDvrUtil.startConnectDevice(activity.getConnectType());
                }
                return;
            }
            case 17: {
                // WifiP2pConnector.connectTimeoutHandler: no group formed within the time.
                WifiP2pConnector connector = (WifiP2pConnector) b;
                if (message.what == 1 && !connector.connected.get()) {
                    connector.connecting.set(false);
                    connector.disconnect(null);
                    connector.stateDispatcher.onStateChanged(P2pState.DISCONNECTED);
                }
                return;
            }
            case 25: {
                // GattClient.handler: 1 = the scan found no unit in time, 2 = the found unit did
                // not connect in time.
                GattClient client = (GattClient) b;
                if (message.what == 1) {
                    client.adapter.stopLeScan(client);
                    if (!client.scanFound) {
                        client.controller.notifyState(BleStatus.CONNECT_TIMEOUT);
                    }
                } else if (message.what == 2) {
                    if (client.gatt == null) {
                        client.controller.reportConnectError();
                    }
                }
                return;
            }
            case 18:
                HeartbeatTask.onHeartbeat(this, message);
                return;
            case 20: {
                // PlaySeekBar.handler: every half second while the video plays, the bar shows its
                // position (progress in thousandths of the length) and the played and total times.
                PlaySeekBar bar = (PlaySeekBar) b;
                if (message.what == 10 && bar.videoView != null) {
                    long position = bar.videoView.getCurrentPosition();
                    long duration = bar.videoView.getDuration();
                    if (duration > 0) {
                        bar.binding.playProgress.setProgress((int) (position * 1000 / duration));
                    }
                    bar.binding.tvTimeCurrent.setText(DurationFormatter.format(position));
                    bar.binding.tvTimeTotoal.setText(DurationFormatter.format(duration));
                    if (bar.videoView.isPlaying()) {
                        sendEmptyMessageDelayed(10, 500);
                    }
                }
                return;
            }
            case 4: {
                // net.DeleteRequestTask: the request finished; answer on the main thread.
                DeleteRequestTask task = (DeleteRequestTask) b;
                if (task.callback != null) {
                    task.callback.onResult(task.response);
                }
                return;
            }
            case 5: {
                // net.HttpRequestTask: the request finished; answer on the main thread.
                HttpRequestTask task = (HttpRequestTask) b;
                if (task.callback != null) {
                    task.callback.onResult(task.response);
                }
                return;
            }
            case 11: {
                // LoginMotoActivity.countdownTask: one tick of the code button's countdown.
                LoginMotoActivity activity = (LoginMotoActivity) b;
                tickCountdown(activity, activity.binding == null ? null : activity.binding.btnCode, message.what);
                return;
            }
            case 13: {
                // RegisterMotoActivity.countdownTask: one tick of the code button's countdown.
                RegisterMotoActivity activity = (RegisterMotoActivity) b;
                tickCountdown(activity, activity.binding == null ? null : activity.binding.btnCode, message.what);
                return;
            }
            case 14: {
                // ResetPasswordMotoActivity.countdownTask: one tick of the code button's countdown.
                ResetPasswordMotoActivity activity = (ResetPasswordMotoActivity) b;
                tickCountdown(activity, activity.binding == null ? null : activity.binding.btnCode, message.what);
                return;
            }
            default:
                super.handleMessage(message);
        }
    }

    /**
     * The code button shows the seconds left and stays disabled; at 0 it is enabled again with
     * "resend". The activity's countdownSeconds counts down once a second.
     */
    private void tickCountdown(Object activity, TextView button, int what) {
        if (button == null) {
            return;
        }
        int seconds = activity instanceof LoginMotoActivity
                ? ((LoginMotoActivity) activity).getCountdownSeconds()
                : activity instanceof RegisterMotoActivity
                ? ((RegisterMotoActivity) activity).getCountdownSeconds()
                : ((ResetPasswordMotoActivity) activity).getCountdownSeconds();
        if (seconds > 0) {
            button.setEnabled(false);
            button.setText(seconds + "s");
            if (activity instanceof LoginMotoActivity) {
                ((LoginMotoActivity) activity).setCountdownSeconds(seconds - 1);
            } else if (activity instanceof RegisterMotoActivity) {
                ((RegisterMotoActivity) activity).setCountdownSeconds(seconds - 1);
            } else {
                ((ResetPasswordMotoActivity) activity).setCountdownSeconds(seconds - 1);
            }
            sendEmptyMessageDelayed(what, 1000);
        } else {
            button.setEnabled(true);
            button.setText(com.ui.uicenter.R.string.resend_code);
        }
    }
}
