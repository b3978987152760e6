// Stand-in for BasePopup's gravity mode (io.github.razerdp:BasePopup is not served), under the
// name the app's code uses: RELATIVE_TO_ANCHOR places the popup relative to its anchor view.
package razerdp.basepopup;

public enum h_2 {
    RELATIVE_TO_ANCHOR
}
