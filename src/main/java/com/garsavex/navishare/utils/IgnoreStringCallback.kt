/*
 * No-op string callback that discards any result passed to it.
 */
package com.garsavex.navishare.utils

/**
 * 空回调。
 */
object IgnoreStringCallback : (String) -> Unit {

    override fun invoke(result: String) {
        // ignore
    }
}
