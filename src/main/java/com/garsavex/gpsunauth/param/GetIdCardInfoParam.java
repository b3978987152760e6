/*
 * Declares no fields, only a serialVersionUID, so instances carry no data.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
    * Description:获取身份证信息bean
    */
   public class GetIdCardInfoParam implements Serializable {

    private static final long serialVersionUID=2214335665441076502L;
}
