/*
 * Bundles the arguments for one of seven Compose UI calls and replays them when invoked with a
 * Composer and an int, returning whatever that call returns. Most constructors fix lambdaId (0, 2,
 * 3, 5 or 6). The SectionFieldErrorController constructor instead takes the id from its last
 * argument. Every constructor stores its arguments in the shared generic fields, and invoke casts
 * those fields back to the parameter types of the selected call. Because one field holds different
 * types for different ids, the field each constructor writes and the cast in the matching switch
 * case must stay paired. All fields are final, so an instance always repeats the same call with
 * the same arguments.
 */
package com.stripe.android.customersheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;
import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.ui.core.elements.CardDetailsSectionController;
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt;
import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.SameAsShippingElement;
import com.stripe.android.uicore.elements.SectionFieldErrorController;
import com.stripe.android.uicore.elements.SectionUIKt;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import ei.PaymentMethodItem;
import ei.TextClickCallback;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class FormContentLambda implements TextClickCallback {
    // Selects which composable call this instance performs.
    public final int lambdaId;
    /**
     * The first object argument of the selected call. Depending on lambdaId it is a view state, a
     * controller, a payment-method item, a Set or an Integer.
     */
    public final Object subject;
    /**
     * Holds a Modifier for every id except 2, where it carries the first of three Strings, so its
     * type is Object.
     */
    public final Object modifier;
    public final Object extra;
    public final Object content;
    /**
     * Passed unchanged to the selected call, together with defaults, just before the Composer.
     */
    public final int changed;
    public final int defaults;
    public final boolean flag;

    /**
     * Builds the id-0 instance. The two Function1 arguments go into extra and content, and case 0
     * casts them back to Function1 in that order.
     */
    public FormContentLambda(CustomerSheetViewState customerSheetViewState, boolean z, Modifier modifier, Function1 function1, Function1 function12, int i, int i2) {
        this.lambdaId = 0;
        this.subject = customerSheetViewState;
        this.flag = z;
        this.modifier = modifier;
        this.extra = function1;
        this.content = function12;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to Composer and unboxes obj2 as an Integer. Passing any other type
        // throws ClassCastException, and a null obj2 throws NullPointerException.
        switch (this.lambdaId) {
            case 0:
                return CustomerSheetScreenKt.a((CustomerSheetViewState) this.subject, this.flag, (Modifier) this.modifier, (Function1) this.extra, (Function1) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Id 1 can only come from the SectionFieldErrorController constructor called with
                // 1 as its last argument, because every other constructor fixes a different id.
                // Its subject is cast to AddressController here.
                return USBankAccountFormKt.f(this.flag, (AddressController) this.subject, (IdentifierSpec) this.extra, (SameAsShippingElement) this.content, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Id 2 reads three Strings from modifier, extra and content, in that order. This
                // matches the constructor's str, str2 and str3.
                return PaymentMethodRowButtonKt.c(this.flag, (PaymentMethodItem) this.subject, (String) this.modifier, (String) this.extra, (String) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return FormUIKt.c((Set) this.subject, this.flag, (List) this.extra, (IdentifierSpec) this.content, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Id 4 also comes from the SectionFieldErrorController constructor. Here it
                // expects a CardDetailsSectionController subject, a Set in extra and an
                // IdentifierSpec in content.
                return CardDetailsSectionElementUIKt.a(this.flag, (CardDetailsSectionController) this.subject, (Set) this.extra, (IdentifierSpec) this.content, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return SectionUIKt.d((Integer) this.subject, (String) this.extra, (Modifier) this.modifier, this.flag, (TextClickCallback) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Reached by id 6 and by any id the generic constructor sets outside 0–5.
            default:
                return TextFieldUIKt.v((Modifier) this.modifier, (TextFieldController) this.subject, this.flag, (Integer) this.extra, (TextClickCallback) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Builds the id-5 instance. The String goes into extra and the callback into content, matching
     * case 5.
     */
    public FormContentLambda(Integer num, String str, Modifier modifier, boolean z, TextClickCallback textClickCallback, int i, int i2) {
        this.lambdaId = 5;
        this.subject = num;
        this.extra = str;
        this.modifier = modifier;
        this.flag = z;
        this.content = textClickCallback;
        this.changed = i;
        this.defaults = i2;
    }

    public FormContentLambda(Set set, boolean z, List list, IdentifierSpec identifierSpec, Modifier modifier, int i, int i2) {
        this.lambdaId = 3;
        this.subject = set;
        this.flag = z;
        this.extra = list;
        this.content = identifierSpec;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Used for ids 1 and 4, and the only constructor whose id comes from the caller. obj and obj2
     * are untyped because the two ids need different types in extra and content. Any other id
     * sends invoke to another case, which casts these fields to that case's types.
     */
    public FormContentLambda(boolean z, SectionFieldErrorController sectionFieldErrorController, Object obj, Object obj2, Modifier modifier, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.flag = z;
        this.subject = sectionFieldErrorController;
        this.extra = obj;
        this.content = obj2;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The first String is stored in the field named modifier, which case 2 reads back as a String.
     */
    public FormContentLambda(boolean z, PaymentMethodItem paymentMethodItem, String str, String str2, String str3, int i, int i2) {
        this.lambdaId = 2;
        this.flag = z;
        this.subject = paymentMethodItem;
        this.modifier = str;
        this.extra = str2;
        this.content = str3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Sets id 6, which the switch has no case for, so invoke takes the default branch.
     */
    public FormContentLambda(Modifier modifier, TextFieldController textFieldController, boolean z, Integer num, TextClickCallback textClickCallback, int i, int i2) {
        this.lambdaId = 6;
        this.modifier = modifier;
        this.subject = textFieldController;
        this.flag = z;
        this.extra = num;
        this.content = textClickCallback;
        this.changed = i;
        this.defaults = i2;
    }
}
