/*
 * Supplies the logging-enabled flag from
 * SharedPaymentElementViewModelModule.Companion.provideEnabledLogging, through a single shared
 * instance that is created lazily.
 */
package com.stripe.android.paymentelement.embedded;

public final class SharedPaymentElementViewModelModule_Companion_ProvideEnabledLoggingFactory implements di.Factory {

    public static final class InstanceHolder {
        private static final SharedPaymentElementViewModelModule_Companion_ProvideEnabledLoggingFactory INSTANCE = new SharedPaymentElementViewModelModule_Companion_ProvideEnabledLoggingFactory();

        private InstanceHolder() {
        }

        public static SharedPaymentElementViewModelModule_Companion_ProvideEnabledLoggingFactory instance() {
            return INSTANCE;
        }
    }

    public static SharedPaymentElementViewModelModule_Companion_ProvideEnabledLoggingFactory create() {
        return InstanceHolder.instance();
    }

    /**
     * The companion returns a primitive boolean, which cannot be null, so unlike the factories
     * that return objects this one applies no null check.
     */
    public static boolean provideEnabledLogging() {
        return SharedPaymentElementViewModelModule.Companion.provideEnabledLogging();
    }

    @Override // inject.Provider
    public Boolean get() {
        // The flag is boxed with Boolean.valueOf because get() must return an object rather than a
        // primitive.
        return Boolean.valueOf(provideEnabledLogging());
    }
}
