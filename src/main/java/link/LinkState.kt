package link

/**
 * The state of a device link.
 */
enum class LinkState {
    DISCONNECTED, CONNECTING, CONNECTED
}
