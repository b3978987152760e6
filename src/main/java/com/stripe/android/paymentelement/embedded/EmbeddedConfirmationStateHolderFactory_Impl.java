/*
 * Adapts EmbeddedConfirmationStateHolder_Factory to the EmbeddedConfirmationStateHolderFactory
 * interface. create hands the given coroutineScope to the wrapped factory's get, which builds a
 * new state holder on each call.
 */
package com.stripe.android.paymentelement.embedded;

import kotlinx.coroutines.z_2;

import sh.a_2;

import vg.e_2;
import vg.h_2;

public final class EmbeddedConfirmationStateHolderFactory_Impl implements EmbeddedConfirmationStateHolderFactory {
  private final EmbeddedConfirmationStateHolder_Factory delegateFactory;

  public EmbeddedConfirmationStateHolderFactory_Impl(
      EmbeddedConfirmationStateHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmbeddedConfirmationStateHolder create(z_2 coroutineScope) {
    return delegateFactory.get(coroutineScope);
  }

  /**
   * Both static methods wrap a new adapter with e_2.a; they differ only in declared return type,
   * a_2 or h_2.
   */
  public static a_2 create(
      EmbeddedConfirmationStateHolder_Factory delegateFactory) {
    return e_2.a(new EmbeddedConfirmationStateHolderFactory_Impl(delegateFactory));
  }

  public static h_2 createFactoryProvider(
      EmbeddedConfirmationStateHolder_Factory delegateFactory) {
    return e_2.a(new EmbeddedConfirmationStateHolderFactory_Impl(delegateFactory));
  }
}
