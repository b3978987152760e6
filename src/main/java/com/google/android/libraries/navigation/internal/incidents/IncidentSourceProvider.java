/*
 * Factory that creates a new IncidentSource from the state that SharedStateHolder returns at the
 * time get is called.
 */
package com.google.android.libraries.navigation.internal.incidents;

import com.google.android.libraries.navigation.internal.data.DataSource;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.shared.SharedState;
import com.google.android.libraries.navigation.internal.shared.SharedStateHolder;

public final class IncidentSourceProvider implements Factory {
    private final Provider controllerProvider;
    private final Provider dataProvider;

    public IncidentSourceProvider(Provider controllerProvider, Provider dataProvider) {
        this.controllerProvider = controllerProvider;
        this.dataProvider = dataProvider;
    }

    @Override // com.google.android.libraries.navigation.internal.factory.Factory, com.google.android.libraries.navigation.internal.provider.Provider
    public final IncidentSource get() {
        // The state is read on every call rather than at construction, so each returned
        // IncidentSource reflects what the holder gives at that moment.
        SharedState sharedState = SharedStateHolder.get();
        DataSource data = (DataSource) this.dataProvider.get();
        return new IncidentSource(sharedState);
    }
}
