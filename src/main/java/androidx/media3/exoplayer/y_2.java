/*
 * Two interfaces are keyed by the int kind. As a ToggleListener it passes the stored list to a
 * Player.Listener's onCues for kind 0. As a CallbackListener, p deletes each FileDomain in the
 * list by a route chosen by kind and reports the outcome on the ResultEmitter. Kind 1 deletes
 * local files and prunes their saved positions. Kinds 2 and 4 send one delete request per file and
 * always report true. Kind 5 and the default path stop at the first failed request and report
 * false.
 */
package androidx.media3.exoplayer;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import cgi.CameraApi;
import com.google.gson.Gson;
import com.garsavex.allwinner.data.SetResponse;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.yizhi.result.BaseResult;
import com.garsavex.yizhi.result.SetResult;
import app.cgi.CgiClient;
import app.context.ActiveSdk;
import emitter.CallbackListener;
import emitter.ResultEmitter;
import timber.log.Timber;
import app.camera.api.ApiEndpoints;
import util.ToggleListener;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * b selects behaviour (the library's kind-3 SessionData constructor is in y_2Residue.kt).
 */
public final class y_2 implements ToggleListener, CallbackListener {

    public final int b;
    public final List k0;

    public y_2(List files, int kind) {
        this.b = kind;
        this.k0 = files;

    }


    @Override
    public final void invoke(Object listener) {
        // Kind 0 delivers the list as cues; any other kind only null-checks the listener through
        // getClass.
        switch(this.b) {

            case 0:
                ((androidx.media3.common.Player.Listener) listener).onCues(this.k0);
                break;


            default:
                ((AnalyticsListener)listener).getClass();
                break;
        }
    }


    @Override
    public final void p(ResultEmitter resultEmitter) {
        // 针对不同相机的不同删除方式
        switch (this.b) {
            // For each file, delete it locally, then remove its lowercased name from the loaded
            // camera map and store the map as JSON under the cameraPositions key.
            case 1:
                List<FileDomain> listFileDomain = (List)this.k0;
                for (FileDomain f : listFileDomain) {
                    File file = new File(f.fpath);
                    file.delete();

                    Map map = FileManager.loadCameras(ActiveSdk.application, false);
                    map.remove(f.name.toLowerCase());
                    String json = new Gson().toJson(map);
                    SharedPreferences.Editor edit = ActiveSdk.application.getSharedPreferences("CameraPositions", 0).edit();
                    edit.putString("cameraPositions", json);
                    edit.apply();
                    edit.commit();
                }
                // True is emitted regardless of whether the individual deletes succeeded.
                resultEmitter.onNext(true);
                break;

            case 2:
                // 获取需要删除的文件
                List listFileDomainFD = (List)this.k0;
                Iterator itFD = listFileDomainFD.iterator();
                while (itFD.hasNext()) {
                    String fpath = ((FileDomain)itFD.next()).getFpath();
                    // Each path is sent as the name parameter of a GET to the camera host;
                    // responses are not checked, so true is emitted afterward.
                    CameraApi.sendGet("http://" + CameraApi.host + "/cgi-bin/hisnet/deletefile.cgi?&-name=" + fpath);
                }
                resultEmitter.onNext(true);
                break;

            case 4:
                List listFileDomainAWei = (List)this.k0;
                Iterator iAWei = listFileDomainAWei.iterator();
                while (iAWei.hasNext()) {
                    FileDomain f = (FileDomain) iAWei.next();
                    SetResponse response = (SetResponse) app.preset.CameraApi.setDeviceInfo(Integer.valueOf(4003), f.fpath, SetResponse.class);
                    // A codeResult of -1 is only logged with the file name; the remaining files
                    // are still processed and true is still emitted.
                    if (response.codeResult == -1) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("AllWinner");
                        logger.e("delete file falid," + f.name);
                    }
                }
                resultEmitter.onNext(true);
                break;

            case 5:
                List<FileDomain> listDomain = (List)this.k0;
                Iterator it = listDomain.iterator();
                while (it.hasNext()) {
                    FileDomain f = (FileDomain)it.next();
                    // replace '/' separators with '$'
                    String fpath = f.fpath.replaceAll("/", "\\$");
                    // TextUtils.isEmpty(null) is true, so the parameter is always "&property="
                    // followed by the converted path.
                    String url = CgiClient.buildUrl("/cgi-bin/Config.cgi", "del", TextUtils.isEmpty(null) ? "&property=" + fpath : CgiClient.joinParams(new String[]{fpath}));
                    String response = CgiClient.request(url);
                    // A null response or one matching either error pattern emits false and returns
                    // at once, so later files are not sent and true is never emitted.
                    if(response == null || response.equals("709\n???\n") || response.contains("723")) {
                        resultEmitter.onNext(false);
                        return;
                    }
                }
                resultEmitter.onNext(true);
                break;

            default:
                List<FileDomain> listK = (List)this.k0;
                for (FileDomain f : listK) {
                    // The URL is the delete endpoint plus "?file=" and the path, with 5000 as the
                    // timeout argument; a null result or a result code other than 0 emits false
                    // and stops.
                    BaseResult result = (SetResult) app.camera.api.CameraApi.sendRequest(androidx.compose.foundation.text.y0_2.p(new StringBuilder(), ApiEndpoints.deleteFilePath, "?file=", f.fpath), 5000, SetResult.class);
                    if (result == null || result.result != 0) {
                        resultEmitter.onNext(false);
                        return;
                    }
                }
                resultEmitter.onNext(true);
                break;
        }
    }
}
