package dialogtasks

/**
 * An animation step of a DialogX dialog; target is the holder of the dialog's layout parts.
 * Kind 1 is the exit animation, kept on the dialog's state and reused on later dismissals.
 */
class DialogAnimTask(@JvmField val target: Any, @JvmField val kind: Int)
