/*
 * Holds a static RequestBuilder2 created with argument 7.
 */
package milara;

import app.task.RequestBuilder2;

public abstract class OpenIdConstants {
    public final static RequestBuilder2 connector = new RequestBuilder2(7);
}
