/*
 * Stateless predicate that rejects only suspected-closure incidents. It is the first filter
 * applied in filterIncidents.
 */
package com.google.android.libraries.navigation.internal.incidents;

import com.google.android.libraries.navigation.internal.base.Predicate;
import com.google.android.libraries.navigation.internal.proto.UserIncident;
import com.google.android.libraries.navigation.internal.proto.UserIncidentType;

public final class NotSuspectedClosurePredicate implements Predicate {

    @Override // com.google.android.libraries.navigation.internal.base.Predicate
    public final boolean apply(Object obj) {
        UserIncident incident = (UserIncident) obj;
        // Unmapped type numbers are treated as UNKNOWN_USER_INCIDENT_TYPE, so those incidents are
        // kept.
        UserIncidentType type = UserIncidentType.forNumber(incident.type);
        if (type == null) {
            type = UserIncidentType.UNKNOWN_USER_INCIDENT_TYPE;
        }
        return type != UserIncidentType.INCIDENT_SUSPECTED_CLOSURE;
    }
}
