/*
 * Base styling for user incidents: subclasses supply colors and texts, while this class filters
 * incident lists, maps incident types to MessageCallback categories and resource ids, and overlays
 * icons. applyOverlay and buildTextPair check IncidentFlags.isEnabled on every call rather than
 * once. findIncidentOfCategory searches only the output of filterIncidents, so suspected closures,
 * police presence and mobile speed cameras are never returned even though toCategory maps them.
 * Types are matched by enum ordinal throughout.
 */
package com.google.android.libraries.navigation.internal.incidents;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.alerts.MessageCallback;
import com.google.android.libraries.navigation.internal.collect.FluentIterable;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.mz.ColorSource;
import com.google.android.libraries.navigation.internal.mz.DrawableFactory;
import com.google.android.libraries.navigation.internal.mz.ResourceRef;
import com.google.android.libraries.navigation.internal.mz.ShapeFactory;
import com.google.android.libraries.navigation.internal.icon.IconDispatcher;
import com.google.android.libraries.navigation.internal.overlay.Overlays;
import com.google.android.libraries.navigation.internal.proto.IncidentSeverity;
import com.google.android.libraries.navigation.internal.proto.UserIncident;
import com.google.android.libraries.navigation.internal.proto.UserIncidentType;
import com.google.android.libraries.navigation.internal.res.IncidentResources;
import com.google.android.libraries.navigation.internal.text.SimpleTextPair;
import com.google.android.libraries.navigation.internal.text.TextPair;

import java.util.HashSet;
import java.util.List;

public abstract class IncidentStyle {
    /**
     * Public so that NotPoliceOrSpeedCameraPredicate can reach it while filtering.
     */
    public final IncidentSource config;
    public final IconDispatcher dispatcher;
    private final IncidentFlags flags;

    public IncidentStyle(IncidentSource config, IncidentFlags flags, IconDispatcher dispatcher) {
        this.config = config;
        this.flags = flags;
        this.dispatcher = dispatcher;
    }

    public abstract ColorSource backgroundColorFor(IncidentSeverity severity);

    public abstract ColorSource colorFor(IncidentSeverity severity);

    public abstract CharSequence getAccessibilityText(Resources resources);

    public abstract CharSequence getDetailText(Resources resources);

    public abstract CharSequence getLongName(Resources resources);

    public abstract CharSequence getShortName(Resources resources);

    public abstract CharSequence getStatusText(Resources resources, boolean z);

    /**
     * Maps by ordinal, and ordinals 0 and 9, plus any above 12, yield null. Because
     * findIncidentOfCategory compares with ==, a null category matches the first filtered incident
     * whose type has no mapping here.
     */
    public static MessageCallback toCategory(UserIncidentType type) {
        switch (type.ordinal()) {
            case 1:
                return MessageCallback.INCIDENT_CRASH;
            case 2:
                return MessageCallback.INCIDENT_FIXED_CAMERA;
            case 3:
                return MessageCallback.INCIDENT_MOBILE_CAMERA;
            case 4:
                return MessageCallback.INCIDENT_SUSPECTED_JAM;
            case 5:
                return MessageCallback.INCIDENT_CONSTRUCTION;
            case 6:
                return MessageCallback.INCIDENT_LANE_CLOSURE;
            case 7:
                return MessageCallback.INCIDENT_STALLED_VEHICLE;
            case 8:
                return MessageCallback.INCIDENT_OBJECT_ON_ROAD;
            case 10:
                return MessageCallback.INCIDENT_SUSPECTED_CLOSURE;
            case 11:
                return MessageCallback.INCIDENT_POLICE_PRESENCE;
            case 12:
                return MessageCallback.INCIDENT_MOBILE_SPEED_CAMERA;
            default:
                return null;
        }
    }

    public final DrawableFactory applyOverlay(DrawableFactory drawableFactory, ColorSource colorSource, ColorSource colorSource2) {
        // Lets callers such as DecoratingListener pass null and still get a factory to overlay or
        // return.
        if (drawableFactory == null) {
            drawableFactory = ShapeFactory.createEmpty();
        }
        if (this.flags.isEnabled()) {
            // When the flag is on, colorSource2 tints the base drawable and colorSource goes to
            // Overlays.apply. When it is off, the factory is returned untouched and both colors
            // are ignored.
            return Overlays.apply(ResourceRef.withColor(drawableFactory, colorSource2), 1.0f, colorSource);
        }
        return drawableFactory;
    }

