package utdid;

/** The device's utdid as read once (null when none could be read). */
public class UtdidInfo {
    public final String utdid;

    public UtdidInfo(String utdid) {
        this.utdid = utdid;
    }
}
