/*
 * Device configuration record holding thirteen item-numbered string fields; toString is its only
 * method.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

/**
 * 获取  设备配置 返回字段的 实体类
 *
 */
public class UserGetSettingBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The fields are package-private and have no getters, so code outside this package cannot read
     * them directly, while reflection-based parsers can still fill them.
     */
    String item9040;
    String item9041;
    String item9042;
    String item9043;
    String item9044;
    String item9045;
    String item9046;
    String item9047;
    String item9048;
    String item9049;
    String item9060;
    String item9061;
    String item8073;


    @Override
    public String toString() {
        // Prints item8073 first although it is declared last; every other item follows declaration
        // order.
        return "UserGetSettingBean{" +
                "item8073='" + item8073 + '\'' +
                ", item9040='" + item9040 + '\'' +
                ", item9041='" + item9041 + '\'' +
                ", item9042='" + item9042 + '\'' +
                ", item9043='" + item9043 + '\'' +
                ", item9044='" + item9044 + '\'' +
                ", item9045='" + item9045 + '\'' +
                ", item9046='" + item9046 + '\'' +
                ", item9047='" + item9047 + '\'' +
                ", item9048='" + item9048 + '\'' +
                ", item9049='" + item9049 + '\'' +
                ", item9060='" + item9060 + '\'' +
                ", item9061='" + item9061 + '\'' +
                '}';
    }
}
