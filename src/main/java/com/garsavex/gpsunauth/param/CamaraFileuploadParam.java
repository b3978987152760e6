/*
 * Wraps one File reference; it can be serialized because java.io.File implements Serializable.
 */
package com.garsavex.gpsunauth.param;

import java.io.File;
import java.io.Serializable;

/**
 *  文件上传bean
 */

public class CamaraFileuploadParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public File fileupload1;

}
