// Residue of androidx/media3/exoplayer/y_2.java, out of the build (see README): the constructor of
// y_2 that belonged to ExoPlayer's analytics (R8 residue; no app file uses it) and the imports only
// it used, moved here verbatim inside this comment.
package androidx.media3.exoplayer

/*
import analytics.SessionData;
import device.DeviceApi;
import request.RequestSender;

    public y_2(SessionData sessionData, List files) {
        this.b = 3;
        this.k0 = files;
    }
*/
