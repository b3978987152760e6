/*
 * Kinds of change a navigation state can carry; the simulator tags every state it builds with
 * SET_TRIP_POSITION_NAVIGATION.
 */
package app.navigation.state;

public enum NavigationAction {
    START_NAVIGATION,
    END_NAVIGATION,
    ADD_DESTINATION_NAVIGATION,
    POP_DESTINATION_NAVIGATION,
    ADD_STEP_NAVIGATION,
    POP_STEP_NAVIGATION,
    SET_REROUTING,
    SET_ARRIVED,
    SET_TRIP_POSITION_NAVIGATION
}
