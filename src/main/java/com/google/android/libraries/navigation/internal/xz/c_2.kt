package com.google.android.libraries.navigation.internal.xz

import com.google.android.libraries.navigation.internal.xw.ad_2
import com.google.android.libraries.navigation.internal.xw.ai_2
import com.google.android.libraries.navigation.internal.xw.an_2
import com.google.android.libraries.navigation.internal.xw.at
import com.google.android.libraries.navigation.internal.xw.y_2
import com.google.android.libraries.navigation.internal.yg.aa_2
import com.google.android.libraries.navigation.internal.zk.`as`
import com.google.android.libraries.navigation.internal.zk.ax
import com.google.android.libraries.navigation.internal.zk.bh_2
import com.google.android.libraries.navigation.internal.zk.j
import com.google.android.libraries.navigation.internal.zk.t_2

import java.util.concurrent.Executor

/**
 * Each method passes its listener on unchanged unless an_2.i reports the
 * at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS flag. When the flag is reported, the listener is
 * first passed through an ad_2 or ai_2 call.
 */
object c_2 {
    @JvmStatic
    fun a(
            input: bh_2,
            listener: aa_2,
            executor: Executor
    ): bh_2 {
        return if (an_2.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            j.h(input, ad_2.b(listener), executor)
        } else {
            j.h(input, listener, executor)
        }
    }

    @JvmStatic
    fun b(
            input: bh_2,
            listener: t_2,
            executor: Executor
    ): bh_2 {
        return if (an_2.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            j.i(input, ad_2.d(listener), executor)
        } else {
            j.i(input, listener, executor)
        }
    }

    @JvmStatic
    fun c(
            input: bh_2,
            listener: `as`,
            executor: Executor
    ) {
        // Unlike a and b, this takes the y_2 from an_2.e() at call time, pairs it with the
        // listener, and returns nothing.
        if (an_2.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            val debug: y_2 = an_2.e()
            ax.m(input, ai_2(debug, listener), executor)
        } else {
            ax.m(input, listener, executor)
        }
    }
}
