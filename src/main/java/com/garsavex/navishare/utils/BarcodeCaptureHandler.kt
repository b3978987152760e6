/*
 * Extends the scanner capture helper so that each decoded barcode text is also passed to the
 * callback currently held in CallbackHolder.
 */
package com.garsavex.navishare.utils

import android.app.Activity
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.journeyapps.barcodescanner.BarcodeResult
import scan.CaptureHelper

/**
 * 二维码扫描帮助类
 */
class BarcodeCaptureHandler(activity: Activity?, view: CompoundBarcodeView?) :
    CaptureHelper(activity, view) {

    override fun onBarcodeResult(result: BarcodeResult) {
        super.onBarcodeResult(result)
        val code = result.text
        // When the holder's callback is null, nothing is forwarded.
        CallbackHolder.scanCallback?.invoke(code)
    }

}
