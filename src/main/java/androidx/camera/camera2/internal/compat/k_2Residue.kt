// Residue of androidx/camera/camera2/internal/compat/k_2.kt, out of the build (see README): the
// constructors and run() branches of k_2 that were library-internal steps (R8 residue of CameraX's
// session/device callbacks and ExoPlayer's listener set; no app file builds k_2 for them) and the
// imports only they used, moved here verbatim inside this comment.
package androidx.camera.camera2.internal.compat

/*
import listeners.ListenerHolder
import listeners.ToggleListener
import options.OptionsContainer
import results.ResultCallback

    // 相机回调：kind 为 0 时会话序列中止，为 1 时设备出错
    constructor(
        target: Any?,
        closeable: AutoCloseable?,
        code: Int,
        kind: Int
    ) {
        // kind is stored as b unchanged, so it must be 0 or 1, or run() takes an unrelated branch.
        this@k_2.b = kind
        this@k_2.K0 = target
        this@k_2.U0 = closeable
        this@k_2.k0 = code
    }

    constructor(
        taskList: CopyOnWriteArraySet<ListenerHolder>,
        delay: Int,
        callbackHandler: ToggleListener
    ) {
        // Branch 3: a k0 of -1 notifies the listeners without reporting an error.
        this.b = 3
        this.K0 = taskList
        this.k0 = delay
        this.U0 = callbackHandler
    }

    constructor(
        options: OptionsContainer,
        flags: Int,
        callback: Serializable
    ) {
        // Branch 4 has no case of its own and is handled by the else branch of run().
        this.b = 4
        this.K0 = options
        this.k0 = flags
        this.U0 = callback
    }

// k_2.run(), branches 1, 3, 0 and else
            1 ->
                (K0 as u_2).a.onError(U0 as CameraDevice, k0)
            3 -> {
                @Suppress("UNCHECKED_CAST") K0 as CopyOnWriteArraySet<ListenerHolder>
                for (holder in K0) {
                    // Holders marked removed are skipped. Every other holder is flagged notified
                    // before its listener is passed to the toggle callback.
                    if (holder.removed) continue else {
                        if (k0 != -1) holder.errorListener.onError(k0)
                        holder.notified = true
                        (U0 as ToggleListener).invoke(holder.listener)
                    }
                }
            }
            // Branch 0: K0's c must be a CaptureCallback and U0 must be the session.
            0 -> ((K0 as l_2).c as CameraCaptureSession.CaptureCallback).onCaptureSequenceAborted(U0 as CameraCaptureSession, k0)
            else -> ((K0 as OptionsContainer).callback as ResultCallback).deliver(k0, U0 as Serializable)
*/
