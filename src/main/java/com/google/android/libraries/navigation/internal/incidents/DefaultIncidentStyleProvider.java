/*
 * Factory that builds a new DefaultIncidentStyle on each get call from an IncidentSource,
 * IncidentFlags and IconDispatcher pulled from three providers. Nothing is cached, so every call
 * asks all three providers again.
 */
package com.google.android.libraries.navigation.internal.incidents;

import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.icon.IconDispatcher;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class DefaultIncidentStyleProvider implements Factory {
    private final Provider configProvider;
    private final Provider controllerProvider;
    private final Provider dispatcherProvider;

    public DefaultIncidentStyleProvider(Provider controllerProvider, Provider configProvider, Provider dispatcherProvider) {
        this.controllerProvider = controllerProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override // com.google.android.libraries.navigation.internal.factory.Factory, com.google.android.libraries.navigation.internal.provider.Provider
    public final DefaultIncidentStyle get() {
        // controllerProvider must be an IncidentSourceProvider and configProvider an
        // IncidentFlagsProvider, or these casts throw ClassCastException. The constructor takes
        // controllerProvider first, which is a different order from the field declarations.
        IncidentSource source = ((IncidentSourceProvider) this.controllerProvider).get();
        IncidentFlags flags = ((IncidentFlagsProvider) this.configProvider).get();
        IconDispatcher dispatcher = (IconDispatcher) this.dispatcherProvider.get();
        return new DefaultIncidentStyle(source, flags, dispatcher);
    }
}
