/*
 * Wraps a PopupDialog whose setup depends on a kind number b that is fixed at construction. Kind 2
 * builds and configures the dialog in k0, binding this object with the int from C0, while the
 * two-argument constructor stores any object in k0 directly. show runs F0 to display the dialog,
 * and v0 dismisses it through the main thread. Subclasses supply C0, D0 and q0.
 */
package androidx.media3.common

import android.content.Context
import android.view.View
import binding.LayoutBinder
import com.kongzue.dialogx.R
import dialog.DialogAlign
import dialog.DialogTask
import dialog.PopupDialog
import dialogutil.BooleanState
import dialogutil.MainThread
import java.io.IOException

abstract class h_2 {
    var k0: Any? = null
    val b: Int




    abstract fun C0(): Int

    abstract fun D0()



    /** Shows the popup built by the kind-2 constructor. */
    fun show() {
        F0()
    }

    /**
     * Stores o in k0 as given, with no dialog setup.
     */
    constructor(o: Any?, i: Int) {
        this.b = i
        this.k0 = o
    }




    /**
     * Kind 2 stores a PopupDialog in k0, any other kind leaves it null (see h_2Residue.kt). C0 is
     * called here, so its override runs before the subclass's own initializers.
     */
    constructor(kind: Int) {
        this.b = kind
        when (kind) {
            1 -> { }
            2 -> {
                val i1 = C0()
                val h = PopupDialog()
                h.self = h
                h.enterAnimResId = R.anim.anim_dialogx_default_enter
                h.exitAnimResId = R.anim.anim_dialogx_default_exit
                h.align = DialogAlign.CENTER
                h.cancelable = true
                h.touchOutsideDismiss = true
                h.width = -1
                h.height = -1
                this.k0 = h
                h.maskState = BooleanState.FALSE
                // DialogTask with code 0 is posted to the main thread only when the dialog already
                // has a view; the same check follows each later change.
                if (h.dialogView != null) {
                    MainThread.post(DialogTask(h, 0))
                }
                val h2 = this.k0 as PopupDialog
                // cancelable was set true above, so after this negation it ends false.
                h2.cancelable = h2.cancelable.not()
                if (h2.dialogView != null) {
                    MainThread.post(DialogTask(h2, 0))
                }
                val h3 = this.k0 as PopupDialog
                h3.binder = LayoutBinder(this, i1)
                if (h3.dialogView != null) {
                    MainThread.post(DialogTask(h3, 0))
                }
            }
        }
    }


    abstract fun q0(view: View)


    /**
     * Needs k0 to hold a PopupDialog, as built by kind 2 or passed to the two-argument
     * constructor.
     */
    open fun F0() {
        (this.k0 as PopupDialog).show()
    }

    override fun equals(other: Any?): Boolean {
        // Kind 8 compares by reference identity; every other kind uses the inherited equals.
        return when (this.b) {
            8 -> this === other
            else -> super.equals(other)
        }
    }



    open fun v0() {
        // Returns early when k0 is null; otherwise prepareDismiss runs before DialogTask with code
        // 1 is posted.
        val h = this.k0 as PopupDialog?
        if (h == null) return
        h.prepareDismiss()
        val h2 = this.k0 as PopupDialog
        MainThread.post(DialogTask(h2, 1))
    }




}
