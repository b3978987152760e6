// Stand-in for a BasePopup window wrapper (io.github.razerdp:BasePopup is not served), under the
// names the app's code uses: K0 is the helper of the popup it shows.
package razerdp.basepopup;

public class p_2 {
    public d_2 K0;

    public p_2(d_2 helper) {
        this.K0 = helper;
    }
}
