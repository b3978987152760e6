/*
 * Mutable holder with the same fields as NavigationState. NavigationState.newBuilder sets action
 * and timestamp, and callers assign the rest directly. Any field left unset reaches the built
 * state as null, false or 0.
 */
package app.navigation.state;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Distance;
import androidx.car.app.navigation.model.Destination;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;

/**
 * 构建 {@link NavigationState} 时使用的可变字段。
 */
public final class NavigationStateBuilder {
    public NavigationAction action;
    public long timestamp;
    public Destination destination;
    public Step step;
    public Distance distance;
    public TravelEstimate stepEstimate, tripEstimate;
    public String destinationName;
    public String distanceText;
    public String instruction;
    public boolean showIcon, showLabel;
    public CarIcon icon;
    public boolean isFirstInList;
    public int laneCount;
}
