/*
 * Supplies the CoroutineContext from SharedPaymentElementViewModelModule.Companion.ioContext() and
 * passes it to sk.d_2.h before returning it. The class has no fields, so one shared instance
 * serves every caller of create.
 */
package com.stripe.android.paymentelement.embedded;

import kotlin.coroutines.CoroutineContext;

import vg.d_2;

public final class SharedPaymentElementViewModelModule_Companion_IoContextFactory implements d_2 {
  @Override
  public CoroutineContext get() {
    return ioContext();
  }

  public static SharedPaymentElementViewModelModule_Companion_IoContextFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineContext ioContext() {
    CoroutineContext context = SharedPaymentElementViewModelModule.Companion.ioContext();
    // Checks the value returned by the module.
    sk.d_2.h(context);
    return context;
  }

  /**
   * The JVM initializes this holder class, and with it INSTANCE, once on first use, so create
   * returns the same object every time.
   */
  public static final class InstanceHolder {
    private static final SharedPaymentElementViewModelModule_Companion_IoContextFactory INSTANCE = new SharedPaymentElementViewModelModule_Companion_IoContextFactory();

    private InstanceHolder() {}

    public static SharedPaymentElementViewModelModule_Companion_IoContextFactory getInstance() {
      return INSTANCE;
    }
  }
}
