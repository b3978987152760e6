/*
 * Three helpers hand a Guava future, a follow-up and an executor to Futures.transform,
 * transformAsync or addCallback. Each one first asks an_2.i about the restricted-API flag. When it
 * answers true, the follow-up goes through ad_2 or ai_2 before it is registered; otherwise it is
 * registered as given. The returned futures come straight from Futures, so failure and
 * cancellation follow Guava's rules.
 */
package com.google.android.libraries.navigation.internal.xz

import com.google.android.libraries.navigation.internal.xw.ad_2
import com.google.android.libraries.navigation.internal.xw.ai_2
import com.google.android.libraries.navigation.internal.xw.an_2
import com.google.android.libraries.navigation.internal.xw.at
import com.google.android.libraries.navigation.internal.xw.y_2
import com.google.common.base.Function
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

import java.util.concurrent.Executor

object c_2 {
    @JvmStatic
    fun a(
            input: ListenableFuture<Any?>,
            listener: Function<Any?, Any?>,
            executor: Executor
    ): ListenableFuture<Any?> {
        // If input fails, the returned future fails with the same cause and listener is not
        // called.
        return if (an_2.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            Futures.transform(input, ad_2.b(listener), executor)
        } else {
            Futures.transform(input, listener, executor)
        }
    }

    @JvmStatic
    fun b(
            input: ListenableFuture<Any?>,
            listener: AsyncFunction<Any?, Any?>,
            executor: Executor
    ): ListenableFuture<Any?> {
        return if (an_2.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            Futures.transformAsync(input, ad_2.d(listener), executor)
        } else {
            Futures.transformAsync(input, listener, executor)
        }
    }

    @JvmStatic
    fun c(
            input: ListenableFuture<Any?>,
            listener: FutureCallback<Any?>,
            executor: Executor
    ) {
        if (an_2.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            // The y_2 passed to ai_2 is taken from an_2.e() when the callback is registered, not
            // when it runs.
            val debug: y_2 = an_2.e()
            Futures.addCallback(input, ai_2(debug, listener), executor)
        } else {
            Futures.addCallback(input, listener, executor)
        }
    }
}
