/*
 * Produces a Function1 that serves as a prefs repository factory, built by
 * SharedPaymentElementViewModelModule.Companion.providePrefsRepositoryFactory from an application
 * Context and a work CoroutineContext. Both come from injected providers that are read again on
 * each get(), and the returned function is null-checked.
 */
package com.stripe.android.paymentelement.embedded;

import android.content.Context;

import inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class SharedPaymentElementViewModelModule_Companion_ProvidePrefsRepositoryFactoryFactory implements di.Factory {
    private final Provider appContextProvider;
    private final Provider workContextProvider;

    /**
     * Argument order matters: the first provider must yield a Context and the second a
     * CoroutineContext, matching the casts in get().
     */
    public SharedPaymentElementViewModelModule_Companion_ProvidePrefsRepositoryFactoryFactory(Provider appContextProvider, Provider workContextProvider) {
        this.appContextProvider = appContextProvider;
        this.workContextProvider = workContextProvider;
    }

    public static SharedPaymentElementViewModelModule_Companion_ProvidePrefsRepositoryFactoryFactory create(Provider appContextProvider, Provider workContextProvider) {
        return new SharedPaymentElementViewModelModule_Companion_ProvidePrefsRepositoryFactoryFactory(appContextProvider, workContextProvider);
    }

    public static Function1 providePrefsRepositoryFactory(Context context, CoroutineContext coroutineContext) {
        return (Function1) checks.Preconditions.checkNotNull(
                SharedPaymentElementViewModelModule.Companion.providePrefsRepositoryFactory(
                        context,
                        coroutineContext
                )
        );
    }

    @Override // inject.Provider
    public Function1 get() {
        // Java evaluates arguments left to right, so the context provider is queried before the
        // work context provider.
        return providePrefsRepositoryFactory((Context) this.appContextProvider.get(), (CoroutineContext) this.workContextProvider.get());
    }
}
