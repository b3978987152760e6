/*
 * Creates a StripeImageLoader from a Context supplied by the injected provider, delegating to
 * SharedPaymentElementViewModelModule.Companion.provideStripeImageLoader and rejecting a null
 * result.
 */
package com.stripe.android.paymentelement.embedded;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import inject.Provider;

public final class SharedPaymentElementViewModelModule_Companion_ProvideStripeImageLoaderFactory implements di.Factory {
    private final Provider contextProvider;

    public SharedPaymentElementViewModelModule_Companion_ProvideStripeImageLoaderFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPaymentElementViewModelModule_Companion_ProvideStripeImageLoaderFactory create(Provider contextProvider) {
        return new SharedPaymentElementViewModelModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
    }

    /**
     * Can be called directly with a Context when no provider graph is at hand. It performs the
     * same delegation and null check as get().
     */
    public static StripeImageLoader provideStripeImageLoader(Context context) {
        return (StripeImageLoader) checks.Preconditions.checkNotNull(
                SharedPaymentElementViewModelModule.Companion.provideStripeImageLoader(
                        context
                )
        );
    }

    @Override // inject.Provider
    public StripeImageLoader get() {
        // Nothing is cached, so each call asks the companion method again with the current
        // Context.
        return provideStripeImageLoader((Context) this.contextProvider.get());
    }
}
