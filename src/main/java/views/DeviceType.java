package views;

/** What a status row of the DeviceCardView reports on. */
public enum DeviceType {
    TYPE_CONNECT_DES, TYPE_GPS, TYPE_FRONT_CAMERA, TYPE_BACK_CAMERA, TYPE_SD_CARD, TYPE_RECORD
}
