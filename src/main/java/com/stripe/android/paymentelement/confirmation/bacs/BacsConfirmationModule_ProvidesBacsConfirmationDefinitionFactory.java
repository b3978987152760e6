/*
 * Produces the Bacs confirmation definition. get() reads the launcher factory from the stored a_2
 * field, casts it to BacsMandateConfirmationLauncherFactory, and hands it with the stored module
 * to the static providesBacsConfirmationDefinition. That method asks the module for the
 * definition, passes it to sk.d_2.h and returns it.
 */
package com.stripe.android.paymentelement.confirmation.bacs;

import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationLauncherFactory;

import sh.a_2;

import vg.d_2;

public final class BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory implements d_2 {
  private final BacsConfirmationModule module;

  private final a_2 bacsMandateConfirmationLauncherFactoryProvider;

  public BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory(BacsConfirmationModule module,
      a_2 bacsMandateConfirmationLauncherFactoryProvider) {
    this.module = module;
    this.bacsMandateConfirmationLauncherFactoryProvider = bacsMandateConfirmationLauncherFactoryProvider;
  }

  @Override
  public ConfirmationDefinition<?, ?, ?, ?> get() {
    // This class keeps no result, so every get() reads the a_2 field and calls the module again. A
    // value of any other type fails the cast with ClassCastException.
    return providesBacsConfirmationDefinition(module, (BacsMandateConfirmationLauncherFactory) bacsMandateConfirmationLauncherFactoryProvider.get());
  }

  public static BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory create(
      BacsConfirmationModule module,
      a_2 bacsMandateConfirmationLauncherFactoryProvider) {
    return new BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory(module, bacsMandateConfirmationLauncherFactoryProvider);
  }

  /**
   * Static, so a caller that already holds both the module and the launcher factory can get the
   * definition without an instance.
   */
  public static ConfirmationDefinition<?, ?, ?, ?> providesBacsConfirmationDefinition(
      BacsConfirmationModule instance,
      BacsMandateConfirmationLauncherFactory bacsMandateConfirmationLauncherFactory) {
    ConfirmationDefinition<?, ?, ?, ?> definition = instance.providesBacsConfirmationDefinition(bacsMandateConfirmationLauncherFactory);
    // Checks the value returned by the module.
    sk.d_2.h(definition);
    return definition;
  }
}
