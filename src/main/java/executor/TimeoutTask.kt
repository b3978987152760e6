package executor

import java.util.concurrent.atomic.AtomicReference

/**
 * Fails a pending operation if it has not finished in time: pending holds the operation until
 * either the timeout fires or it is cancelled (whoever takes it first wins).
 */
class TimeoutTask(pendingCall: Runnable) : Runnable {
    @JvmField
    val pending = AtomicReference<Runnable?>(pendingCall)

    override fun run() {
        pending.getAndSet(null)?.run()
    }
}
