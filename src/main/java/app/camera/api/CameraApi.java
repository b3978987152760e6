/*
 * Sends GET requests to the camera and turns the JSON replies into result objects with Gson. All
 * calls go through sendRequest, which resolves relative paths against the host root and picks a
 * client from the timeout. A non-200 reply becomes result -1, and an exception becomes null,
 * except for a dropped connection during reset. The helpers build query strings on top of it:
 * single parameter sets, paged file listing merged into one list, and a camera-count sync that
 * rewrites the shared CameraState id list. Callers must handle null returns.
 */
package app.camera.api;



import com.google.gson.Gson;
import com.garsavex.questionlibrary.PlatformEnum;
import com.garsavex.yizhi.result.BaseResult;
import com.garsavex.yizhi.result.DeviceInfoResult;
import com.garsavex.yizhi.result.FilelistResult;
import com.garsavex.yizhi.result.SetResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.media2.AppMediaUtils;

import app.camera.link2.CameraState;

import app.media2.ConnectionFactory;
import app.network.HttpClients;

public abstract class CameraApi {

    /** The same as sendRequest. */
    public static BaseResult request(String path, int timeout, Class cls) {
        return sendRequest(path, timeout, cls);
    }

    /**
     * i above zero selects HttpClients.newTimedClient(5, i), otherwise the default client. cls
     * must be a BaseResult subclass with a no-argument constructor; that instance is only returned
     * on failure, because a successful reply is replaced by the parsed JSON.
     */
    public static BaseResult sendRequest(String str, int i, Class cls) {

        try {
            BaseResult result = (BaseResult) cls.newInstance();
            OkHttpClient build = i > 0 ? HttpClients.newTimedClient(5, i) : HttpClients.newClient();
            if(!str.startsWith("http")){
                str = ("http://" + ConnectionFactory.host("192.168.169.1")).concat(str);
            }
            long currentTimeMillis = System.currentTimeMillis();
            Request.Builder builder = new Request.Builder();
            // Asks the camera to close the socket after each reply instead of keeping it alive.
            builder.header("Connection", "close");
            builder.url(str);
            builder.get();
            Request request = builder.build();

            Response execute = build.newCall(request).execute();
            // isSuccessful accepts any 2xx, so this narrows success to exactly 200; a 204 takes
            // the failure branch.
            if (execute.isSuccessful() && execute.code() == 200) {
                String string = execute.body().string();
                long currentTimeMillis2 = System.currentTimeMillis();
                AppMediaUtils.logCommandResult(PlatformEnum.YIZHI.name(), str, string);
                AppMediaUtils.logError("yizhi ==>url::" + str + " result：" + string);
                result = (BaseResult) new Gson().fromJson(string, cls);

            } else {
                // The failure branch never reads the body, so it is closed here to release the
                // connection; on success, body().string() consumes it.
                execute.close();
                result.result = -1;
                if (result instanceof SetResult) {
                    ((SetResult) result).info = "fail";

                }
            }
            AppMediaUtils.logCommandResult(PlatformEnum.YIZHI.name(), str, result.toString());
            return result;
        } catch (Exception e) {
            // the camera drops the connection while resetting, which counts as success
            if (str.contains(ApiEndpoints.resetPath) && e.getMessage() != null && e.getMessage().contains("connection abort")) {
                // A fresh SetResult with result 0 is returned whatever cls was requested.
                BaseResult resetResult = new SetResult();
                resetResult.result = 0;
                return resetResult;

            }

            // Every other failure returns null, including timeouts, JSON parse errors and cls that
            // cannot be instantiated.
            AppMediaUtils.logCommandException(PlatformEnum.YIZHI.name(), str, e);
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Sends param=str&value=i with a 5000 timeout, e.g. setParam(1, "rec") builds
     * "/app/setparamvalue?param=rec&value=1"; null on failure.
     */
    public static SetResult setParam(int i, String str) {

        try {
            return (SetResult) sendRequest(ApiEndpoints.setParamPath + "?param=" + str + "&value=" + i, 5000, SetResult.class);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Requests entries start to end of the folder, e.g. 0 and 50 for the first page.
     */
    public static FilelistResult getFileList(int start, int end,String folder) {

        // Example: folder "x", start 50, end 100 gives
        // "/app/getfilelist?folder=x&start=50&end=100".
        return (FilelistResult) sendRequest(ApiEndpoints.fileListFolderPath + folder + "&start=" + start + "&end=" + end, 5000, FilelistResult.class);
    }

    /**
     * Collects pages of 50 entries into one list until a page is short, empty or failed.
     */
    public static FilelistResult getAllFileList(String folder) {

        List _inf = new ArrayList();
        FilelistResult result = getFileList(0, 50,folder);
        if (result != null && result.result == 0 && result.info != null && result.info.size() > 0) {
            _inf.addAll(result.info);
            int start = 0;
            int end = 50;
            // a full page of 50 means there may be more files
            while (result.info.size() == 50) {
                start += 50;
                end += 50;
                result = getFileList(start, end,folder);
                // A failed page ends the loop, but the entries gathered so far are kept.
                if (result == null || result.result != 0 || result.info == null || result.info.size() <= 0) {
                    break;
                }
                _inf.addAll(result.info);
            }

        }
        // A new result is returned rather than the last page, so its result is 0 whenever anything
        // was collected.
        result = new FilelistResult();
       result.info = _inf;
        result.result = 0;
        // Nothing collected, e.g. the first page failed, yields result 10 with info null instead
        // of an empty list.
        if (_inf.size() == 0) {
            result.result = 10;
            result.info = null;

        }
       return result;
    }

    /**
     * Returns 1 when the camera count grew, 0 when it is unchanged or the request failed, and 2
     * when it shrank. Example: one old id and camnum 2 rebuilds the ids as "0","1" and returns 1.
     */
    public static int syncCameraCount() {

        // Copied before cameraIds is cleared so the old count can still be compared.
        List find = new ArrayList();
        find.addAll(CameraState.getInstance().cameraIds);
        int i = 0;
        DeviceInfoResult deviceInfoResult = (DeviceInfoResult) sendRequest("/app/getdeviceattr", 5000, DeviceInfoResult.class);
        if (!(deviceInfoResult == null || deviceInfoResult.info == null)) {
            CameraState.CAMERA_NUM = deviceInfoResult.info.camnum;
            CameraState.getInstance().cameraIds.clear();
            while (i < CameraState.CAMERA_NUM) {
                CameraState.getInstance().cameraIds.add(String.valueOf(i));
                i++;

            }
            if (find.size() < CameraState.CAMERA_NUM) {
                return 1;
            }
            if (find.size() == CameraState.CAMERA_NUM) {
                return 0;
            }
            return 2;
        }
        return 0;
    }

    /**
     * true sends value=1 and false sends value=0; the result is null on any failure.
     */
    public static SetResult setRecordEnabled(boolean z) {

        BaseResult baseResult = null;
        try {
            baseResult = sendRequest(ApiEndpoints.setParamPath + "?param=rec&value=" + (z ? 1 : 0), 5000, SetResult.class);
        } catch (Exception e) {

        }
        return (SetResult) baseResult;
    }


}
