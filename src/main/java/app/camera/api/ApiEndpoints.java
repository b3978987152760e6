/*
 * Holds the camera's HTTP and RTSP root addresses and the relative request paths that callers
 * append to them. Both roots are static fields, so they are computed once when the class loads and
 * keep that host afterwards. Most paths begin with "/app/" and are resolved against the host root
 * by CameraApi.sendRequest; the only absolute entry is rebootUrl.
 */
package app.camera.api;

import app.media2.ConnectionFactory;
import app.sort.FontUtils;

public abstract class ApiEndpoints {
    /**
     * HTTP root of the camera: the dvr.host setting, or the camera's fixed address.
     */
    public static String baseUrl = "http://" + ConnectionFactory.host("192.168.169.1");

    /**
     * Same host lookup as baseUrl but with the rtsp scheme, fixed when the class loads like
     * baseUrl.
     */
    public static String rtspBaseUrl = "rtsp://" + ConnectionFactory.host("192.168.169.1");

    public static final String sdFormatPath = "/app/sdformat";
    public static final String resetPath = "/app/reset";
    public static final String setParamPath = "/app/setparamvalue";
    public static final String snapshotPath = "/app/snapshot";
    public static final String enterRecorderPath = "/app/enterrecorder";
    public static final String exitRecorderPath = "/app/exitrecorder";
    public static final String fileListPath = "/app/getfilelist";
    /**
     * Ends in "folder=" so the caller appends the folder name and then more "&" parameters, as
     * CameraApi.getFileList does.
     */
    public static final String fileListFolderPath = "/app/getfilelist?folder=";
    public static final String thumbnailPath = "/app/getthumbnail";
    public static final String deleteFilePath = "/app/deletefile";
    public static final String allParamValuePath = "/app/getparamvalue?param=all";
    public static final String allParamItemsPath = "/app/getparamitems?param=all";
    public static final String recParamValuePath = "/app/getparamvalue?param=rec";
    /**
     * Like playbackPath below, ends in "param=" and expects the parameter value to be appended
     * directly.
     */
    public static final String settingPath = "/app/setting?param=";
    public static final String playbackPath = "/app/playback?param=";
    public static final String recDurationPath = "/app/getrecduration";
    public static final String capabilityPath = "/app/capability";
    public static final String cameraFuncPath = "/app/camerafunc";
    public static final String enterP2pPath = "/app/enterp2p";
    /**
     * Already absolute, so sendRequest leaves it unchanged because it starts with "http".
     */
    public static final String rebootUrl = FontUtils.concat("http://" + ConnectionFactory.host("192.168.169.1"), "/app/wifireboot");
}
