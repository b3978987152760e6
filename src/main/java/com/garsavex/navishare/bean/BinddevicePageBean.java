package com.garsavex.navishare.bean;

import java.util.List;

/**
 * Response page whose data bundles license ids, feature lists, a camera count, a liveType and an
 * ossPath.
 */
public class BinddevicePageBean extends BasePageBean {

    public DataBean data;

    public static class DataBean {
        public Integer liveType;
        public String extInfo;
        public String licenseAmap;
        public String licenseDeviceId;
        public List<Integer> features;
        public List<LoginPageBean.FutureBean> hasFeatures;
        /**
         * cameraNum is a primitive int, so an unset value reads as 0, unlike the nullable Integer
         * in ActiveDeviceBean.
         */
        public int cameraNum;
        public String ossPath;
    }
}
