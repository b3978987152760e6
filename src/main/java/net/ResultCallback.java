/*
 * Callback type that request tasks store to receive a BasePageBean2 response.
 */
package net;

import app.page.BasePageBean2;

public interface ResultCallback{
    void onResult(BasePageBean2 restult);
}
