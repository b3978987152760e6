/*
 * Builds a PaymentOptionDisplayDataFactory from a PaymentSelection.IconLoader and an Android
 * Context read from two a_2 fields. newInstance only calls the constructor, with no module call or
 * sk.d_2.h step.
 */
package com.stripe.android.paymentelement.embedded;

import android.content.Context;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import sh.a_2;

import vg.d_2;

public final class PaymentOptionDisplayDataFactory_Factory implements d_2 {
  private final a_2 iconLoaderProvider;

  private final a_2 contextProvider;

  public PaymentOptionDisplayDataFactory_Factory(a_2 iconLoaderProvider,
      a_2 contextProvider) {
    this.iconLoaderProvider = iconLoaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentOptionDisplayDataFactory get() {
    // Every get() builds a new instance, reading the icon loader and then the context. A wrong
    // type from either field throws ClassCastException.
    return newInstance((PaymentSelection.IconLoader) iconLoaderProvider.get(), (Context) contextProvider.get());
  }

  public static PaymentOptionDisplayDataFactory_Factory create(
      a_2 iconLoaderProvider, a_2 contextProvider) {
    return new PaymentOptionDisplayDataFactory_Factory(iconLoaderProvider, contextProvider);
  }

  public static PaymentOptionDisplayDataFactory newInstance(PaymentSelection.IconLoader iconLoader, Context context) {
    return new PaymentOptionDisplayDataFactory(iconLoader, context);
  }
}
