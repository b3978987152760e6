package androidx.activity;

import android.content.Intent;

import app.alias.AppAlias;
import com.garsavex.motonavi.view.SplashMotoActivity;

/**
 * Merged runnable of the app; the kind says what it does and what target is.
 * Kind 22 (target SplashMotoActivity): the splash's delayed step, posted by initSdks once the
 * agreement is accepted; it opens the home screen of the app's alias (AppAlias.getAliasActivity)
 * and finishes the splash so Back does not return to it.
 * Kind 23 (target OrderQueryObserver): the next poll of the shop order's state.
 * Kind 24 (target ralritor.SocketWorker): the HiSilicon camera has opened an event connection to
 * the phone, so the link's listeners get CMD_CONNECT.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22: {
                SplashMotoActivity splash = (SplashMotoActivity) target;
                splash.startActivity(new Intent(splash, AppAlias.getAliasActivity()));
                splash.finish();
                return;
            }
            case 23:
                // OrderQueryObserver: the order is not yet paid and fulfilled; poll it again.
                ((com.garsavex.navishare.ui.OrderQueryObserver) target).activity.refreshPaymentStatus();
                return;
            case 24:
                ((ralritor.SocketWorker) target).owner.dispatch(new com.garsavex.camera.data.SocketCmd(com.garsavex.camera.data.SocketCmd.Cmd.CMD_CONNECT));
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
