// Stand-in for BasePopup's scale animation config (io.github.razerdp:BasePopup is not served),
// under the names the app's code uses: g(reverse) gives the X and Y scale ranges
// (fromX, toX, fromY, toY), swapped for the reverse (dismiss) animation.
package razerdp.util.animation;

public class e_2 extends a_2 {
    public float scaleFromX = 0f;
    public float scaleToX = 1f;
    public float scaleFromY = 0f;
    public float scaleToY = 1f;

    public float[] g(boolean reverse) {
        if (reverse) {
            return new float[]{scaleToX, scaleFromX, scaleToY, scaleFromY};
        }
        return new float[]{scaleFromX, scaleToX, scaleFromY, scaleToY};
    }
}
