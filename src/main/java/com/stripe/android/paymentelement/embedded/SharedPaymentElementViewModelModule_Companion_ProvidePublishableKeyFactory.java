/*
 * Supplies a ValueSupplier for the publishable key. It passes the PaymentConfiguration provider,
 * not a resolved configuration, to
 * SharedPaymentElementViewModelModule.Companion.providePublishableKey and then null-checks the
 * result.
 */
package com.stripe.android.paymentelement.embedded;

import functions.ValueSupplier;
import inject.Provider;

public final class SharedPaymentElementViewModelModule_Companion_ProvidePublishableKeyFactory implements di.Factory {
    private final Provider paymentConfigurationProvider;

    public SharedPaymentElementViewModelModule_Companion_ProvidePublishableKeyFactory(Provider paymentConfigurationProvider) {
        this.paymentConfigurationProvider = paymentConfigurationProvider;
    }

    public static SharedPaymentElementViewModelModule_Companion_ProvidePublishableKeyFactory create(Provider paymentConfigurationProvider) {
        return new SharedPaymentElementViewModelModule_Companion_ProvidePublishableKeyFactory(paymentConfigurationProvider);
    }

    public static ValueSupplier providePublishableKey(Provider paymentConfigurationProvider) {
        return (ValueSupplier) checks.Preconditions.checkNotNull(
                SharedPaymentElementViewModelModule.Companion.providePublishableKey(
                        paymentConfigurationProvider
                )
        );
    }

    @Override // inject.Provider
    public ValueSupplier get() {
        // The provider is handed over without calling get() on it, so this factory reads no
        // PaymentConfiguration when get() runs. Any read of the configuration happens in the
        // companion method or in the supplier it returns.
        return providePublishableKey(this.paymentConfigurationProvider);
    }
}
