package com.garsavex.yizhi.result;

/**
 * Reply of /app/getmediainfo: the live stream's RTSP address, the event socket port and the RTSP
 * transport ("udp" or "tcp").
 */
public class MediaInfoResult extends BaseResult {
    public InfoBean info;

    public static class InfoBean {
        public String rtsp;
        public int port = 5000;
        public String transport;
    }
}
