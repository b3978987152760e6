package camera.settings;

//@formatter:off

/**
 * 设置项ID
 */
public enum SettingId {
    /**
     * NONE is declared first and so holds ordinal 0.
     */
    NONE,
    WIFI_NAME,//WIFI名
    /**
     * The formatter is switched off so these packed lines stay as they are. Inserting a constant
     * shifts the ordinal of every constant after it.
     */
    WIFI_PWD,/*WIFI密码*/MIC,/*录音*/TIME_WATER,/*时间水印*/MOVIE_SIZE,/*视频分辨率*/MOVIE_LENGTH,/*短片长度*/PHOTO_SIZE,/*照片尺寸*/PHOTO_QUALITY,/*拍照质量*/PHOTO_WATER,/*照片水印*/
    PHOTO_TIME_LAPSE,/*延时摄影*/G_SENSOR,/*G-Sensor*/LANGUAGE,/*语言*/PARKING_MONITOR,/*停车监控*/PARKING_MONITOR_LIST,/*停车监控状态*/EXPOSURE,/*曝光*/FREQUENCY,/*频率*/VOICE,/*语音提示*/VIDEO_FORMAT,/*输出制式*/CAMERA_UPSIDE,/*镜头反转*/NOTICE_SOUND,/*提示声音*/
    ANTI_SHAKE,/*防抖*/POWER_ON_SOUND,/*开机音乐*/POWER_OFF_SOUND,/*关机声音*/KEY_SOUND,/*按键音*/HDR,/*HDR*/WDR,/*WDR*/REAR_IMAGE,/*后视影像*/AUTO_CLOSE_SCREEN,/*自动关屏*/TIME_LAPSE_FPS,/*延时拍摄帧率*/TIME_LAPSE_TIME,/*延时拍摄时间*/TIME_LAPSE_MODE,
    FORMAT,/*格式化*/RESET,/*恢复出厂设置*/CAM_VERSION,/*相机版本*/SD_CARD_MEMORY,/*SD卡内存*/ABOUT,/*关于*/GROUP_DEFAULT,/*分组*/DEVICE_UPDATE/*固件升级*/
}
//@formatter:on
