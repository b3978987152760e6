/*
 * Builds a PaymentConfiguration from an application Context that comes from an injected provider,
 * delegating to SharedPaymentElementViewModelModule.Companion.providePaymentConfiguration and
 * null-checking the result. Unlike the factories that take no arguments, each create() call makes
 * a new instance bound to its own provider.
 */
package com.stripe.android.paymentelement.embedded;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import inject.Provider;

public final class SharedPaymentElementViewModelModule_Companion_ProvidePaymentConfigurationFactory implements di.Factory {
    /**
     * Read on every get(). The value is cast to Context, so a provider that yields any other type
     * causes a ClassCastException.
     */
    private final Provider appContextProvider;

    public SharedPaymentElementViewModelModule_Companion_ProvidePaymentConfigurationFactory(Provider appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static SharedPaymentElementViewModelModule_Companion_ProvidePaymentConfigurationFactory create(Provider appContextProvider) {
        return new SharedPaymentElementViewModelModule_Companion_ProvidePaymentConfigurationFactory(appContextProvider);
    }

    public static PaymentConfiguration providePaymentConfiguration(Context context) {
        return (PaymentConfiguration) checks.Preconditions.checkNotNull(
                SharedPaymentElementViewModelModule.Companion.providePaymentConfiguration(
                        context
                )
        );
    }

    @Override // inject.Provider
    public PaymentConfiguration get() {
        return providePaymentConfiguration((Context) this.appContextProvider.get());
    }
}
