/*
 * Supplies the set of product usage token strings from
 * SharedPaymentElementViewModelModule.Companion.provideProductUsageTokens and rejects null through
 * checks.Preconditions.checkNotNull. The factory is stateless and is shared through the lazily
 * created InstanceHolder.INSTANCE.
 */
package com.stripe.android.paymentelement.embedded;

import java.util.Set;

public final class SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory implements di.Factory {

    public static final class InstanceHolder {
        private static final SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory INSTANCE = new SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory();

        private InstanceHolder() {
        }

        public static SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory instance() {
            return INSTANCE;
        }
    }

    public static SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory create() {
        return InstanceHolder.instance();
    }

    public static Set<String> provideProductUsageTokens() {
        // The null check returns a raw Set, which is cast to Set<String>. Java generics do not
        // check the element types at runtime.
        return (Set) checks.Preconditions.checkNotNull(
                SharedPaymentElementViewModelModule.Companion.provideProductUsageTokens(
                )
        );
    }

    @Override // inject.Provider
    public Set<String> get() {
        return provideProductUsageTokens();
    }
}
