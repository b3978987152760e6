/*
 * Supplies the flag from
 * SharedPaymentElementViewModelModule.Companion.provideAllowsManualConfirmation through one shared
 * instance held in InstanceHolder.
 */
package com.stripe.android.paymentelement.embedded;

import vg.d_2;

public final class SharedPaymentElementViewModelModule_Companion_ProvideAllowsManualConfirmationFactory implements d_2 {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean here. A primitive cannot be null, and unlike
    // the other single-value factories no sk.d_2.h step follows.
    return provideAllowsManualConfirmation();
  }

  public static SharedPaymentElementViewModelModule_Companion_ProvideAllowsManualConfirmationFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provideAllowsManualConfirmation() {
    return SharedPaymentElementViewModelModule.Companion.provideAllowsManualConfirmation();
  }

  public static final class InstanceHolder {
    private static final SharedPaymentElementViewModelModule_Companion_ProvideAllowsManualConfirmationFactory INSTANCE = new SharedPaymentElementViewModelModule_Companion_ProvideAllowsManualConfirmationFactory();

    private InstanceHolder() {}

    public static SharedPaymentElementViewModelModule_Companion_ProvideAllowsManualConfirmationFactory getInstance() {
      return INSTANCE;
    }
  }
}
