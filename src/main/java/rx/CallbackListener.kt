package rx

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Reloads a file list when subscribed and signals the emitter once the lists are refilled. */
interface CallbackListener : ObservableOnSubscribe<Any?> {
    fun onReloadFileList(futures: ResultEmitter)

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        onReloadFileList(emitter)
    }
}