    public final TextPair buildTextPair(UserIncident incident) {
        // With the flag on, combinedText fills both halves of the pair. Otherwise primaryText and
        // secondaryText are used separately.
        if (this.flags.isEnabled()) {
            String str = incident.combinedText;
            return new SimpleTextPair(str, str);
        }
        return new SimpleTextPair(incident.primaryText, incident.secondaryText);
    }

    // Drops suspected closures, police and mobile speed cameras, and repeated incident types.
    public final ImmutableList filterIncidents(List list) {
        // The set is new on each call, so types are made unique within one list and not across
        // calls. The predicates run in order, so a type is recorded only after passing the first
        // two filters. Example: types [crash, police, crash, jam] give [crash, jam], keeping the
        // first crash.
        HashSet hashSet = new HashSet<>();
        return FluentIterable.from(list).filter(new NotSuspectedClosurePredicate()).filter(new NotPoliceOrSpeedCameraPredicate(this)).filter(new UniqueTypePredicate(hashSet)).toList();
    }

    public final UserIncident findIncidentOfCategory(List incidents, MessageCallback category) {
        ImmutableList filteredIncidents = filterIncidents(incidents);
        // Scans in list order and returns the first match; an empty list or no match returns null.
        int size = filteredIncidents.size();
        for (int i = 0; i < size; i++) {
            UserIncident incident = (UserIncident) filteredIncidents.get(i);
            // Type numbers with no enum constant are treated as UNKNOWN_USER_INCIDENT_TYPE before
            // the category is looked up.
            UserIncidentType type = UserIncidentType.forNumber(incident.type);
            if (type == null) {
                type = UserIncidentType.UNKNOWN_USER_INCIDENT_TYPE;
            }
            if (category == toCategory(type)) {
                return incident;
            }
        }
        return null;
    }

    /**
     * i is one above the case values, so i = 2 reaches case 1 and returns the crash title. An i of
     * 0 makes throw null raise NullPointerException. Cases 11 and 12 call config.get() and then
     * return null, as do values with no case.
     */
    public final Integer getTitleResId(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 1:
                return IncidentResources.incidentCrashTitle;
            case 2:
                return IncidentResources.incidentFixedCameraTitle;
            case 3:
                return IncidentResources.incidentMobileCameraTitle;
            case 4:
                return IncidentResources.incidentSuspectedJamTitle;
            case 5:
                return IncidentResources.incidentConstructionTitle;
            case 6:
                return IncidentResources.incidentLaneClosureTitle;
            case 7:
                return IncidentResources.incidentStalledVehicleTitle;
            case 8:
                return IncidentResources.incidentObjectOnRoadTitle;
            case 11:
                this.config.get();
                return null;
            case 12:
                this.config.get();
                return null;
            default:
                return null;
        }
    }

    /**
     * Uses the same offset-by-one mapping as getTitleResId but returns label resources; for
     * example, i = 9 reaches case 8, the object-on-road label.
     */
    public final Integer getLabelResId(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 1:
                return IncidentResources.incidentCrashLabel;
            case 2:
                return IncidentResources.incidentFixedCameraLabel;
            case 3:
                return IncidentResources.incidentMobileCameraLabel;
            case 4:
                return IncidentResources.incidentSuspectedJamLabel;
            case 5:
                return IncidentResources.incidentConstructionLabel;
            case 6:
                return IncidentResources.incidentLaneClosureLabel;
            case 7:
                return IncidentResources.incidentStalledVehicleLabel;
            case 8:
                return IncidentResources.incidentObjectOnRoadLabel;
            case 11:
                this.config.get();
                return null;
            case 12:
                this.config.get();
                return null;
            default:
                return null;
        }
    }

    /**
     * Uses the same offset-by-one mapping as getTitleResId but returns hint resources; for
     * example, i = 3 reaches case 2, the fixed-camera hint.
     */
    public final Integer getHintResId(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 1:
                return IncidentResources.incidentCrashHint;
            case 2:
                return IncidentResources.incidentFixedCameraHint;
            case 3:
                return IncidentResources.incidentMobileCameraHint;
            case 4:
                return IncidentResources.incidentSuspectedJamHint;
            case 5:
                return IncidentResources.incidentConstructionHint;
            case 6:
                return IncidentResources.incidentLaneClosureHint;
            case 7:
                return IncidentResources.incidentStalledVehicleHint;
            case 8:
                return IncidentResources.incidentObjectOnRoadHint;
            case 11:
                this.config.get();
                return null;
            case 12:
                this.config.get();
                return null;
            default:
                return null;
        }
    }
}
