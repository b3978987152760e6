package com.garsavex.gpsunauth.param;

/**
 *
 * Description: 视频分享请求参数:
 */

public class ShareVideoParam {
    public String packageName;
    public String isOpen;// 是否公开此作品 1为公开 非1为私有
    public String videoName;
    public String pictureName;
    public String coordinate;//坐标
    public String latitude;//纬度
    public String longitude;//经度
    /**
     * fileType starts as "100". SharePhotoParam uses "200" and IllegalReportParam "300".
     */
    public String fileType = "100";
    public String des;
    public String languageCode;
    public int fishEyeId;//鱼眼的Id

    //视频的参数.
    public String deviceInfo;
    /**
     * videoTime, height, width and videoType are ints and read 0 when unset.
     */
    public int videoTime;
    public int height;//视频高
    public int width;
    // 视频的类型
    public int videoType;
    // 是否需要评论,1需要 0不需要
    public String isReview;


}
