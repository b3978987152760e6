/*
 * Holds one navigation update as final fields copied from a NavigationStateBuilder, so later edits
 * to the builder do not change a built state. Referenced objects such as estimates and icons are
 * shared, not copied. newBuilder starts a builder with the action and timestamp set; the caller
 * fills in the rest and passes it to the constructor. NavigationStepper reads timestamp as a delay
 * in milliseconds, not as a clock time.
 */
package app.navigation.state;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Distance;
import androidx.car.app.navigation.model.Destination;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;

/**
 * 导航状态的不可变快照。
 */
public final class NavigationState {
    public final NavigationAction action;
    public final long timestamp;
    public final Destination destination;
    public final Step step;
    public final Distance distance;
    public final TravelEstimate stepEstimate, tripEstimate;
    public final String destinationName;
    public final String distanceText;
    public final String instruction;
    public final boolean showIcon, showLabel;
    public final CarIcon icon;
    public final boolean isFirstInList;
    public final int laneCount;

    /**
     * Every builder field is copied one to one; unset ones arrive as null, false or 0.
     */
    public NavigationState(NavigationStateBuilder builder) {
        action = builder.action;
        timestamp = builder.timestamp;
        destination = builder.destination;
        step = builder.step;
        distance = builder.distance;
        stepEstimate = builder.stepEstimate;
        tripEstimate = builder.tripEstimate;
        destinationName = builder.destinationName;
        showIcon = builder.showIcon;
        showLabel = builder.showLabel;
        icon = builder.icon;
        distanceText = builder.distanceText;
        instruction = builder.instruction;
        laneCount = builder.laneCount;
        isFirstInList = builder.isFirstInList;
    }

    public static NavigationStateBuilder newBuilder(final NavigationAction action, final long timestamp) {
        NavigationStateBuilder builder = new NavigationStateBuilder();
        builder.action = action;
        builder.timestamp = timestamp;
        return builder;
    }
}
