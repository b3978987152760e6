// Stand-in for the ijkplayer sample app's progress callback (not served): told of the play position and length in milliseconds.
package com.ijk.media.widget.media;

public interface OnProgressUpdateListener {
    void onProgressUpdate(int position, int duration);
}
