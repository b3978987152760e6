package app.tabbar

/**
 * The shape of a set of public keys: how many keys there are and how long each one is.
 */
class KeyParameters(@JvmField val keyCount: Int, @JvmField val keyLength: Int)
