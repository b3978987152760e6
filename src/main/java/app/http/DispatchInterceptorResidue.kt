package app.http

/*
 * Residue of DispatchInterceptor (moved verbatim, out of the build): its mode-0 step, a copy of
 * OkHttp's internal CallServerInterceptor written against OkHttp's private/obfuscated internals
 * (Exchange, RealCall, RealConnection). No app file builds DispatchInterceptor(0); mode 0 now
 * delegates to the served okhttp3.internal.http.CallServerInterceptor.

import androidx.media3.exoplayer.k_2
import model.CameraRequest
import net.ShutdownException
import okhttp3.f0_2
import okhttp3.g0
import okhttp3.h0_2
import okhttp3.internal.connection.h_2
import sinks.SinkBuffers
import stream.BufferedOutput
import java.net.ProtocolException

    @Throws(IOException::class)
    private fun callServer(chain: InterceptorChain): h0_2 {
        val realChain: k_2 = chain.exchange!!
        val call: h_2 = realChain.K0 as h_2
        val exchange: RequestExchange = realChain.V0 as RequestExchange
        val plan: okhttp3.internal.connection.l_2 = realChain.W0 as okhttp3.internal.connection.l_2
        val request: CameraRequest = chain.request
        // Taken before the headers are written, and reused for the informational response's
        // builder as well as the final one.
        val sentRequestMillis = System.currentTimeMillis()

        var responseBuilder: g0? = null
        var thrownException: IOException? = null

        try {
            try {
                exchange.writeRequestHeaders(request)
            } catch (e: IOException) {
                realChain.j(e)
                throw e
            }

            val requestBody = request.body as f0_2?

            if (io.netty.util.internal.logging.f_2.z(request.method as String) && requestBody != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    try {
                        exchange.flushRequest()
                    } catch (e: IOException) {
                        realChain.j(e)
                        throw e
                    }
                    responseBuilder = realChain.i(true)
                }

                // Write the request body if the "Expect: 100-continue" expectation was met.
                if (responseBuilder == null) {
                    if (requestBody.isDuplex()) {
                        // Prepare a duplex body so that the application can send a request body later.
                        try {
                            exchange.flushRequest()
                        } catch (e: IOException) {
                            realChain.j(e)
                            throw e
                        }
                        val bufferedRequestBody: BufferedOutput = SinkBuffers.buffer(realChain.f(request, true))
                        requestBody.writeTo(bufferedRequestBody)
                    } else {
                        // Write the request body if the "Expect: 100-continue" expectation was met.
                        val bufferedRequestBody: BufferedOutput = SinkBuffers.buffer(realChain.f(request, false))
                        requestBody.writeTo(bufferedRequestBody)
                        // Closing flushes the buffered body; the duplex branch leaves its buffer
                        // open.
                        bufferedRequestBody.close()
                    }
                } else {
                    call.i(realChain, true, false, null)
                    if (plan.g == null) {
                        // If the "Expect: 100-continue" expectation wasn't met, prevent the HTTP/1 connection
                        // from being reused. Otherwise we're still obligated to transmit the request body to
                        // leave the connection in a consistent state.
                        exchange.connection().k()
                    }
                }
            } else {
                call.i(realChain, true, false, null)
            }

            // A duplex body stays open for later writes, so the request is finished only when
            // there is no body or it is not duplex.
            if (requestBody == null || !requestBody.isDuplex()) {
                try {
                    exchange.finishRequest()
                } catch (e: IOException) {
                    realChain.j(e)
                    throw e
                }
            }
        } catch (e: IOException) {
            thrownException = e
        }

        // A write failure is rethrown at once on shutdown or when realChain.k0 is false. Otherwise
        // it is held while a response is still read.
        if (null != thrownException && (thrownException is ShutdownException || !realChain.k0)) {
            throw thrownException
        }

        try {
            if (responseBuilder == null) {
                responseBuilder = realChain.i(false)!!
            }
            responseBuilder.a = request
            responseBuilder.e = plan.e
            responseBuilder.k = sentRequestMillis
            responseBuilder.l = System.currentTimeMillis()
            var response: h0_2 = responseBuilder.a()
            var code = response.U0
            // Skip an informational response and read the final one.
            if (code == 100 || code in 102..199) {
                responseBuilder = realChain.i(false)!!
                responseBuilder.a = request
                responseBuilder.e = plan.e
                responseBuilder.k = sentRequestMillis
                responseBuilder.l = System.currentTimeMillis()
                response = responseBuilder.a()
                code = response.U0
            }
            val bodyBuilder = response.l()
            bodyBuilder.g = realChain.h(response)
            response = bodyBuilder.a()
            // Either the request's or the response's "Connection: close" header triggers the same
            // connection call.
            if (("close".equals(response.b.header("Connection"), ignoreCase = true)) ||
                ("close".equals(h0_2.a("Connection", response), ignoreCase = true))
            ) {
                exchange.connection().k()
            }
            val body = response.X0
            // 204 and 205 responses must carry no body. Only a positive known length is rejected;
            // a null body or unknown length (-1) passes.
            return if ((code == 204 || code == 205) && ((body?.contentLength() ?: -1L) > 0L)) {
                throw ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + body?.contentLength()
                )
            } else response
        } catch (e: IOException) {
            // When the write had already failed, that failure is the one thrown, with this read
            // error attached as suppressed.
            if (thrownException != null) {
                thrownException.addSuppressed(e)
                throw thrownException
            }
            throw e
        }
    }

*/
