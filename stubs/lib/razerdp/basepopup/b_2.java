// Stand-in for a BasePopup helper callback (io.github.razerdp:BasePopup is not served), under the
// name the app's code uses: the helper (a) keeps it in E1; kind b picks its role in the library.
// The stand-in popup (m_2) does not call it.
package razerdp.basepopup;

public final class b_2 {
    public final d_2 a;
    public final int b;

    public b_2(d_2 helper, int kind) {
        this.a = helper;
        this.b = kind;
    }
}
