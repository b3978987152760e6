package app.binder;

import android.os.IInterface;

/**
 * The interface a bound service hands to its clients; ServiceStub is its in-process Binder side.
 */
public interface ServiceInterface extends IInterface {
}
