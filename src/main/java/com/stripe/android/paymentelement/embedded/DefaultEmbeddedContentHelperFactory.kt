/*
 * Narrows the embedded content helper factory so that create returns a
 * DefaultEmbeddedContentHelper.
 */
package com.stripe.android.paymentelement.embedded

import kotlinx.coroutines.CoroutineScope

internal interface DefaultEmbeddedContentHelperFactory : EmbeddedContentHelperFactory {
    override fun create(coroutineScope: CoroutineScope): DefaultEmbeddedContentHelper
}
