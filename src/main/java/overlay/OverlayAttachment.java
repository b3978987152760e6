package overlay;

import android.view.View;
import android.view.ViewGroup;

/**
 * An overlay's view ({@link #contentView}, tagged with its ViewHolderBase) and the host whose
 * container shows it.
 */
public class OverlayAttachment {
    public interface Host {
        ViewGroup getContainer();
    }

    public final View contentView;
    public final Host host;

    public OverlayAttachment(View contentView, Host host) {
        this.contentView = contentView;
        this.host = host;
    }
}
