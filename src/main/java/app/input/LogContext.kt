package app.input

/**
 * Names the component an event is logged for; Logger2 prefixes each event with it.
 */
open class LogContext(val name: String = "app")
