/*
 * Holds a bank card type and number, a name and an identity card string; serializable with a fixed
 * version.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Description:上传身份证信息bean
 */

public class PostIdCardInfoParam implements Serializable {

    private static final long serialVersionUID=4140071751964328421L;

    public String bank_card_type;
    public String bank_card_number;
    public String the_name;
    public String identity_card;

}
