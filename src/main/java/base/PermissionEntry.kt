package base

/**
 * A special permission (overlay, write settings ...) and the helper that asks for it.
 */
class PermissionEntry(@JvmField val permission: String, @JvmField val helper: Any?)
