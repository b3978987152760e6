/*
 * Bundles a lock object, a cached thread pool and a volatile, initially null Handler for shared
 * use.
 */
package app.media2;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import base.BaseComponent;

public final class TaskRunner extends BaseComponent {

    public final Object lock = new Object();

    public final ExecutorService executor = Executors.newCachedThreadPool();

    public volatile Handler handler;

}
