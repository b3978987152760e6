/*
 * Chip platforms a camera can report; WifiCamera starts out as REMOTE_4G.
 */
package app.camera2;

public enum ChipPlatform {
    ALLWINNER,
    SUNPLUSE,
    Novatek,
    Shengmai,
    GP,
    MSTAR,
    HISI,
    JIELI,
    HISI_V200,
    HISI_REV200,
    AMBA,
    ALLWINNER_V3,
    YIZHI,
    REMOTE_4G,
    PORT,
    USN
}
