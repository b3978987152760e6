// Stand-in for BasePopup's window-parameter hook (io.github.razerdp:BasePopup is not served),
// under the names the app's code uses: m adjusts a popup window's layout params for its helper.
package razerdp.basepopup;

import android.view.ViewGroup;

public interface v_2 {
    void m(ViewGroup.LayoutParams params, d_2 d);
}
