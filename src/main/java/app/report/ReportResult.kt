package app.report

/**
 * The answer to a device data report: success, result code and the values the server returned.
 */
class ReportResult {
    @JvmField var success = false
    @JvmField var resultCode: String? = null
    @JvmField var apseDegrade: String? = null
    @JvmField var apdid: String? = null
    @JvmField var apdidToken: String? = null
    @JvmField var dynamicKey: String? = null
    @JvmField var timeInterval: String? = null
    @JvmField var webrtcUrl: String? = null
    @JvmField var ext: String? = null
    @JvmField var drmSwitchFirst: String? = null
    @JvmField var drmSwitchThird: String? = null
}
