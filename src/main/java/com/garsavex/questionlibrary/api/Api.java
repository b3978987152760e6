package com.garsavex.questionlibrary.api;

import android.os.Build;

import com.garsavex.questionlibrary.QuestionLib;
import com.garsavex.questionlibrary.utils.BasePageBean;
import com.garsavex.questionlibrary.utils.HttpUtil;

/**
 * Calls to the feedback server. Its address is the setting "questionlib.server" (a system
 * property); answers come in the {ret, message, data} shape of BasePageBean.
 */
public class Api {

    public static final String DEFAULT_SERVER = "http://feedback.example";

    public static String getServer() {
        return System.getProperty("questionlib.server", DEFAULT_SERVER);
    }

    /** Address the log files are put to, one request per file. */
    public static String getUploadUrl(String fileName) {
        return getServer() + "/question/upload?appId=" + QuestionLib.mAppId + "&fileName=" + fileName;
    }

    /** Body of a report; HttpUtil sends the public fields as one JSON object. */
    public static class ReportParam {
        public String appId;
        public String appVersion;
        public String type;
        public String description;
        public int contactType;
        public String contact;
        public String fileUrl;
        public String ticketId;
        public String phoneModel;
        public String osVersion;
    }

    /**
     * Sends a problem report. contactType is 10 for a phone number and 20 for an e-mail address;
     * fileUrl holds the uploaded log files' addresses, each followed by ";".
     */
    public static void reportProblem(String type, String description, int contactType, String contact, String fileUrl,
                                     String ticketId, HttpUtil.Callback<BasePageBean> callback) {
        ReportParam param = new ReportParam();
        param.appId = QuestionLib.mAppId;
        param.appVersion = QuestionLib.mAppVersion;
        param.type = type;
        param.description = description;
        param.contactType = contactType;
        param.contact = contact;
        param.fileUrl = fileUrl;
        param.ticketId = ticketId;
        param.phoneModel = Build.MODEL;
        param.osVersion = Build.VERSION.RELEASE;
        HttpUtil.getInstance().requestPost(getServer() + "/question/report", param, BasePageBean.class, callback);
    }
}
