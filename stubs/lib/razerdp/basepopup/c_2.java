// Stand-in for BasePopup's show mode (io.github.razerdp:BasePopup is not served), under the name
// the app's code uses: SCREEN places the popup against the screen.
package razerdp.basepopup;

public enum c_2 {
    SCREEN
}
