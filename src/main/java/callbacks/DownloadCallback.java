package callbacks;

import android.app.Activity;

import app.dispatch2.RequestSettings;

/**
 * Told by FirmwareDownloader where the downloaded firmware went (null when the download or its
 * MD5 check failed). type 18: owner is the FirmwareUpdateActivity, which continues with the upload
 * (RequestSettings case 19) on its UI thread.
 */
public final class DownloadCallback {
    public final Object owner;
    public final int type;

    public DownloadCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public void onDownloaded(String path) {
        ((Activity) owner).runOnUiThread(new RequestSettings(19, this, path));
    }
}
