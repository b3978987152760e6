/*
 * Builds the AnalyticsRequestFactory through SharedPaymentElementViewModelModule.Companion. It
 * passes a Context read from one a_2 field and the other a_2 field itself, then passes the result
 * to sk.d_2.h and returns it.
 */
package com.stripe.android.paymentelement.embedded;

import android.content.Context;

import com.stripe.android.core.networking.AnalyticsRequestFactory;

import sh.a_2;

import vg.d_2;

public final class SharedPaymentElementViewModelModule_Companion_ProvideAnalyticsRequestFactoryFactory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 paymentConfigurationProvider;

  public SharedPaymentElementViewModelModule_Companion_ProvideAnalyticsRequestFactoryFactory(
      a_2 contextProvider,
      a_2 paymentConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public AnalyticsRequestFactory get() {
    // Only contextProvider is read and cast here. paymentConfigurationProvider goes to the module
    // unread, so this class never calls its get().
    return provideAnalyticsRequestFactory((Context) contextProvider.get(), paymentConfigurationProvider);
  }

  public static SharedPaymentElementViewModelModule_Companion_ProvideAnalyticsRequestFactoryFactory create(
      a_2 contextProvider,
      a_2 paymentConfigurationProvider) {
    return new SharedPaymentElementViewModelModule_Companion_ProvideAnalyticsRequestFactoryFactory(contextProvider, paymentConfigurationProvider);
  }

  /**
   * Takes the a_2 itself rather than its value, matching the module method's parameter.
   */
  public static AnalyticsRequestFactory provideAnalyticsRequestFactory(Context context,
      a_2 paymentConfiguration) {
    AnalyticsRequestFactory factory = SharedPaymentElementViewModelModule.Companion.provideAnalyticsRequestFactory(context, paymentConfiguration);
    // Checks the value returned by the module.
    sk.d_2.h(factory);
    return factory;
  }
}
