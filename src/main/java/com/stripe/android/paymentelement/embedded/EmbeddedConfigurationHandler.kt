/*
 * Declares a suspending step that takes an intent configuration and an embedded element
 * configuration and returns a Result holding either the InitializationMode or a failure.
 */
package com.stripe.android.paymentelement.embedded

import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.ExperimentalEmbeddedPaymentElementApi
import com.stripe.android.paymentsheet.PaymentSheet

@ExperimentalEmbeddedPaymentElementApi
interface EmbeddedConfigurationHandler {
    suspend fun configure(
        intentConfiguration: PaymentSheet.IntentConfiguration,
        configuration: EmbeddedPaymentElement.Configuration,
    ): Result<InitializationMode>
}
