package app.imageload

/**
 * Defaults of the image loading setup; level is the log level of its messages (0 quiet).
 */
object ImageDefaults {
    @JvmField
    var level = 0
}
