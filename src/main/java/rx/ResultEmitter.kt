package rx

import io.reactivex.ObservableEmitter

/** The emitter a reload reports through. */
typealias ResultEmitter = ObservableEmitter<Any?>
