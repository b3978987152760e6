/*
 * Stand-in of the WiFi dashcam (standins.dashcam.DashcamStandIn), jobs J32-J48: the chip families
 * the app speaks to. Each names the protocol the stand-in plays for a run.
 */
package standins.dashcam;

public enum Chip {
    /** HTTP :8082 /api/getdeviceinfo|setdeviceinfo (cmd/par), event socket TCP 9999, sunxi.db file list, RTSP :8554. */
    ALLWINNER,
    /** HTTP :80 /app/*, event socket TCP 5000 (JSON notifications: rec, mic, sd, cam_plugin, gps, adas), RTSP :554. */
    YIZHI,
    /** HTTP :80 /cgi-bin/Config.cgi and /cammenu.xml, TCP 2020 (ADAS=...), GPS datagrams to the phone's UDP 49142, RTSP :554. */
    MSTAR,
    /** HTTP :80 /cgi-bin/hisnet/*.cgi; state events pushed to the phone's TCP server 9002 after client.cgi register; RTSP :554. */
    HISILICON
}
