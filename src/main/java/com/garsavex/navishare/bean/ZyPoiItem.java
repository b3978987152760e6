/*
 * Holds a place's title, snippet line and coordinates in public mutable fields, and lets it pass
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must use
 * the same field order: two strings, then two doubles.
 */
package com.garsavex.navishare.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place shown in the search lists and on the home map: its name, its address line and its
 * coordinates.
 */
public class ZyPoiItem implements Parcelable {
    public String title;
    public String snippet;
    public double latitude;
    public double longitude;

    public ZyPoiItem(String title, String snippet, double latitude, double longitude) {
        this.title = title;
        this.snippet = snippet;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * put the snippet into the title or swap the coordinates.
     */
    protected ZyPoiItem(Parcel in) {
        title = in.readString();
        snippet = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Used by the Parcelable mechanism to rebuild items through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Creator<ZyPoiItem> CREATOR = new Creator<ZyPoiItem>() {
        @Override
        public ZyPoiItem createFromParcel(Parcel in) {
            return new ZyPoiItem(in);
        }

        @Override
        public ZyPoiItem[] newArray(int size) {
            return new ZyPoiItem[size];
        }
    };

    @Override
    public String toString() {
        return "ZyPoiItem{title='" + title + "', snippet='" + snippet + "', lat=" + latitude + ", lng=" + longitude + '}';
    }
}
