/*
 * Holds one phone string; serializable without an explicit serialVersionUID.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 短信验证码参数bean
 */
public class PhoneCodeParam  implements Serializable{
    public String phone;


}
