// Stand-in for BasePopup's popup priority (io.github.razerdp:BasePopup is not served), under the
// name the app's code uses.
package razerdp.basepopup;

public enum l_2 {
    NORMAL
}
