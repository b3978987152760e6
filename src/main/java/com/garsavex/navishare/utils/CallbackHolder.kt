package com.garsavex.navishare.utils

object CallbackHolder {
    /**
     * Starts as a no-op. Assign a handler before scanning to receive results.
     */
    var scanCallback: ((String) -> Unit)? = EmptyStringCallback

    /** Sets the handler that receives the next scan results. */
    @JvmName("updateScanCallback")
    fun setScanCallback(callback: (String) -> Unit) {
        scanCallback = callback
    }
}
