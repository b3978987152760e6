/*
 * Abstract Binder base that also implements ServiceInterface, with DEFAULT_CODE zero.
 */
package app.binder;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements ServiceInterface {
    public static final int DEFAULT_CODE = 0;
}
