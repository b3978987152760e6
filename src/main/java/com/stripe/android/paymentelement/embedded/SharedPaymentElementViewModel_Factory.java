/*
 * Assembles a SharedPaymentElementViewModel from seven dependencies, each taken from its own
 * injected provider. create() and the constructor store the providers. get() resolves every
 * provider once per call, casts each value to the type newInstance expects and passes the values
 * in a fixed order, and newInstance calls the view model constructor directly. Every get() builds
 * a new view model, and no instance is cached here.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class SharedPaymentElementViewModel_Factory implements di.Factory {
    /**
     * The fields are declared alphabetically, but the constructor and create() take them in a
     * different order, the one newInstance passes to the view model constructor. Callers must keep
     * that order: all parameters share the raw Provider type, so a swap still compiles and fails
     * only at the casts in get().
     */
    private final Provider configurationHandlerProvider;
    private final Provider confirmationHandlerFactoryProvider;
    private final Provider confirmationStateHolderFactoryProvider;
    private final Provider embeddedContentHelperFactoryProvider;
    private final Provider ioContextProvider;
    private final Provider paymentOptionDisplayDataFactoryProvider;
    private final Provider selectionHolderProvider;

    public SharedPaymentElementViewModel_Factory(Provider confirmationStateHolderFactoryProvider, Provider confirmationHandlerFactoryProvider, Provider ioContextProvider, Provider configurationHandlerProvider, Provider paymentOptionDisplayDataFactoryProvider, Provider selectionHolderProvider, Provider embeddedContentHelperFactoryProvider) {
        this.confirmationStateHolderFactoryProvider = confirmationStateHolderFactoryProvider;
        this.confirmationHandlerFactoryProvider = confirmationHandlerFactoryProvider;
        this.ioContextProvider = ioContextProvider;
        this.configurationHandlerProvider = configurationHandlerProvider;
        this.paymentOptionDisplayDataFactoryProvider = paymentOptionDisplayDataFactoryProvider;
        this.selectionHolderProvider = selectionHolderProvider;
        this.embeddedContentHelperFactoryProvider = embeddedContentHelperFactoryProvider;
    }

    public static SharedPaymentElementViewModel_Factory create(Provider confirmationStateHolderFactoryProvider, Provider confirmationHandlerFactoryProvider, Provider ioContextProvider, Provider configurationHandlerProvider, Provider paymentOptionDisplayDataFactoryProvider, Provider selectionHolderProvider, Provider embeddedContentHelperFactoryProvider) {
        return new SharedPaymentElementViewModel_Factory(confirmationStateHolderFactoryProvider, confirmationHandlerFactoryProvider, ioContextProvider, configurationHandlerProvider, paymentOptionDisplayDataFactoryProvider, selectionHolderProvider, embeddedContentHelperFactoryProvider);
    }

    /**
     * Lets callers that already hold the dependencies build the view model without providers. The
     * argument order matches SharedPaymentElementViewModel's constructor.
     */
    public static SharedPaymentElementViewModel newInstance(EmbeddedConfirmationStateHolderFactory embeddedConfirmationStateHolderFactory, ConfirmationHandler.Factory factory, CoroutineContext coroutineContext, EmbeddedConfigurationHandler embeddedConfigurationHandler, PaymentOptionDisplayDataFactory paymentOptionDisplayDataFactory, EmbeddedSelectionHolder embeddedSelectionHolder, EmbeddedContentHelperFactory embeddedContentHelperFactory) {
        return new SharedPaymentElementViewModel(embeddedConfirmationStateHolderFactory, factory, coroutineContext, embeddedConfigurationHandler, paymentOptionDisplayDataFactory, embeddedSelectionHolder, embeddedContentHelperFactory);
    }

    @Override // inject.Provider
    public SharedPaymentElementViewModel get() {
        // Arguments are evaluated left to right, so the providers are queried in constructor
        // order. The one stored as ioContextProvider supplies the CoroutineContext argument.
        return newInstance((EmbeddedConfirmationStateHolderFactory) this.confirmationStateHolderFactoryProvider.get(), (ConfirmationHandler.Factory) this.confirmationHandlerFactoryProvider.get(), (CoroutineContext) this.ioContextProvider.get(), (EmbeddedConfigurationHandler) this.configurationHandlerProvider.get(), (PaymentOptionDisplayDataFactory) this.paymentOptionDisplayDataFactoryProvider.get(), (EmbeddedSelectionHolder) this.selectionHolderProvider.get(), (EmbeddedContentHelperFactory) this.embeddedContentHelperFactoryProvider.get());
    }
}
