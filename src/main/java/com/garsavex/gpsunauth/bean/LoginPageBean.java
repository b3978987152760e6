/*
 * Holds a login response: inherited fields plus a data object that Gson fills from the JSON keys
 * named in each SerializedName annotation.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import com.google.gson.annotations.SerializedName;

public class LoginPageBean extends BasePageBean2 {

    @SerializedName("data")
    public DataBean data;


    public static class DataBean {

        @SerializedName("accessToken")
        public String accessToken;

        /**
         * Boxed Integers stay null when the key is missing, so check them before unboxing.
         */
        @SerializedName("isDeleted")
        public Integer isDeleted;



        /**
         * Object-typed fields take any JSON value, so check the runtime type before casting.
         */
        @SerializedName("nickName")
        public Object nickName;



        @SerializedName("packageName")
        public Object packageName;
        @SerializedName("password")
        public Object password;



        @SerializedName("thirdId")
        public String thirdId;

        @SerializedName("thirdType")
        public Integer thirdType;
        @SerializedName("userId")
        public Integer userId;
        @SerializedName("userName")
        public Object userName;
    }
}
