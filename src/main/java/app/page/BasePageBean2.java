/*
 * Serializable response bean holding a return code and a message, with toString printing both
 * fields.
 */
package app.page;

import java.io.Serializable;

public class BasePageBean2 implements Serializable {

    private static final long serialVersionUID = 1L;
    public int ret;
    public String message;

    @Override
    public String toString() {
        final String sb = "BasePageBean{" +
        "ret=" + this.ret +
        ", message='" + this.message + '\'' +
        '}';
        return sb;
    }
}
