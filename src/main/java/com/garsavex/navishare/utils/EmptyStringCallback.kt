/*
 * No-op string callback, the initial value of CallbackHolder.scanCallback.
 */
package com.garsavex.navishare.utils

/**
 * 空回调，作为扫码结果回调的默认值
 */
object EmptyStringCallback : (String) -> Unit {
    override fun invoke(result: String) {
    }
}
