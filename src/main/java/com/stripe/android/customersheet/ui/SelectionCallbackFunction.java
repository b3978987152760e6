/*
 * Adapts a Function1 callback into another Function1. invoke casts its single argument to the type
 * the helper selected by lambdaId expects, then passes the callback and that argument on,
 * returning the helper's result. Ids 0 and 1 expect SupportedPaymentMethod and FormFieldValues, id
 * 2 expects DisplayableSavedPaymentMethod, and any other id a PaymentSelection. A non-null
 * argument of another type throws ClassCastException.
 */
package com.stripe.android.customersheet.ui;

import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.forms.FormFieldValues;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.jvm.functions.Function1;

public final class SelectionCallbackFunction implements Function1 {
    // Selects which screen callback this instance forwards to.
    public final int lambdaId;
    /**
     * Passed as the first argument to every helper, ahead of the cast input.
     */
    public final Function1 callback;

    public SelectionCallbackFunction(int i, Function1 function1) {
        this.lambdaId = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return CustomerSheetScreenKt$AddPaymentMethod$3.a(this.callback, (SupportedPaymentMethod) obj);
            case 1:
                return CustomerSheetScreenKt$AddPaymentMethod$3.b(this.callback, (FormFieldValues) obj);
            case 2:
                return CustomerSheetScreenKt.g(this.callback, (DisplayableSavedPaymentMethod) obj);
            // Any id other than 0, 1 or 2 lands here.
            default:
                return CustomerSheetScreenKt.i(this.callback, (PaymentSelection) obj);
        }
    }
}
