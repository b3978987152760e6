package adas;

import java.util.ArrayList;
import java.util.List;

/**
 * What the ADAS overlay (AdasSurfaceView) draws: the detected vehicles' boxes (vds), the warning
 * flags (forward collision fcw, pedestrian pcw, lane departure ldw, front-car move fmw, appWarn)
 * and the lane points. PreviewActivity fills it from the dashcam's CommonAdasInfoBean through
 * Gson, so the field names are the same.
 */
public class AdasInfo {
    public List<Vds> vds = new ArrayList<>();
    public Integer fcw;
    public Integer pcw;
    public Integer ldw;
    public Integer fmw;
    public Integer appWarn;
    public List<String> lane;

    /** One detected vehicle: its kind (value) and box (x, y, w, h) in video pixels. */
    public static class Vds {
        public Integer value;
        public Integer x;
        public Integer y;
        public Integer w;
        public Integer h;
    }
}
