/*
 * Adapts DefaultEmbeddedContentHelper_Factory to the DefaultEmbeddedContentHelperFactory
 * interface, so a content helper can be made once a coroutineScope is known. create forwards that
 * scope to the wrapped factory's get.
 */
package com.stripe.android.paymentelement.embedded;

import kotlinx.coroutines.z_2;

import sh.a_2;

import vg.e_2;
import vg.h_2;

public final class DefaultEmbeddedContentHelperFactory_Impl implements DefaultEmbeddedContentHelperFactory {
  private final DefaultEmbeddedContentHelper_Factory delegateFactory;

  public DefaultEmbeddedContentHelperFactory_Impl(DefaultEmbeddedContentHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultEmbeddedContentHelper create(z_2 coroutineScope) {
    return delegateFactory.get(coroutineScope);
  }

  /**
   * Both static methods wrap a new adapter with e_2.a and differ only in declared return type: a_2
   * here, h_2 below.
   */
  public static a_2 create(
      DefaultEmbeddedContentHelper_Factory delegateFactory) {
    return e_2.a(new DefaultEmbeddedContentHelperFactory_Impl(delegateFactory));
  }

  public static h_2 createFactoryProvider(
      DefaultEmbeddedContentHelper_Factory delegateFactory) {
    return e_2.a(new DefaultEmbeddedContentHelperFactory_Impl(delegateFactory));
  }
}
