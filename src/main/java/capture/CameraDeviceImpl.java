package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

/**
 * The state of one opened camera as capture sessions see it: the surfaces configured for the
 * current session and the completer told when that session is open. All of it is guarded by
 * stateLock.
 */
public class CameraDeviceImpl {
    public final Object stateLock = new Object();
    public List configuredSurfaces;
    public CallbackToFutureAdapter.Completer openCompleter;
    public boolean closed;

    /** Throws once the camera is closed: no session may be opened on it then. */
    public void ensureOpen() {
        synchronized (stateLock) {
            if (closed) {
                throw new IllegalStateException("Camera is closed");
            }
        }
    }

    public void close() {
        synchronized (stateLock) {
            closed = true;
            if (openCompleter != null) {
                openCompleter.setCancelled();
                openCompleter = null;
            }
        }
    }
}
