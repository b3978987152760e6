// Residue of app/dialog2/NaviDispatcher.kt, out of the build (see README): the original text of passages of NaviDispatcher that
// were mended in the class to the libraries' public API or to app types (kept here verbatim).
package app.dialog2

// original lines 135-141 of NaviDispatcher.kt, mended in the class
        val controller: Any = if (Build.VERSION.SDK_INT >= 30) {
            val impl = g0(view)
            impl.Y0 = view
            impl
        } else {
            androidx.core.view.e0_2(view)
        }

// original lines 146-148 of NaviDispatcher.kt, mended in the class
        val impl = g0(null)
        impl.Z0 = insetsController
        target = impl

// original lines 482-500 of NaviDispatcher.kt, mended in the class
        val target = target as i0_2
        val panels: Array<h0_2?>? = target.C1
        val count = panels?.size ?: 0
        var panel: h0_2? = null
        for (i in 0 until count) {
            val candidate = panels!![i]
            if (candidate != null && candidate.h === menu) {
                panel = candidate
                break
            }
        }
        // If no panel holds this menu, closing does nothing.
        if (panel != null) {
            if (isSubMenu) {
                target.q(panel.a, panel, rootMenu)
                target.s(panel, true)
            } else {
                target.s(panel, allMenusAreClosing)
            }

// original lines 521-523 of NaviDispatcher.kt, mended in the class
    /**
     * 4 is View.INVISIBLE. The view is hidden but still keeps its layout space.
     */

// original lines 585-588 of NaviDispatcher.kt, mended in the class
            val target = target as i0_2
            if (target.w1) {
                val callback: Window.Callback? = target.c1.getCallback()
                if (callback != null && !target.H1) {
