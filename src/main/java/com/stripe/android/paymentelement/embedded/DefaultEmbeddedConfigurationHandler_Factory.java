/*
 * Builds a DefaultEmbeddedConfigurationHandler from a PaymentElementLoader and a SavedStateHandle
 * read from two a_2 fields. There is no module call and no sk.d_2.h step: newInstance only runs
 * the handler's constructor.
 */
package com.stripe.android.paymentelement.embedded;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentsheet.state.PaymentElementLoader;

import sh.a_2;

import vg.d_2;

public final class DefaultEmbeddedConfigurationHandler_Factory implements d_2 {
  private final a_2 paymentElementLoaderProvider;

  private final a_2 savedStateHandleProvider;

  public DefaultEmbeddedConfigurationHandler_Factory(
      a_2 paymentElementLoaderProvider,
      a_2 savedStateHandleProvider) {
    this.paymentElementLoaderProvider = paymentElementLoaderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DefaultEmbeddedConfigurationHandler get() {
    // Every get() constructs a fresh handler and reads both fields anew, the loader before the
    // state handle.
    return newInstance((PaymentElementLoader) paymentElementLoaderProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static DefaultEmbeddedConfigurationHandler_Factory create(
      a_2 paymentElementLoaderProvider,
      a_2 savedStateHandleProvider) {
    return new DefaultEmbeddedConfigurationHandler_Factory(paymentElementLoaderProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds both values build a handler directly.
   */
  public static DefaultEmbeddedConfigurationHandler newInstance(
      PaymentElementLoader paymentElementLoader, SavedStateHandle savedStateHandle) {
    return new DefaultEmbeddedConfigurationHandler(paymentElementLoader, savedStateHandle);
  }
}
