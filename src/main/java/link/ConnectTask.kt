package link

/**
 * A connect attempt on a device link.
 */
class ConnectTask(@JvmField val connection: DeviceLink)
