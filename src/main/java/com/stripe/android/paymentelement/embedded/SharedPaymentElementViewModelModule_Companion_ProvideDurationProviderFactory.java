/*
 * Supplies a DurationProvider by delegating to
 * SharedPaymentElementViewModelModule.Companion.provideDurationProvider and passing the result
 * through checks.Preconditions.checkNotNull. The class holds no state, so create() hands out one
 * shared instance that InstanceHolder creates lazily.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.core.utils.DurationProvider;

public final class SharedPaymentElementViewModelModule_Companion_ProvideDurationProviderFactory implements di.Factory {

    /**
     * Java initializes this nested class only when instance() is first called, so INSTANCE is
     * built once, on first use, and class initialization makes that step thread-safe.
     */
    public static final class InstanceHolder {
        private static final SharedPaymentElementViewModelModule_Companion_ProvideDurationProviderFactory INSTANCE = new SharedPaymentElementViewModelModule_Companion_ProvideDurationProviderFactory();

        private InstanceHolder() {
        }

        public static SharedPaymentElementViewModelModule_Companion_ProvideDurationProviderFactory instance() {
            return INSTANCE;
        }
    }

    public static SharedPaymentElementViewModelModule_Companion_ProvideDurationProviderFactory create() {
        return InstanceHolder.instance();
    }

    public static DurationProvider provideDurationProvider() {
        return (DurationProvider) checks.Preconditions.checkNotNull(
                SharedPaymentElementViewModelModule.Companion.provideDurationProvider(
                )
        );
    }

    @Override // inject.Provider
    public DurationProvider get() {
        return provideDurationProvider();
    }
}
