package com.garsavex.navishare.ui

import androidx.lifecycle.Observer
import com.garsavex.navishare.ui.dvr.BindDeviceResultHandler
import com.garsavex.navishare.utils.ActivateDeviceCallback
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.m_2

// Wraps one of several callback types as an Observer; kind selects the wrapped type.
class FunctionObserver(
    @JvmField val callback: Any,
    @JvmField val kind: Int
) : Observer<Any?>, FunctionAdapter {

    /**
     * Wraps a plain Function1 as kind 2, the only kind this constructor can produce.
     */
    constructor(function: Function1<*, *>) : this(function as m_2, 2)

    /**
     * Any kind outside 0..6 is treated as ActivateDeviceCallback. A callback whose type does not
     * match its kind throws ClassCastException on the first change.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (callback as ObjectConsumer).invoke(value)
            1 -> (callback as BindDeviceResultLambda).invoke(value)
            2 -> ((callback as m_2) as Function1<Any?, *>).invoke(value)
            3 -> (callback as ValueConsumer).invoke(value)
            4 -> (callback as LogoutResultHandler).invoke(value)
            5 -> (callback as NaviButtonVisibilityFunction).invoke(value)
            6 -> (callback as BindDeviceResultHandler).invoke(value)
            else -> (callback as ActivateDeviceCallback).invoke(value)
        }
    }

    /**
     * Uses the same kind-to-type mapping as onChanged, so equals and hashCode see the same
     * function that receives the values.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> callback as ObjectConsumer
            1 -> callback as BindDeviceResultLambda
            2 -> callback as m_2
            3 -> callback as ValueConsumer
            4 -> callback as LogoutResultHandler
            5 -> callback as NaviButtonVisibilityFunction
            6 -> callback as BindDeviceResultHandler
            else -> callback as ActivateDeviceCallback
        }
    }

    /**
     * Two wrappers are equal when they wrap equal functions, whatever their kind, so a fresh
     * wrapper around the same callback matches an existing one.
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
     * Hashes the wrapped function so that equal wrappers hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
