/*
 * Wraps one Function1 callback and, when invoked with no arguments, passes it to one of seven
 * CustomerSheetScreen helpers chosen by lambdaId, returning that helper's result.
 */
package com.stripe.android.customersheet.ui;

import ei.ActionCallback;

import kotlin.jvm.functions.Function1;

public final class LazyValueFunction implements ActionCallback {
    // Selects which screen callback this instance forwards to.
    public final int lambdaId;
    /**
     * The only state besides the id. It is handed unchanged to whichever helper lambdaId selects.
     */
    public final Function1 callback;

    public LazyValueFunction(int i, Function1 function1) {
        this.lambdaId = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 go to the nested CustomerSheetScreen$5 helpers. Ids 6 and up, and negative
        // ids, reach the default.
        switch (this.lambdaId) {
            case 0:
                return CustomerSheetScreenKt$CustomerSheetScreen$5.a(this.callback);
            case 1:
                return CustomerSheetScreenKt$CustomerSheetScreen$5.b(this.callback);
            case 2:
                return CustomerSheetScreenKt.m(this.callback);
            case 3:
                return CustomerSheetScreenKt.h(this.callback);
            case 4:
                return CustomerSheetScreenKt.d(this.callback);
            case 5:
                return CustomerSheetScreenKt.k(this.callback);
            default:
                return CustomerSheetScreenKt.f(this.callback);
        }
    }
}
