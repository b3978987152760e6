/*
 * Lazily created process-wide holder for a dialog list and a Navigator; getInstance is
 * synchronized, so concurrent first calls build only one instance, with its list set before it is
 * published.
 */
package app.map;

import com.google.android.libraries.navigation.Navigator;

import java.util.ArrayList;

public final class NaviManager {
    public static NaviManager instance = null;

    public synchronized static NaviManager getInstance() {
        if (instance == null) {
            NaviManager manager = new NaviManager();
            manager.dialogs = new ArrayList<>();
            instance = manager;
        }
        return instance;
    }

    public  ArrayList dialogs;

    public Navigator navigator;
}
