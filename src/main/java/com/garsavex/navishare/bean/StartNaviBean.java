package com.garsavex.navishare.bean;

/**
 * Start-navigation response carrying one feature grant: expiry as a Long, amounts, mac and license
 * info.
 */
public class StartNaviBean extends BasePageBean {

    public Long timestamp;

    public DataBean data;

    public static class DataBean {
        public Long expirationTime;
        public LicenseInfoBean licenseInfo;
        public Integer amount;
        public String mac;
        public Integer usableAmount;
        public Integer feature;
        /**
         * This LicenseInfoBean omits the navType and withCarPlay fields found in the other license
         * variants.
         */
        public static class LicenseInfoBean {
            public String licenseBindMac;
            public String licenseDeviceId;
            public String licenseId;
            public Integer licenseType;
        }
    }
}
