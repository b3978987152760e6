/*
 * Adapts a callback of one of several types into a LiveData Observer. kind decides which type the
 * callback is cast to and how the incoming value is cast before the call.
 */
package com.garsavex.navishare.ui

import androidx.lifecycle.Observer
import com.garsavex.navishare.bean.ActiveDeviceBean
import com.garsavex.navishare.bean.BasePageBean
import com.garsavex.navishare.bean.BinddevicePageBean
import com.garsavex.navishare.ui.dvr.BindDeviceResultHandler
import com.garsavex.navishare.utils.ActivateDeviceCallback
import kotlin.jvm.internal.FunctionAdapter

// Wraps one of several callback types as an Observer; kind selects the wrapped type.
class FunctionObserver(
    @JvmField val callback: Any,
    @JvmField val kind: Int
) : Observer<Any?>, FunctionAdapter {

    /**
     * Wraps a plain Function1 with kind 2, which passes the value through uncast.
     */
    constructor(function: Function1<*, *>) : this(function as Function<*>, 2)

    /**
     * If kind does not match the callback's real type, the cast throws ClassCastException. Kinds
     * 1, 5 and 6 cast the value to a non-null type, so a null value throws. Kinds 0, 3, 4 and 7 or
     * higher accept null. Any kind outside 0..6 is treated as ActivateDeviceCallback.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (callback as ObjectConsumer).invoke(value as BinddevicePageBean?)
            1 -> (callback as BindDeviceResultLambda).invoke(value as BinddevicePageBean)
            2 -> ((callback as Function<*>) as Function1<Any?, *>).invoke(value)
            3 -> (callback as ValueConsumer).invoke(value as BinddevicePageBean?)
            4 -> (callback as LogoutResultHandler).invoke(value as BasePageBean?)
            5 -> (callback as NaviButtonVisibilityFunction).invoke(value as Int)
            6 -> (callback as BindDeviceResultHandler).invoke(value as BinddevicePageBean)
            else -> (callback as ActivateDeviceCallback).invoke(value as ActiveDeviceBean?)
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> callback as ObjectConsumer
            1 -> callback as BindDeviceResultLambda
            2 -> callback as Function<*>
            3 -> callback as ValueConsumer
            4 -> callback as LogoutResultHandler
            5 -> callback as NaviButtonVisibilityFunction
            6 -> callback as BindDeviceResultHandler
            else -> callback as ActivateDeviceCallback
        }
    }

    /**
     * Equality follows the wrapped callback, not this wrapper, so two FunctionObserver instances
     * built around the same callback compare equal. Any other Observer that is also a
     * FunctionAdapter is compared by its own delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        val thisFun = getFunctionDelegate()
        val otherFun = other.getFunctionDelegate()
        return thisFun == otherFun
    }

    /**
     * Hashes the delegate, so the hash code stays consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
