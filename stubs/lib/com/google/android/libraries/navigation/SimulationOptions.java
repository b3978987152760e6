// Stand-in for the Google Navigation SDK's SimulationOptions (not served): how fast the simulator moves along the route.
package com.google.android.libraries.navigation;

public class SimulationOptions {
    private float speedMultiplier = 1f;

    public SimulationOptions speedMultiplier(float speedMultiplier) {
        this.speedMultiplier = speedMultiplier;
        return this;
    }

    public float getSpeedMultiplier() {
        return speedMultiplier;
    }
}
