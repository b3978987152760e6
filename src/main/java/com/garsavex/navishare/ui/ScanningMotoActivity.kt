/*
 * Barcode scanning screen. initData wraps the zxingBarcodeScanner view in a BarcodeCaptureHandler
 * and configures it from the launch intent and saved state. It then requests one decode, whose
 * result DispatchHolder passes to the handler's callback. The lifecycle overrides pause, resume
 * and stop that handler's camera view, inactivity timer and beep manager. Each override is guarded
 * by scanHelper?.let, so none of them acts before initData has run.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.garsavex.navishare.utils.BarcodeCaptureHandler
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityScanningBinding
import app.dialog2.DispatchHolder

class ScanningMotoActivity : BaseMotoActivity<ActivityScanningBinding>() {
    var scanHelper: BarcodeCaptureHandler? = null
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_scanning
    }

    override fun initData(savedInstanceState: Bundle?) {
        scanHelper = BarcodeCaptureHandler(this, binding?.zxingBarcodeScanner)
        // This must run before the decode is started below. scanHelper was assigned on the line
        // above, so !! cannot fail here.
        scanHelper!!.initializeFromIntent(intent, savedInstanceState)
        scanHelper?.let { handler ->
            val resultCallback = handler.callback
            val compoundView: CompoundBarcodeView = handler.scannerView
            val barcodeView: BarcodeView = compoundView.barcodeView
            // 单次解码，结果交给扫描回调
            val decodeCallback = DispatchHolder(compoundView, 9, resultCallback, false)
            // decodeSingle delivers only the first barcode found; another scan needs another
            // decodeSingle call.
            barcodeView.decodeSingle(decodeCallback)
        }
    }

    override fun onPause() {
        super.onPause()
        scanHelper?.let { handler ->
            handler.scannerView.barcodeView.pause()
            handler.inactivityTimer.cancel()
            handler.beepManager.close()
        }
    }

    override fun onResume() {
        super.onResume()
        scanHelper?.let { handler ->
            handler.scannerView.barcodeView.resume()
            handler.beepManager.updatePrefs()
            handler.inactivityTimer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scanHelper?.let { handler ->
            handler.destroyed = true
            handler.inactivityTimer.cancel()
        }
    }
}
