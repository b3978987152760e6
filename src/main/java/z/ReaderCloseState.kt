package z

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * The close state of an image reader that closes asynchronously: k is the completer of the close
 * future (MultiplexListener variant 13 stores it), a is the lock that guards it.
 */
class ReaderCloseState {
    @JvmField
    val a = Any()

    @JvmField
    var k: CallbackToFutureAdapter.Completer<Any?>? = null
}
