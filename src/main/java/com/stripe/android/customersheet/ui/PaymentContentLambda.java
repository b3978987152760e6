/*
 * Holds a subject, a second object and two ints, and on invoke(Composer, int) forwards them to one
 * of twelve UI calls selected by lambdaId, returning that call's result. Both constructors take
 * the id from the caller. The creator must therefore pass an id whose case casts subject and
 * modifier to the types actually stored. The constructors differ only in argument order, and in
 * that the first one restricts the second object to a Modifier. Every case casts the modifier
 * field to Modifier except case 10, which reads it as an ActionCallback.
 */
package com.stripe.android.customersheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.paymentsheet.addresselement.AddressUtilsKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateElementUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextUIKt;
import com.stripe.android.uicore.elements.AddressTextFieldController;
import com.stripe.android.uicore.elements.AddressTextFieldUIKt;
import com.stripe.android.uicore.elements.SameAsShippingController;
import com.stripe.android.uicore.elements.SameAsShippingElementUIKt;

import ei.ActionCallback;
import ei.PaymentMethodItem;
import ei.TextClickCallback;

public final class PaymentContentLambda implements TextClickCallback {
    // Selects which composable call this instance performs.
    public final int lambdaId;
    public final Object subject;
    public final int changed;
    /**
     * Holds a Modifier for every id except 10, where it carries an ActionCallback, so its type is
     * Object.
     */
    public final Object modifier;
    public final int defaults;

    /**
     * Typed entry point with the second value fixed to Modifier. Argument order is modifier,
     * subject, changed, defaults, then the id.
     */
    public PaymentContentLambda(Modifier modifier, Object obj, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.modifier = modifier;
        this.subject = obj;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As in every case here, obj must be a Composer and obj2 a non-null Integer, or the cast
        // or unboxing throws.
        switch (this.lambdaId) {
            case 0:
                return CustomerSheetScreenKt.e((CustomerSheetViewState.UpdatePaymentMethod) this.subject, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Ids 1 and 5 pass modifier before subject to their target, unlike the other
                // cases.
                return AddressUtilsKt.a((Modifier) this.modifier, (PaymentMethodItem) this.subject, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return PollingScreenKt.f((ActionCallback) this.subject, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return PollingScreenKt.a((PollingViewModel) this.subject, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return AddPaymentMethodKt.c((AddPaymentMethodInteractor) this.subject, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return GooglePayButtonKt.d((Modifier) this.modifier, (PrimaryButton.State) this.subject, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return PaymentMethodVerticalLayoutUIKt.d((PaymentMethodVerticalLayoutInteractor) this.subject, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return VerticalModeFormUIKt.d((VerticalModeFormInteractor) this.subject, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return AuBecsDebitMandateElementUIKt.a((AuBecsDebitMandateTextElement) this.subject, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return MandateTextUIKt.b((MandateTextElement) this.subject, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // Id 10 needs an ActionCallback in the modifier field, which the untyped
                // constructor accepts.
                return AddressTextFieldUIKt.b((AddressTextFieldController) this.subject, (ActionCallback) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Reached by id 11 and by any id outside 0–10.
            default:
                return SameAsShippingElementUIKt.b((SameAsShippingController) this.subject, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Untyped variant. Note the order: changed first, then subject, the second value, defaults and
     * the id.
     */
    public PaymentContentLambda(int i, Object obj, Object obj2, int i2, int i3) {
        this.lambdaId = i3;
        this.subject = obj;
        this.modifier = obj2;
        this.changed = i;
        this.defaults = i2;
    }
}
