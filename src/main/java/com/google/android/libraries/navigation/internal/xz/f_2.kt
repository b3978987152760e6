/*
 * Applies the same restricted-API check as c_2 to plain tasks. b and c return the object unchanged
 * unless an_2.i reports the flag; in that case they return what ad_2.e or ag builds, and ag also
 * gets the y_2 taken at wrap time. a builds a d_2 from an_2.a.
 */
package com.google.android.libraries.navigation.internal.xz

import com.google.android.libraries.navigation.internal.xw.aa_2
import com.google.android.libraries.navigation.internal.xw.ad_2
import com.google.android.libraries.navigation.internal.xw.ag
import com.google.android.libraries.navigation.internal.xw.an_2
import com.google.android.libraries.navigation.internal.xw.at
import com.google.android.libraries.navigation.internal.xw.y_2

import java.util.concurrent.Callable

object f_2 {
    @JvmStatic
    fun a(): aa_2 {
        return d_2(an_2.a(null, at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS))
    }

    @JvmStatic
    fun b(runnable: Runnable): Runnable {
        return if (an_2.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            ad_2.e(runnable)
        } else {
            runnable
        }
    }

    @JvmStatic
    fun c(callable: Callable<*>): Callable<*> {
        return if (an_2.i(at.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            val debug: y_2 = an_2.e()
            ag(debug, callable)
        } else {
            callable
        }
    }
}
