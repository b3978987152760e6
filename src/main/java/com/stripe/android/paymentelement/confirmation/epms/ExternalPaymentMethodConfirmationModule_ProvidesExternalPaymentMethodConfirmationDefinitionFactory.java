/*
 * Produces the confirmation definition for external payment methods. get() reads an ErrorReporter
 * from the stored a_2 field and passes it with the stored module to the static
 * providesExternalPaymentMethodConfirmationDefinition. That method calls the module, passes the
 * definition to sk.d_2.h and returns it.
 */
package com.stripe.android.paymentelement.confirmation.epms;

import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import sh.a_2;

import vg.d_2;

public final class ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory implements d_2 {
  private final ExternalPaymentMethodConfirmationModule module;

  private final a_2 errorReporterProvider;

  public ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory(
      ExternalPaymentMethodConfirmationModule module,
      a_2 errorReporterProvider) {
    this.module = module;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ConfirmationDefinition<?, ?, ?, ?> get() {
    // The cast to ErrorReporter throws ClassCastException if the a_2 field yields another type.
    // Nothing is cached, so each get() asks the module again.
    return providesExternalPaymentMethodConfirmationDefinition(module, (ErrorReporter) errorReporterProvider.get());
  }

  public static ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory create(
      ExternalPaymentMethodConfirmationModule module,
      a_2 errorReporterProvider) {
    return new ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory(module, errorReporterProvider);
  }

  /**
   * Static, so a caller holding the module and a reporter can build the definition without the a_2
   * step.
   */
  public static ConfirmationDefinition<?, ?, ?, ?> providesExternalPaymentMethodConfirmationDefinition(
      ExternalPaymentMethodConfirmationModule instance, ErrorReporter errorReporter) {
    ConfirmationDefinition<?, ?, ?, ?> definition = instance.providesExternalPaymentMethodConfirmationDefinition(errorReporter);
    // Checks the value returned by the module.
    sk.d_2.h(definition);
    return definition;
  }
}
