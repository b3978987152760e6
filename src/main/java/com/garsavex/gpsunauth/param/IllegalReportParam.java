/*
 * Gathers report details, location strings, locale, package, a description and attached media
 * metadata; serializable.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 *  违章上传参数bean
 */

public class IllegalReportParam  implements Serializable{
    private static final long serialVersionUID=-3537602952981950653L;

    public String illegal_type;
    public String illegal_address;
    public String report_person;
    public String illegal_date;
    public String plate_number;
    public String latitude;
    public String longitude;
    public String province;
    public String city;
    public String languageCode;
    public String packageName;
    public String des;
    /**
     * The media names start empty rather than null, so unset names read as empty strings.
     */
    public String videoName = "";
    public String pictureName = "";
    /**
     * Preset here to "300"; SharePhotoParam and ShareVideoParam preset "200" and "100" instead.
     */
    public String fileType = "300";
    public int videoTime;

}
