package app.camera

/**
 * Whether a focus and metering run found focus.
 */
class FocusOutcome(@JvmField val succeeded: Boolean)
