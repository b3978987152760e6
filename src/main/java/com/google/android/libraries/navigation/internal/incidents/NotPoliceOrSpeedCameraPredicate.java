/*
 * Predicate used by IncidentStyle.filterIncidents that rejects incidents of type police presence
 * or mobile speed camera and accepts all others. It holds the style only to call its config on
 * each check.
 */
package com.google.android.libraries.navigation.internal.incidents;

import com.google.android.libraries.navigation.internal.base.Predicate;
import com.google.android.libraries.navigation.internal.proto.UserIncident;
import com.google.android.libraries.navigation.internal.proto.UserIncidentType;

public final class NotPoliceOrSpeedCameraPredicate implements Predicate {
    public final IncidentStyle style;

    public NotPoliceOrSpeedCameraPredicate(IncidentStyle style) {
        this.style = style;
    }

    @Override // com.google.android.libraries.navigation.internal.base.Predicate
    public final boolean apply(Object obj) {
        UserIncident incident = (UserIncident) obj;
        this.style.config.get();
        // Type numbers with no enum constant become UNKNOWN_USER_INCIDENT_TYPE, which is neither
        // excluded type, so such incidents pass.
        UserIncidentType type = UserIncidentType.forNumber(incident.type);
        if (type == null) {
            type = UserIncidentType.UNKNOWN_USER_INCIDENT_TYPE;
        }
        return type != UserIncidentType.INCIDENT_POLICE_PRESENCE && type != UserIncidentType.INCIDENT_MOBILE_SPEED_CAMERA;
    }
}
