package com.garsavex.gpsunauth.param;

/**
 *
 * Description: 照片分享请求参数:
 */

public class SharePhotoParam {
    public String packageName;
    public String isOpen;// 是否公开此作品 1为公开 非1为私有
    public String pictureName = "";
    public String coordinate;//坐标
    public String latitude;//纬度
    public String longitude;//经度
    /**
     * fileType starts as "200" and pictureName as empty. ShareVideoParam uses "100".
     */
    public String fileType = "200";
    public String des;
    public String languageCode;

    public String deviceInfo;


    // 是否需要评论,1需要 0不需要
    public String isReview;


}
