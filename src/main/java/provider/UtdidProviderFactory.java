package provider;

import android.content.Context;

import java.lang.reflect.Method;

import app.context2.UtdidProvider;

/**
 * Makes the utdid provider: the device-id SDK's UTDevice when it is in the app, else none (null).
 */
public final class UtdidProviderFactory {
    private UtdidProviderFactory() {
    }

    public static UtdidProvider create() {
        try {
            Method getUtdid = Class.forName("com.ut.device.UTDevice").getMethod("getUtdid", Context.class);
            return context -> (String) getUtdid.invoke(null, context);
        } catch (Throwable t) {
            return null;
        }
    }
}
