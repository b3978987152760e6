/*
 * Supplies a ValueSupplier for the Stripe account id, built by
 * SharedPaymentElementViewModelModule.Companion.provideStripeAccountId from the
 * PaymentConfiguration provider. It has the same shape as the publishable key factory: the
 * provider is forwarded unresolved, and only the returned supplier is null-checked.
 */
package com.stripe.android.paymentelement.embedded;

import functions.ValueSupplier;
import inject.Provider;

public final class SharedPaymentElementViewModelModule_Companion_ProvideStripeAccountIdFactory implements di.Factory {
    /**
     * Stored as it is and passed through on each get(). This class never calls get() on it.
     */
    private final Provider paymentConfigurationProvider;

    public SharedPaymentElementViewModelModule_Companion_ProvideStripeAccountIdFactory(Provider paymentConfigurationProvider) {
        this.paymentConfigurationProvider = paymentConfigurationProvider;
    }

    public static SharedPaymentElementViewModelModule_Companion_ProvideStripeAccountIdFactory create(Provider paymentConfigurationProvider) {
        return new SharedPaymentElementViewModelModule_Companion_ProvideStripeAccountIdFactory(paymentConfigurationProvider);
    }

    public static ValueSupplier provideStripeAccountId(Provider paymentConfigurationProvider) {
        return (ValueSupplier) checks.Preconditions.checkNotNull(
                SharedPaymentElementViewModelModule.Companion.provideStripeAccountId(
                        paymentConfigurationProvider
                )
        );
    }

    @Override // inject.Provider
    public ValueSupplier get() {
        return provideStripeAccountId(this.paymentConfigurationProvider);
    }
}
