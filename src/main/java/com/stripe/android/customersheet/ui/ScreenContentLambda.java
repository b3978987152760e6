/*
 * Stores a subject, a second object, a boolean and one int, and on invoke(Composer, int) forwards
 * them to one of five UI calls chosen by lambdaId, returning that call's result. Both constructors
 * take the id from the caller and fill the same fields. They differ only in argument order, and in
 * that the first types its third value as OutputConfig. Each case casts subject and extra to the
 * types its target needs, so the id must match what was stored.
 */
package com.stripe.android.customersheet.ui;

import androidx.compose.foundation.layout.z2_2;
import androidx.compose.runtime.Composer;

import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.link.ui.verification.VerificationScreenKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.uicore.elements.TextFieldIcon;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import ei.ActionCallback;
import ei.TextClickCallback;

import kotlin.jvm.functions.Function1;

import th.OutputConfig;

public final class ScreenContentLambda implements TextClickCallback {
    // Selects which composable call this instance performs.
    public final int lambdaId;
    public final Object subject;
    public final boolean flag;
    /**
     * Cast to Function1 for ids 0 and 4, to String for id 1, and to ActionCallback for ids 2 and
     * 3.
     */
    public final Object extra;
    public final int changed;

    /**
     * Argument order is subject, flag, extra, changed, then the id.
     */
    public ScreenContentLambda(Object obj, boolean z, OutputConfig obj2, int i, int i2) {
        this.lambdaId = i2;
        this.subject = obj;
        this.flag = z;
        this.extra = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // Ids 0 and 1 pass extra before flag to their targets, while ids 2, 3 and the
                // default pass flag before extra.
                return CustomerSheetScreenKt.j((CustomerSheetViewState.AddPaymentMethod) this.subject, (Function1) this.extra, this.flag, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LinkAppBarKt.c((z2_2) this.subject, (String) this.extra, this.flag, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return VerificationScreenKt.c((String) this.subject, this.flag, (ActionCallback) this.extra, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return WalletScreenKt.p((ConsumerPaymentDetails.PaymentDetails) this.subject, this.flag, (ActionCallback) this.extra, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Reached by id 4 and by any id outside 0–3.
            default:
                return TextFieldUIKt.l((TextFieldIcon.Dropdown) this.subject, this.flag, (Function1) this.extra, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fills the same fields as the other constructor, but with extra before flag in the argument
     * list.
     */
    public ScreenContentLambda(Object obj, Object obj2, boolean z, int i, int i2) {
        this.lambdaId = i2;
        this.subject = obj;
        this.extra = obj2;
        this.flag = z;
        this.changed = i;
    }
}
