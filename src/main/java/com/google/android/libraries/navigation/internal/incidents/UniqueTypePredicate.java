/*
 * Stateful predicate that keeps the first incident of each type and rejects later ones, recording
 * seen types in a set the caller supplies. The set is mutated on every accepted item, so a single
 * instance and set serve one pass; filterIncidents creates a fresh HashSet for each call.
 */
package com.google.android.libraries.navigation.internal.incidents;

import com.google.android.libraries.navigation.internal.base.Predicate;
import com.google.android.libraries.navigation.internal.proto.UserIncident;
import com.google.android.libraries.navigation.internal.proto.UserIncidentType;

import java.util.Set;

public final class UniqueTypePredicate implements Predicate {
    public final Set seenTypes;

    public UniqueTypePredicate(Set set) {
        this.seenTypes = set;
    }

    @Override // com.google.android.libraries.navigation.internal.base.Predicate
    public final boolean apply(Object obj) {
        UserIncident incident = (UserIncident) obj;
        UserIncidentType type = UserIncidentType.forNumber(incident.type);
        if (type == null) {
            type = UserIncidentType.UNKNOWN_USER_INCIDENT_TYPE;
        }
        // Example: type numbers [crash, crash, 99, 100], with 99 and 100 unmapped, give true,
        // false, true, false, because both unmapped numbers collapse to
        // UNKNOWN_USER_INCIDENT_TYPE.
        if (this.seenTypes.contains(type)) {
            return false;
        }
        Set set = this.seenTypes;
        UserIncidentType type2 = UserIncidentType.forNumber(incident.type);
        if (type2 == null) {
            type2 = UserIncidentType.UNKNOWN_USER_INCIDENT_TYPE;
        }
        // A type is added only when its incident is accepted, so a rejected incident leaves the
        // set unchanged.
        set.add(type2);
        return true;
    }
}
