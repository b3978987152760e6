// Stand-in for BasePopup's SDK state (io.github.razerdp:BasePopup is not served), under the names
// the app's code uses: a holds the current top activity (primary, a WeakReference) and the live
// data waiting for the first one (secondary); app.dialog2.DispatchHolder.resetActivityReference
// keeps it up to date.
package razerdp.basepopup;

import app.dialog2.DispatchHolder;

public final class e_2 {
    public static final DispatchHolder a = new DispatchHolder(0, null, new n_2());

    private e_2() {
    }
}
