/*
 * Collision log entry that travels through Android Parcels: the Parcel constructor reads six
 * fields and writeToParcel writes them in the same order, which CREATOR relies on to rebuild
 * entries. The getters and setters expose each field with no checks.
 */
package com.garsavex.gpsunauth.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollisionLogBean implements Parcelable {

    private double lng;
    private double lat;
    private String mac;
    private long collisionTime;
    private String deviceName;
    private long createDate;

    /**
     * Reads in the fixed order lng, lat, mac, collisionTime, deviceName, createDate; this must
     * match writeToParcel, or every later field comes back shifted and wrong.
     */
    public CollisionLogBean(Parcel in) {
        lng = in.readDouble();
        lat = in.readDouble();
        mac = in.readString();
        collisionTime = in.readLong();
        deviceName = in.readString();
        createDate = in.readLong();
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getCollisionTime() {
        return collisionTime;
    }

    public String getMac() {
        return mac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCollisionTime(long collisionTime) {
        this.collisionTime = collisionTime;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as the Parcel constructor reads
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeString(mac);
        dest.writeLong(collisionTime);
        dest.writeString(deviceName);
        dest.writeLong(createDate);
    }

    /**
     * Lets Android recreate instances through the reading constructor and allocate typed arrays of
     * the requested size, with their elements left null.
     */
    public static final Creator<CollisionLogBean> CREATOR = new Creator<CollisionLogBean>() {
        @Override
        public CollisionLogBean createFromParcel(Parcel in) {
            return new CollisionLogBean(in);
        }

        @Override
        public CollisionLogBean[] newArray(int size) {
            return new CollisionLogBean[size];
        }
    };
}
