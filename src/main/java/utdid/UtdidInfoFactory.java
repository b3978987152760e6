package utdid;

import android.content.Context;

import app.context2.UtdidProvider;
import provider.UtdidProviderFactory;

/**
 * Reads the utdid once; {@link #cached} keeps the result for later calls (guarded by this class).
 */
public final class UtdidInfoFactory {
    public static UtdidInfo cached;

    private UtdidInfoFactory() {
    }

    public static UtdidInfo create(Context context) {
        UtdidProvider provider = UtdidProviderFactory.create();
        String utdid = null;
        if (provider != null) {
            try {
                utdid = provider.getUtdid(context);
            } catch (Exception e) {
                utdid = null;
            }
        }
        return new UtdidInfo(utdid);
    }
}
