package common;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.garsavex.navishare.ui.dvr.KjmHomeActivity;

/**
 * Button of an alert dialog of the home screen, by action. 3: the user agreed to give the camera
 * permission for scanning, so it is requested (request code 100 opens the scanner).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final KjmHomeActivity activity;
    public final int action;

    public DialogClickListener(KjmHomeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (action == 3) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 100);
        }
    }
}
