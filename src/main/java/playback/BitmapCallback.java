package playback;

import android.graphics.Bitmap;

/**
 * Receives a copy of the frame a player shows, or null when none could be taken.
 */
public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
