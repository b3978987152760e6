package app.report

/**
 * What a device data report sends: the OS, RPC version, device ids and tokens, and device data.
 */
class ReportInput {
    @JvmField var os: Any? = null
    @JvmField var rpcVersion: Any? = null
    @JvmField var apdid: Any? = null
    @JvmField var apdidToken: Any? = null
    @JvmField var umidToken: Any? = null
    @JvmField var dynamicKey: Any? = null
    @JvmField var deviceData: Any? = null
}
