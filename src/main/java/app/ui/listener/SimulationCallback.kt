package app.ui.listener

import java.io.Serializable

/** Starts the car's simulated navigation for the chosen place ([navigationStatesIndex], or none). */
interface SimulationCallback {
    fun startNavigationSimulation(navigationStatesIndex: Serializable?)
}
