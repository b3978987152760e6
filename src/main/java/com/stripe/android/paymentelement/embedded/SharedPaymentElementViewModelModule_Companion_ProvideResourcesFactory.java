/*
 * Obtains Android Resources for a Context taken from the injected provider, through
 * SharedPaymentElementViewModelModule.Companion.provideResources, and null-checks the result.
 */
package com.stripe.android.paymentelement.embedded;

import android.content.Context;
import android.content.res.Resources;

import inject.Provider;

public final class SharedPaymentElementViewModelModule_Companion_ProvideResourcesFactory implements di.Factory {
    private final Provider contextProvider;

    public SharedPaymentElementViewModelModule_Companion_ProvideResourcesFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPaymentElementViewModelModule_Companion_ProvideResourcesFactory create(Provider contextProvider) {
        return new SharedPaymentElementViewModelModule_Companion_ProvideResourcesFactory(contextProvider);
    }

    public static Resources provideResources(Context context) {
        return (Resources) checks.Preconditions.checkNotNull(
                SharedPaymentElementViewModelModule.Companion.provideResources(
                        context
                )
        );
    }

    @Override // inject.Provider
    public Resources get() {
        // The context provider is queried on every call, so the Resources always belong to
        // whichever Context the provider returns at that moment.
        return provideResources((Context) this.contextProvider.get());
    }
}
