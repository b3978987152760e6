/*
 * Builds scripted navigation data for a simulated drive. buildTripPositionList turns a distance
 * and a step count into NavigationState snapshots whose step and trip distances shrink evenly.
 * Each snapshot carries travel estimates, display flags and a timestamp that NavigationStepper
 * uses as the delay before the next one. futureTime supplies arrival times a given number of
 * seconds ahead, and getTurnIcon maps an integer manoeuvre code to a turn drawable. All methods
 * are static and keep no state.
 */
package app.navigation.state;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.model.Distance;
import androidx.car.app.model.constraints.CarColorConstraints;
import androidx.car.app.navigation.model.TravelEstimate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class NavigationSimulator {
    /**
     * 生成距离逐步缩短的模拟导航状态列表。
     */
    public static ArrayList buildTripPositionList(int stepCount, int remainingTripDistance, int remainingDistance,
                                           DateTimeWithZone zoneId, String destinationName,
                                           CarIcon arrivalIcon, boolean showLabel, String instruction, int laneCount) {
        ArrayList arrayList = new ArrayList(stepCount);
        // Integer division, so stepCount must be positive (zero throws ArithmeticException) and
        // any remainder is dropped. With 1000 and 3 the step is 333, and the states show 1000, 667
        // and 334, never reaching zero.
        int stepDistance = remainingDistance / stepCount;
        boolean isFirstInList = true;

        for (int i = 0; i < stepCount; i++) {
            // Taken before the decrements at the end of the loop, so state i shows the distance
            // left at the start of its step, in Distance unit 1.
            Distance distanceToStep = Distance.create(remainingDistance, 1);
            TravelEstimate.Builder builder = new TravelEstimate.Builder(Distance.create(remainingTripDistance, 1), zoneId);
            // Trip time assumes 5 distance units per second, truncated; e.g. 2000 gives 400
            // seconds.
            long tripSeconds = remainingTripDistance / 5;
            builder.setRemainingTimeSeconds(tripSeconds);

            CarColor yellow = CarColor.YELLOW;
            CarColorConstraints constraints = CarColorConstraints.UNCONSTRAINED;
            Objects.requireNonNull(yellow);
            constraints.validateOrThrow(yellow);
            builder.setRemainingTimeColor(yellow);

            CarColor green = CarColor.GREEN;
            Objects.requireNonNull(green);
            constraints.validateOrThrow(green);
            builder.setRemainingDistanceColor(green);
            TravelEstimate tripEstimate = builder.build();

            // The step estimate uses one second per unit: its arrival is futureTime(stepDistance)
            // and its remaining seconds equal stepDistance. The trip estimate, by contrast,
            // divides by 5 and uses the caller's arrival time.
            TravelEstimate.Builder stepBuilder = new TravelEstimate.Builder(distanceToStep, futureTime(stepDistance));
            long stepSeconds = stepDistance;
            stepBuilder.setRemainingTimeSeconds(stepSeconds);
            TravelEstimate stepEstimate = stepBuilder.build();

            String distanceText = String.format("%dm", remainingDistance);
            NavigationAction action = NavigationAction.SET_TRIP_POSITION_NAVIGATION;
            // The timestamp is how long NavigationStepper waits before the next state:
            // stepDistance / 5 seconds, in milliseconds. For example, 333 gives 66 s, which is
            // 66000 ms.
            NavigationStateBuilder newBuilder = NavigationState.newBuilder(action, TimeUnit.SECONDS.toMillis(stepDistance / 5));
            newBuilder.distance = distanceToStep;
            newBuilder.stepEstimate = stepEstimate;
            newBuilder.tripEstimate = tripEstimate;
            newBuilder.destinationName = destinationName;
            newBuilder.distanceText = distanceText;
            newBuilder.instruction = instruction;
            newBuilder.isFirstInList = isFirstInList;
            newBuilder.laneCount = laneCount;
            // Display flags by position: the first state shows the icon alone, the second and
            // third show the caller's label choice (only the second with the icon), and every
            // later state hides both and carries arrivalIcon. The first three states leave icon
            // null.
            if (i == 0) {
                newBuilder.showLabel = false;
                newBuilder.showIcon = true;
            } else if (i == 1) {
                newBuilder.showLabel = showLabel;
                newBuilder.showIcon = true;
            } else if (i == 2) {
                newBuilder.showLabel = showLabel;
                newBuilder.showIcon = false;
            } else {
                newBuilder.showLabel = false;
                newBuilder.showIcon = false;
                newBuilder.icon = arrivalIcon;
            }
            NavigationState navigationState = new NavigationState(newBuilder);
            arrayList.add(navigationState);
            // Both distances shrink by the same step, so the trip distance stays ahead of the step
            // distance by their starting difference.
            remainingDistance -= stepDistance;
            remainingTripDistance -= stepDistance;
            isFirstInList = false;
        }
        return arrayList;
    }


    public static DateTimeWithZone futureTime(int offsetSeconds) {
        GregorianCalendar utcNow = (GregorianCalendar) new GregorianCalendar().clone();
        utcNow.add(Calendar.SECOND, offsetSeconds);
        Date date = utcNow.getTime();
        TimeZone zone = utcNow.getTimeZone();
        long milliseconds = date.getTime();
        // The zone offset comes from the calendar's default zone and is converted from
        // milliseconds to seconds, while the zone label is passed as the fixed string shown.
        return DateTimeWithZone.create(milliseconds, (int) TimeUnit.MILLISECONDS.toSeconds(zone.getOffset(milliseconds)), "PST");
    }

    /**
     * Codes with no case, such as 30, 31, negatives or values above 46, keep the small app icon.
     * Codes 0 to 2, 36 to 38 and 43 to 46 share the name-change icon, and from 13 to 26 odd codes
     * pick the left fork and even codes the right fork.
     */
    public static int getTurnIcon(int maneuver) {
        int icon = com.ui.uicenter.R.drawable.app_icon_small;
        switch (maneuver) {
            case 0:
            case 1:
            case 36:
                icon = com.ui.uicenter.R.drawable.ic_turn_name_change;
                break;
            case 2:
                icon = com.ui.uicenter.R.drawable.ic_turn_name_change;
                break;
            case 3:
            case 5:
                icon = com.ui.uicenter.R.drawable.ic_turn_slight_left;
                break;
            case 4:
            case 6:
                icon = com.ui.uicenter.R.drawable.ic_turn_slight_right;
                break;
            case 7:
                icon = com.ui.uicenter.R.drawable.ic_turn_normal_left;
                break;
            case 8:
                icon = com.ui.uicenter.R.drawable.ic_turn_normal_right;
                break;
            case 9:
                icon = com.ui.uicenter.R.drawable.ic_turn_sharp_left;
                break;
            case 10:
                icon = com.ui.uicenter.R.drawable.ic_turn_sharp_right;
                break;
            case 11:
                icon = com.ui.uicenter.R.drawable.ic_turn_u_turn_left;
                break;
            case 12:
                icon = com.ui.uicenter.R.drawable.ic_turn_u_turn_right;
                break;
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
                icon = com.ui.uicenter.R.drawable.ic_turn_fork_left;
                break;
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
                icon = com.ui.uicenter.R.drawable.ic_turn_fork_right;
                break;
            case 27:
            case 28:
            case 29:
                icon = com.ui.uicenter.R.drawable.ic_turn_merge_symmetrical;
                break;
            case 32:
            case 33:
                icon = com.ui.uicenter.R.drawable.ic_roundabout_cw;
                break;
            case 34:
            case 35:
                icon = com.ui.uicenter.R.drawable.ic_roundabout_ccw;
                break;
            case 37:
            case 38:
                icon = com.ui.uicenter.R.drawable.ic_turn_name_change;
                break;
            case 39:
            case 40:
            case 41:
            case 42:
                icon = com.ui.uicenter.R.drawable.ic_turn_destination;
                break;
            case 43:
            case 44:
            case 45:
            case 46:
                icon = com.ui.uicenter.R.drawable.ic_turn_name_change;
                break;
        }
        return icon;
    }
}
