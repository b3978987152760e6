package app.rpc

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult

/**
 * Holds the data report service (an RPC proxy), and the last report answer, which a report thread
 * leaves here for the caller polling for it.
 */
class CallbackRegistry(@JvmField val service: Any?) {
    companion object {
        @JvmField
        @Volatile
        var result: DataReportResult? = null
    }
}
