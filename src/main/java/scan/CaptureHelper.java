package scan;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.InactivityTimer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

/**
 * The scan screen's capture state: the scanner view, the idle timer that closes the screen, the
 * beep on a hit, and the callback a decoded code reaches. onBarcodeResult hands the code back to
 * the starting screen the way IntentIntegrator reads it (RESULT_OK + its result intent).
 */
public class CaptureHelper {
    public final Activity activity;
    public final CompoundBarcodeView scannerView;
    public final InactivityTimer inactivityTimer;
    public final Beeper beepManager;
    public boolean destroyed;
    public final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (destroyed) {
                return;
            }
            beepManager.playBeepSoundAndVibrate();
            onBarcodeResult(result);
        }
    };

    public CaptureHelper(Activity activity, CompoundBarcodeView view) {
        this.activity = activity;
        this.scannerView = view;
        this.inactivityTimer = new InactivityTimer(activity, activity::finish);
        this.beepManager = new Beeper(activity);
    }

    /** Applies the scan options of the starting intent (formats, prompt, camera) to the view. */
    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        if (intent != null && scannerView != null) {
            scannerView.initializeFromIntent(intent);
        }
    }

    /** A code was decoded: return it to the starting screen and close. */
    public void onBarcodeResult(BarcodeResult result) {
        activity.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(result, null));
        activity.finish();
    }

    /**
     * The hit beep, following the zxing preferences (preferences_play_beep,
     * preferences_vibrate); silent between close() and the next updatePrefs().
     */
    public static final class Beeper {
        private final Activity activity;
        private final BeepManager beep;
        private boolean closed;

        public Beeper(Activity activity) {
            this.activity = activity;
            this.beep = new BeepManager(activity);
        }

        public void updatePrefs() {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            beep.setBeepEnabled(prefs.getBoolean("preferences_play_beep", true));
            beep.setVibrateEnabled(prefs.getBoolean("preferences_vibrate", false));
            closed = false;
        }

        public void close() {
            closed = true;
        }

        public void playBeepSoundAndVibrate() {
            if (!closed) {
                beep.playBeepSoundAndVibrate();
            }
        }
    }
}
