/*
 * Callback that returns a tag string for a given Context.
 */
package app.context2;

import android.content.Context;

public interface ContextTagProvider {
    String getAppTag(Context appContext);
}
