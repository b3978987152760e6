package app.context2;

import android.content.Context;

/**
 * The device-id provider kept in UtdidProviderHolder.provider (created by
 * provider.UtdidProviderFactory).
 */
public interface UtdidProvider {
    String getUtdid(Context context) throws Exception;
}
