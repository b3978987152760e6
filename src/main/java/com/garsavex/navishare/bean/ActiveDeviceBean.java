package com.garsavex.navishare.bean;

import java.util.List;

/**
 * Response page whose data holds a camera count, feature lists and license fields; hasFeatures
 * reuses LoginPageBean's FutureBean type.
 */
public class ActiveDeviceBean extends BasePageBean {

    public DataBean data;

    public static class DataBean {
        public Integer cameraNum;
        public List<Integer> features;
        public List<LoginPageBean.FutureBean> hasFeatures;
        public String licenseAmap;
        public String licenseDeviceId;
    }
}
