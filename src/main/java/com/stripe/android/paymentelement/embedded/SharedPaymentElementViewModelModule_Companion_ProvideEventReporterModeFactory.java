/*
 * Supplies the EventReporter.Mode from
 * SharedPaymentElementViewModelModule.Companion.provideEventReporterMode and rejects a null result
 * with checks.Preconditions.checkNotNull. create() always returns the same stateless instance held
 * by InstanceHolder.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentsheet.analytics.EventReporter;

public final class SharedPaymentElementViewModelModule_Companion_ProvideEventReporterModeFactory implements di.Factory {

    public static final class InstanceHolder {
        private static final SharedPaymentElementViewModelModule_Companion_ProvideEventReporterModeFactory INSTANCE = new SharedPaymentElementViewModelModule_Companion_ProvideEventReporterModeFactory();

        private InstanceHolder() {
        }

        public static SharedPaymentElementViewModelModule_Companion_ProvideEventReporterModeFactory instance() {
            return INSTANCE;
        }
    }

    public static SharedPaymentElementViewModelModule_Companion_ProvideEventReporterModeFactory create() {
        return InstanceHolder.instance();
    }

    /**
     * Takes no arguments, so code outside the provider graph can get the same checked value
     * directly. The companion is asked again on every call, and nothing is cached here.
     */
    public static EventReporter.Mode provideEventReporterMode() {
        return (EventReporter.Mode) checks.Preconditions.checkNotNull(
                SharedPaymentElementViewModelModule.Companion.provideEventReporterMode(
                )
        );
    }

    @Override // inject.Provider
    public EventReporter.Mode get() {
        return provideEventReporterMode();
    }
}
