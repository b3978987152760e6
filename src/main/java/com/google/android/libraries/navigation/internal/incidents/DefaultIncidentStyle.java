/*
 * Concrete IncidentStyle that picks fixed colors by incident severity and reads each of its
 * display strings from IncidentResources through the Resources it is given. Severity is matched by
 * enum ordinal, so the color choice depends on the declaration order of IncidentSeverity. The
 * filtering, overlay and resource-id logic comes unchanged from IncidentStyle, and the constructor
 * only forwards its arguments.
 */
package com.google.android.libraries.navigation.internal.incidents;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.colors.Colors;
import com.google.android.libraries.navigation.internal.mz.ColorSource;
import com.google.android.libraries.navigation.internal.mz.ColorValue;
import com.google.android.libraries.navigation.internal.icon.IconDispatcher;
import com.google.android.libraries.navigation.internal.proto.IncidentSeverity;
import com.google.android.libraries.navigation.internal.res.IncidentResources;

public final class DefaultIncidentStyle extends IncidentStyle {
    /**
     * These three colors are built once when the class loads and are shared by every instance.
     */
    private static final ColorSource colorCrash = ColorValue.fromRgb(14431790);
    private static final ColorSource colorCamera = ColorValue.fromRgb(16759593);
    private static final ColorSource colorDefault = ColorValue.fromRgb(1797875);

    public DefaultIncidentStyle(IncidentSource config, IncidentFlags flags, IconDispatcher dispatcher) {
        super(config, flags, dispatcher);
    }

    @Override // com.google.android.libraries.navigation.internal.incidents.IncidentStyle
    public ColorSource colorFor(IncidentSeverity severity) {
        // Ordinal 1 gets colorCrash and ordinal 2 gets colorCamera. Every other ordinal, including
        // 0, falls to colorDefault, so reordering the IncidentSeverity constants changes which
        // color each severity gets.
        switch (severity.ordinal()) {
            case 1:
                return colorCrash;
            case 2:
                return colorCamera;
            default:
                return colorDefault;
        }
    }

    @Override // com.google.android.libraries.navigation.internal.incidents.IncidentStyle
    public ColorSource backgroundColorFor(IncidentSeverity severity) {
        // Only ordinal 2 gets the warning background, the same ordinal that colorFor maps to
        // colorCamera; all others get the default background.
        switch (severity.ordinal()) {
            case 2:
                return Colors.warningBackground();
            default:
                return Colors.defaultBackground();
        }
    }

    @Override // com.google.android.libraries.navigation.internal.incidents.IncidentStyle
    public CharSequence getShortName(Resources resources) {
        return resources.getText(IncidentResources.incidentShortName);
    }

    @Override // com.google.android.libraries.navigation.internal.incidents.IncidentStyle
    public CharSequence getLongName(Resources resources) {
        return resources.getText(IncidentResources.incidentLongName);
    }

    @Override // com.google.android.libraries.navigation.internal.incidents.IncidentStyle
    public CharSequence getDetailText(Resources resources) {
        return resources.getText(IncidentResources.incidentDetailText);
    }

    @Override // com.google.android.libraries.navigation.internal.incidents.IncidentStyle
    public CharSequence getStatusText(Resources resources, boolean z) {
        // When z is true the active status text is used, and when it is false the plain status
        // text is used.
        return resources.getText(true != z ? IncidentResources.incidentStatusText : IncidentResources.incidentStatusTextActive);
    }

    @Override // com.google.android.libraries.navigation.internal.incidents.IncidentStyle
    public CharSequence getAccessibilityText(Resources resources) {
        return resources.getText(IncidentResources.incidentAccessibilityText);
    }
}
