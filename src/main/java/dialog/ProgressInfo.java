package dialog;

/**
 * Progress shown by the GPS-update screen's progress dialog: the owning activity and the current
 * percentage text, e.g. "37.50".
 */
public final class ProgressInfo {
    public final int type;
    public final boolean shown;
    public Object activity;
    public Object progressText;

    public ProgressInfo(int type, boolean shown) {
        this.type = type;
        this.shown = shown;
    }
}
