/*
 * Supplies the BacsMandateConfirmationLauncherFactory from the stored module. get() forwards to
 * the static providesBacsMandateConfirmationLauncherFactory, which calls the module's method of
 * the same name, passes the result to sk.d_2.h and returns it.
 */
package com.stripe.android.paymentelement.confirmation.bacs;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationLauncherFactory;

import vg.d_2;

public final class BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory implements d_2 {
  private final BacsConfirmationModule module;

  public BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory(
      BacsConfirmationModule module) {
    this.module = module;
  }

  @Override
  public BacsMandateConfirmationLauncherFactory get() {
    // No other inputs are involved, so the module alone decides the result, and each call reaches
    // the module anew.
    return providesBacsMandateConfirmationLauncherFactory(module);
  }

  public static BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory create(
      BacsConfirmationModule module) {
    return new BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory(module);
  }

  public static BacsMandateConfirmationLauncherFactory providesBacsMandateConfirmationLauncherFactory(
      BacsConfirmationModule instance) {
    BacsMandateConfirmationLauncherFactory factory = instance.providesBacsMandateConfirmationLauncherFactory();
    // Checks the value returned by the module.
    sk.d_2.h(factory);
    return factory;
  }
}
