package androidx.appcompat.app;

import network.NetworkManager;

/**
 * Merged runnable of the app; the kind says what it does. Kind 3: NetworkManager's start, which
 * registers the WiFi watch and the cellular request.
 */
public final class d0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((NetworkManager) target).requestWifi();
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
