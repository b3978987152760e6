/*
 * Produces the Google Pay confirmation definition from the stored module and two a_2 fields. get()
 * reads the launcher factory and the UserFacingLogger, casts each, and passes them in that order
 * with the module to the static providesGooglePayConfirmationDefinition. That method asks the
 * module for the definition, passes it to sk.d_2.h and returns it.
 */
package com.stripe.android.paymentelement.confirmation.gpay;

import com.stripe.android.core.utils.UserFacingLogger;
import com.stripe.android.googlepaylauncher.injection.GooglePayPaymentMethodLauncherFactory;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;

import sh.a_2;

import vg.d_2;

public final class GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory implements d_2 {
  private final GooglePayConfirmationModule module;

  private final a_2 googlePayPaymentMethodLauncherFactoryProvider;

  private final a_2 userFacingLoggerProvider;

  public GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory(
      GooglePayConfirmationModule module,
      a_2 googlePayPaymentMethodLauncherFactoryProvider,
      a_2 userFacingLoggerProvider) {
    this.module = module;
    this.googlePayPaymentMethodLauncherFactoryProvider = googlePayPaymentMethodLauncherFactoryProvider;
    this.userFacingLoggerProvider = userFacingLoggerProvider;
  }

  @Override
  public ConfirmationDefinition<?, ?, ?, ?> get() {
    // The launcher factory is read before the logger, and both are read again on every get().
    // Either cast throws ClassCastException if its field yields a value of the wrong type.
    return providesGooglePayConfirmationDefinition(module, (GooglePayPaymentMethodLauncherFactory) googlePayPaymentMethodLauncherFactoryProvider.get(), (UserFacingLogger) userFacingLoggerProvider.get());
  }

  public static GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory create(
      GooglePayConfirmationModule module,
      a_2 googlePayPaymentMethodLauncherFactoryProvider,
      a_2 userFacingLoggerProvider) {
    return new GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory(module, googlePayPaymentMethodLauncherFactoryProvider, userFacingLoggerProvider);
  }

  /**
   * Parameter order matches the module method: launcher factory first, logger second. The two
   * types differ, so a swapped call would not compile.
   */
  public static ConfirmationDefinition<?, ?, ?, ?> providesGooglePayConfirmationDefinition(
      GooglePayConfirmationModule instance,
      GooglePayPaymentMethodLauncherFactory googlePayPaymentMethodLauncherFactory,
      UserFacingLogger userFacingLogger) {
    ConfirmationDefinition<?, ?, ?, ?> definition = instance.providesGooglePayConfirmationDefinition(googlePayPaymentMethodLauncherFactory, userFacingLogger);
    // Checks the value returned by the module.
    sk.d_2.h(definition);
    return definition;
  }
}
