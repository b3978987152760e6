// Residue of app/dialog2/MultiRoleHolder.kt, out of the build (see README): the original text of passages of MultiRoleHolder that
// were mended in the class to the libraries' public API or to app types (kept here verbatim).
package app.dialog2

// original lines 576-583 of MultiRoleHolder.kt, mended in the class
        if ((f3 as u_2?) == null) {
            f3 = initialValue.c()
        }
        val velocity = f3 as u_2
        val size = velocity.b()
        for (i in 0 until size) {
            val vector = f3 as u_2
            val velocityAt = initialVelocity.a(i)

// original lines 585-596 of MultiRoleHolder.kt, mended in the class
            // Nanoseconds to milliseconds: 50_000_000 ns gives 50 ms, and with a fling duration of
            // 200 ms the fraction is 0.25. A zero duration uses fraction 1.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (client.flingSpec as r2_2).a(velocityAt)
            val duration = flingInfo.c
            val point = androidx.compose.animation.b_2.a(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            )
            // duration is in milliseconds, so multiplying by 1000 gives a per-second velocity,
            // signed like flingInfo.a.
            vector.e(Math.signum(flingInfo.a) * point.b * flingInfo.b / duration * 1000.0f, i)
        }
