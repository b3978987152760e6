package app.dialog3

import android.view.View
import app.camera.thread.ManagedTask
import app.rpc.CallbackRegistry
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult

/**
 * A deferred step on target with one extra value, chosen by kind:
 * 9 sets the inflated content view (extra) of a popup (target);
 * 11 unregisters a finished background task and hands it its result (extra) on the main thread;
 * 13 sends a data report (extra) through the registry's report service and leaves the answer in
 * CallbackRegistry.result (a failed result when the service throws, so waiters stop);
 * any other kind runs target as a Runnable.
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : Runnable {

    constructor(target: Any?, kind: Int, extra: Any?, flag: Boolean) : this(kind, target, extra)

    override fun run() {
        when (kind) {
            9 -> (target as razerdp.basepopup.m_2).setContentView(extra as View)
            11 -> {
                val task = target as ManagedTask
                task.unregister()
                task.onResult(extra)
            }
            13 -> {
                val registry = target as CallbackRegistry
                CallbackRegistry.result = try {
                    (registry.service as DataReportService).reportData(extra as DataReportRequest)
                } catch (e: Exception) {
                    val failed = DataReportResult()
                    failed.success = false
                    failed.resultCode = e.toString()
                    failed
                }
            }
            else -> (target as Runnable).run()
        }
    }
}
