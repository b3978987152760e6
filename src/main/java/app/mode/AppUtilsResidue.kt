// Residue of app/mode/AppUtils.kt, out of the build (see README): the original text of passages of AppUtils that
// were mended in the class to the libraries' public API or to app types (kept here verbatim).
package app.mode

// original lines 250-258 of AppUtils.kt, mended in the class
        fun resolveModifier(composer: androidx.compose.runtime.p_2, modifier: p_2): p_2 {
            if (modifier.b(androidx.compose.ui.k_2.INSTANCE)) return modifier
            (composer as t_2).V(1219399079)
            val merged = modifier.e(
                androidx.compose.ui.m_2.a,
                androidx.compose.ui.l_2(composer)
            ) as p_2
            composer.q(false)
            return merged

// original lines 281-283 of AppUtils.kt, mended in the class
        fun createDefaultImplList(): CameraImplList {
            val entries = arrayOf(b0_2())
            return CameraImplList(Arrays.asList(*entries))

// original lines 303-307 of AppUtils.kt, mended in the class
    abstract fun withLocale(itemIs: String): AppUtils

    abstract fun withRegion(region: String): AppUtils

    abstract fun withLimit(limit: Int): AppUtils
