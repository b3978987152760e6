/*
 * Adds signing headers to each outgoing OkHttp request and logs them, or, in mode 0, runs the
 * server exchange itself. Each call makes a fresh timestamp and random UUID, hashes them with a
 * fixed salt into an MD5 sign, and attaches these with app metadata. It then logs each header name
 * once, proceeds down the chain, and logs the response status.
 */
package app.http

import android.text.TextUtils
import app.context.ActiveSdk
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.CallServerInterceptor
import timber.log.Timber
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.TreeSet
import java.util.UUID

class DispatchInterceptor : Interceptor {

    /**
     * Set once at construction and read on every intercept to pick the behaviour.
     */
    @JvmField
    val mode: Int

    constructor(mode: Int) : super() {
        this.mode = mode;
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return when (mode) {
            // Mode 0 runs the network exchange (OkHttp's own CallServerInterceptor); every other
            // value adds the signing headers and logs them before passing the request on.
            0 -> CallServerInterceptor(false).intercept(chain)
            else -> headerInterceptor(chain)
        }
    }


    @Throws(IOException::class)
    private fun headerInterceptor(chain: Interceptor.Chain): Response {
        val currentTimeMillis = System.currentTimeMillis()
        val uuid = UUID.randomUUID().toString()
        // The timestamp and UUID hashed here are also sent as the timestamp and r headers, so the
        // sign matches values the request carries.
        val signStr = com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(
            "SIGN_SALT_PLACEHOLDER" + currentTimeMillis + uuid
        ).lowercase(Locale.getDefault())

        val request: Request = chain.request()
        // header() replaces any existing value of the same name, so caller-set values for these
        // keys are overwritten.
        val newRequest = request.newBuilder()
        newRequest.header("appType", "3")
        newRequest.header("timestamp", currentTimeMillis.toString() + "")
        newRequest.header("sign", signStr.lowercase(Locale.getDefault()))
        newRequest.header("version", com.blankj.utilcode.util.AppUtils.getAppVersionName())
        newRequest.header("r", uuid)
        // isEmpty is true for null too, so packageName is sent only when appKey has content.
        if (!TextUtils.isEmpty(ActiveSdk.appKey))
            newRequest.header("packageName", ActiveSdk.appKey)
        val ihRequest = newRequest.build()

        // 输出所有 Header
        val headers: Headers = ihRequest.headers
        // The case-insensitive ordering sorts the names and merges ones that differ only by case;
        // header(key) then returns the last value for that name.
        val names = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
        for (i in 0 until headers.size) {
            names.add(headers.name(i))
        }
        val nameSet: Set<String> = Collections.unmodifiableSet(names)
        nameSet.forEach { key ->
            val logger = Timber.Forest
            // A Timber tag applies only to the next log call, so it is set again before each d().
            logger.tag("HeaderInterceptor")
            logger.d("Header: $key -> " + ihRequest.header(key))
        }
        // If proceed throws, the IOException propagates and no response is logged.
        val response = chain.proceed(ihRequest)

        val logger = Timber.Forest
        logger.tag("HeaderInterceptor")
        logger.d("Response Code: ${response.code}");
        logger.tag("HeaderInterceptor")
        logger.d("Response Message: ${response.message}");

        return response
    }
}
