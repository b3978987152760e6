/*
 * Takes one of three roles, chosen by constructor, over the same untyped fields. With a call,
 * finder and codec it drives one HTTP exchange: f opens the request body, i and h read the
 * response headers and body, c reports completion to the call, and j records IO failures on the
 * connection. With a listener and clock, a, d and e go to W0 when it is set, otherwise to a j1_2
 * built from the clock. With quirks it holds a future in U0, and the companion g chains surface
 * futures into an OpenSessionFunction step.
 */
package androidx.media3.exoplayer

import android.hardware.camera2.CameraDevice
import capture.OpenSessionFunction
import clock.Clock
import codec.ExchangeCodec
import compat.SessionConfigCompat
import futures.FutureChain
import app.task3.Futures
import futures.ImmediateFuture
import futures.ListFuture
import helpers.Streams
import http2.ConnectionShutdownException
import http2.ErrorCode
import http2.StreamResetException
import java.io.IOException
import java.util.ArrayList
import quirks.Quirks
import request.HttpRequest
import session.DeferrableSurface
import session.SessionCallback
import tasks.FutureResolver
import workaround.CloseQuirk

class k_2 : p0 {
    /**
     * Set true once j records an IO failure, and never reset in this class.
     */
    var k0: Boolean = false
    val U0: Any?
    val K0: Any
    /**
     * In the exchange role f sets it from its flag; in the clock role true makes b() return false
     * and e() read from K0.
     */
    var b: Boolean = false
    var V0: Any? = null
    var W0: Any? = null

    constructor(
        call: okhttp3.internal.connection.h_2,
        finder: okhttp3.internal.connection.d_2,
        exchange: ExchangeCodec
    ) {
        this.K0 = call
        this.U0 = finder
        this.V0 = exchange
        this.W0 = exchange.connection()
    }

    constructor(listener: k0_2, p: Clock) {
        this.U0 = listener
        this.K0 = j1_2(p)
        // With b true, b() returns false and e() reads from the clock-backed j1_2.
        this.b = true
    }

    constructor(d: Quirks) {
        this.K0 = Any()
        this.W0 = SessionCallback(this, 3)
        // If CloseQuirk is present, U0 is a future made by o_2.a from FutureResolver(this, 29);
        // otherwise it is ImmediateFuture.EMPTY.
        val exists = d.contains(CloseQuirk::class.java)
        this.b = exists
        this.U0 = if (exists) {
            androidx.concurrent.futures.o_2.a(FutureResolver(this, 29))
        } else {
            ImmediateFuture.EMPTY
        }
    }

    override fun a(h0: androidx.media3.common.h0_2?) {
        var h0: androidx.media3.common.h0_2? = h0
        // h0 goes to W0 first, then W0's d() value replaces it, so K0 receives what W0 reports
        // rather than the original argument.
        val p = this.W0 as p0?
        if (p != null) {
            p.a(h0)
            h0 = (this.W0 as p0).d()
        }
        (this.K0 as j1_2).a(h0)
    }

    override fun b(): Boolean {
        return if (!this.b) {
            val p = this.W0 as p0
            // This branch casts W0 without a null check, so it needs W0 to be set.
            p.b()
        } else {
            false
        }
    }

    /**
     * The failure is recorded through j before the call is told, and z2 and z1 reach i in swapped
     * order.
     */
    fun c(z1: Boolean, z2: Boolean, e: IOException?): IOException? {
        if (e != null) {
            j(e)
        }
        val h = this.K0 as okhttp3.internal.connection.h_2
        return h.i(this, z2, z1, e)
    }

    override fun d(): androidx.media3.common.h0_2? {
        val p = this.W0 as p0?
        return if (p != null) p.d() else (this.K0 as j1_2).V0 as androidx.media3.common.h0_2?
    }

    override fun e(): Long {
        return if (!this.b) {
            (this.W0 as p0).e()
        } else {
            (this.K0 as j1_2).e()
        }
    }

    fun f(a: HttpRequest, b: Boolean): okhttp3.internal.connection.b_2 {
        this.b = b
        // The request must have a body, because !! throws otherwise; the same contentLength goes
        // to both the codec and the b_2 wrapper.
        val e = a.body as okhttp3.f0_2?
        val contentLength = e!!.contentLength()
        val d = this.V0 as ExchangeCodec
        val v = d.createRequestBody(a, contentLength)
        return okhttp3.internal.connection.b_2(this, v, contentLength)
    }

    fun h(h0: okhttp3.h0_2): okhttp3.j0_2 {
        try {
            val d = this.V0 as ExchangeCodec
            // The header is looked up by name, and j0_2 is built from it, the reported length and
            // the c_2-wrapped source in a buffer.
            val s = okhttp3.h0_2.a("Content-Type", h0)
            val f = d.reportedContentLength(h0)
            val x = d.openResponseBodySource(h0)
            val c = okhttp3.internal.connection.c_2(this, x, f)
            return okhttp3.j0_2(s, f, Streams.buffer(c), 1)
        } catch (e: IOException) {
            j(e)
            throw e
        }
    }

    fun i(z1: Boolean): okhttp3.g0? {
        try {
            val d = this.V0 as ExchangeCodec
            val g = d.readResponseHeaders(z1)
            // readResponseHeaders may return null; only a non-null result gets this exchange
            // stored in m.
            g?.m = this
            return g
        } catch (e: IOException) {
            j(e)
            throw e
        }
    }

    fun j(e: IOException) {
        // The failure is first reported to the finder, then connection counters are updated while
        // holding the connection's lock.
        this.k0 = true
        val d = this.U0 as okhttp3.internal.connection.d_2
        d.c(e)
        val exchange = this.V0 as ExchangeCodec
        val l = exchange.connection()
        val h = this.K0 as okhttp3.internal.connection.h_2
        synchronized(l) {
            if (e is StreamResetException) {
                // A first REFUSED_STREAM only raises n to 1; a second makes n 2, which is above 1,
                // so j is set and l is raised.
                if (e.errorCode == ErrorCode.REFUSED_STREAM) {
                    l.n = l.n + 1
                    if (l.n > 1) {
                        l.j = true
                        l.l = l.l + 1
                    }
                } else if (e.errorCode != ErrorCode.CANCEL || !h.e1) {
                    l.j = true
                    l.l = l.l + 1
                }
            } else if (l.g == null || e is ConnectionShutdownException) {
                l.j = true
                if (l.m == 0) {
                    okhttp3.internal.connection.l_2.d(h.b, l.b, e)
                    l.l = l.l + 1
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun g(
            device: CameraDevice,
            l: SessionConfigCompat,
            list: List<*>,
            list1: ArrayList<DeferrableSurface>,
            j1: FutureResolver
        ): FutureChain {
            // The surface futures are gathered in list1 order and combined into one ListFuture,
            // and OpenSessionFunction runs once that future completes.
            val list2 = ArrayList<Any?>()
            val iterator = list1.iterator()
            while (iterator.hasNext()) {
                list2.add(iterator.next().getSurfaceFuture())
            }
            val d = FutureChain.from(
                ListFuture(ArrayList(list2), false, io.netty.util.internal.logging.f_2.f())
            )
            val a = OpenSessionFunction(j1, device, l, list)
            val executorF = io.netty.util.internal.logging.f_2.f()
            return Futures.transformAsync(d, a, executorF)
        }
    }
}
