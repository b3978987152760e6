package z

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * The close state of an image reader that closes asynchronously: closeCompleter is the completer of
 * the close future (MultiplexListener variant 13 stores it), lock is the lock that guards it.
 */
class ReaderCloseState {
    @JvmField
    val lock = Any()

    @JvmField
    var closeCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
