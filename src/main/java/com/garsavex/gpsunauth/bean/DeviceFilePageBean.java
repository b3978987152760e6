/*
 * Gson response page listing device files, each Data entry mapping one JSON key per field. Data's
 * equals and hashCode cover only id, mac, name, cover, path, url, size and type, so entries that
 * differ just in creator, dates, isDeleted or state still match; DeviceFile's equality relies on
 * this.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class DeviceFilePageBean extends BasePageBean2 {

    @SerializedName("data")
    public List<Data> data;

    public static class Data implements Serializable {
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("id")
        public Integer id;
        @SerializedName("isDeleted")
        public Integer isDeleted;
        @SerializedName("mac")
        public String mac;
        @SerializedName("name")
        public String name;
        /**
         * Typed as Object, so it holds whatever JSON value arrives and is compared through that
         * value's own equals.
         */
        @SerializedName("cover")
        public Object cover;
        @SerializedName("path")
        public String path;
        @SerializedName("url")
        public String url;
        @SerializedName("size")
        public Integer size;
        /**
         * Starts at 1 and keeps that value when the JSON has no type key, since Gson builds Data
         * through its no-argument constructor.
         */
        @SerializedName("type")
        public Integer type = 1;
        @SerializedName("state")
        public Integer state;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Data data1 = (Data) o;
            return Objects.equals(this.id, data1.id) &&
                    Objects.equals(this.mac, data1.mac) &&
                    Objects.equals(this.name, data1.name) &&
                    Objects.equals(this.cover, data1.cover) &&
                    Objects.equals(this.path, data1.path) &&
                    Objects.equals(this.url, data1.url) &&
                    Objects.equals(this.size, data1.size) &&
                    Objects.equals(this.type, data1.type);
        }

        /**
         * Uses the same fields as equals, so equal entries share a hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, mac, name, cover, path, url, size, type);
        }
    }
}
