/*
 * Serializable holder of a thirdUID and a nickName, both public strings left null by the no-arg
 * constructor.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

public class UserThirdLoginParam implements Serializable {
    private static final long serialVersionUID=1L;
    public String thirdUID;
    public String nickName;

    public  UserThirdLoginParam(){

    }
}
