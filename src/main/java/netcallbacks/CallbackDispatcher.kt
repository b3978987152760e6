package netcallbacks

/**
 * Pairs a network request with the callback told of its progress.
 */
class CallbackDispatcher(@JvmField val request: Any?, @JvmField val callback: Any?)
