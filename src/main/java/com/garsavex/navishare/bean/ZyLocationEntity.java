package com.garsavex.navishare.bean;

/**
 * Saved location with a title, a description and coordinates; the constructor does not set id,
 * which stays 0 until assigned.
 */
public class ZyLocationEntity {
    public int id;
    public String locationTitle;
    public String locationDesc;
    /**
     * lat and lng are primitive doubles, so an unset coordinate reads as 0.0 rather than null.
     */
    public double lat;
    public double lng;
    public ZyLocationEntity(String locationTitle, String locationDesc, double lat, double lng) {
        this.locationTitle = locationTitle;
        this.locationDesc = locationDesc;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "ZyLocationEntity{" +
                "id=" + id +
                ", locationTitle='" + locationTitle + '\'' +
                ", locationDesc='" + locationDesc + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
