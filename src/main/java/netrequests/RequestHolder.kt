package netrequests

/**
 * Holds the network request a step works on.
 */
class RequestHolder(@JvmField val request: Any?)
