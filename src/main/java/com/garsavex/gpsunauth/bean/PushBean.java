/*
 * Parsed push message: display type, message id, random_min, a BodyBean with text, title and
 * ticker, and an ExtraBean with the event details.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

public class PushBean {

    public String display_type;
    public BodyBean body;
    public ExtraBean extra;
    public String msg_id;
    public int random_min;

    public static class BodyBean {

        public String text;
        public String title;
        public String ticker;

    }

    /**
     * Only this nested type is Serializable, so the event details can be serialized without the
     * enclosing PushBean or its body.
     */
    public static class ExtraBean implements Serializable{
        public String type;
        /**
         * Kept as a string here, unlike the long eventTime in MessageListPageBean.
         */
        public String eventTime;
        public String eventType;
        public String geofenceName;
        public String deviceName;
        public String fileUrl;
        public int fileType;

        @Override
        public String toString() {
            return "ExtraBean{" +
                    "type='" + type + '\'' +
                    ", eventTime='" + eventTime + '\'' +
                    ", eventType='" + eventType + '\'' +
                    ", geofenceName='" + geofenceName + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    ", fileUrl='" + fileUrl + '\'' +
                    ", fileType=" + fileType +
                    '}';
        }
    }
}
