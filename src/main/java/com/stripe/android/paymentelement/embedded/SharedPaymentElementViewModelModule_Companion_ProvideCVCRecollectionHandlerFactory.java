/*
 * Supplies the CvcRecollectionHandler from
 * SharedPaymentElementViewModelModule.Companion.provideCVCRecollectionHandler and passes it to
 * sk.d_2.h before returning it. There are no inputs, so a single instance held in InstanceHolder
 * serves every create call.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentsheet.cvcrecollection.CvcRecollectionHandler;

import vg.d_2;

public final class SharedPaymentElementViewModelModule_Companion_ProvideCVCRecollectionHandlerFactory implements d_2 {
  @Override
  public CvcRecollectionHandler get() {
    // No result is stored, so each get() calls the module method again; whether that yields the
    // same handler is up to the module.
    return provideCVCRecollectionHandler();
  }

  public static SharedPaymentElementViewModelModule_Companion_ProvideCVCRecollectionHandlerFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static CvcRecollectionHandler provideCVCRecollectionHandler() {
    CvcRecollectionHandler handler = SharedPaymentElementViewModelModule.Companion.provideCVCRecollectionHandler();
    // Checks the value returned by the module.
    sk.d_2.h(handler);
    return handler;
  }

  /**
   * Lazy holder: INSTANCE is created when the JVM first initializes this class.
   */
  public static final class InstanceHolder {
    private static final SharedPaymentElementViewModelModule_Companion_ProvideCVCRecollectionHandlerFactory INSTANCE = new SharedPaymentElementViewModelModule_Companion_ProvideCVCRecollectionHandlerFactory();

    private InstanceHolder() {}

    public static SharedPaymentElementViewModelModule_Companion_ProvideCVCRecollectionHandlerFactory getInstance() {
      return INSTANCE;
    }
  }
}
