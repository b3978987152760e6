/*
 * Parcelable pair of route endpoints, each a LatLng with a display string, plus a focusPosition
 * integer, so the bean can be passed between Android components. The Parcel constructor must read
 * values in exactly the order writeToParcel writes them: start LatLng, end LatLng, start string,
 * end string, then a presence byte and the focus int. CREATOR is the hook Android uses to rebuild
 * instances from a parcel.
 */
package com.garsavex.navishare.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class ZyLocationBean implements Parcelable {
    /**
     * The strings default to empty, but the full constructor can overwrite them with null.
     */
    public String startLocationStr = "";
    public String endLocationStr = "";
    public LatLng startLatlng;
    public LatLng endLatlng;
    public Integer focusPosition = 0;

    public ZyLocationBean(LatLng startLatlng, LatLng endLatlng, String startLocationStr, String endLocationStr, Integer focusPosition) {
        this.startLatlng = startLatlng;
        this.endLatlng = endLatlng;
        this.startLocationStr = startLocationStr;
        this.endLocationStr = endLocationStr;
        this.focusPosition = focusPosition;
    }

    public ZyLocationBean(Parcel in) {
        // The LatLng class loader is passed so the nested parcelables can be unmarshalled.
        startLatlng = in.readParcelable(LatLng.class.getClassLoader());
        endLatlng = in.readParcelable(LatLng.class.getClassLoader());
        startLocationStr = in.readString();
        endLocationStr = in.readString();
        // A 0 byte means focusPosition was null when written; any other byte means an int follows.
        if (in.readByte() == 0) {
            focusPosition = null;
        } else {
            focusPosition = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(startLatlng, flags);
        dest.writeParcelable(endLatlng, flags);
        dest.writeString(startLocationStr);
        dest.writeString(endLocationStr);
        // For example, focusPosition 3 writes byte 1 and then int 3, while null writes only byte
        // 0, which tells the reader whether to read an int.
        if (focusPosition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(focusPosition);
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static final Creator<ZyLocationBean> CREATOR = new Creator<ZyLocationBean>() {
        @Override
        public ZyLocationBean createFromParcel(Parcel in) {
            return new ZyLocationBean(in);
        }

        @Override
        public ZyLocationBean[] newArray(int size) {
            return new ZyLocationBean[size];
        }
    };

    public String getEndLocationStr() {
        return endLocationStr;
    }

    public Integer getFocusPosition() {
        return focusPosition;
    }

    public String getStartLocationStr() {
        return startLocationStr;
    }

    public void setEndLocationStr(String endLocationStr) {
        this.endLocationStr = endLocationStr;
    }

    public void setFocusPosition(Integer focusPosition) {
        this.focusPosition = focusPosition;
    }

    public void setStartLocationStr(String startLocationStr) {
        this.startLocationStr = startLocationStr;
    }

    @Override
    public String toString() {
        // Both LatLng fields are left out; only the two strings and focusPosition are printed.
        return "ZyLocationBean{" +
                ", startLocationStr='" + startLocationStr + '\'' +
                ", endLocationStr='" + endLocationStr + '\'' +
                ", focusPosition=" + focusPosition +
                '}';
    }
}
