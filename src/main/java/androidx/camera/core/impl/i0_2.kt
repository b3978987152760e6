/*
 * Uploads a list of files to a view model's URL one multipart POST at a time, delivers a value to
 * a car-app IOnDoneCallback, and requests runtime permissions from a dialog action. The three
 * untyped fields are reused per entry point: each method casts k0, K0 and U0 to the types it
 * needs. So an instance only works for the method whose constructor arguments match those casts.
 * Upload outcome goes only to the UploadListener.
 */
package androidx.camera.core.impl

import pub.devrel.easypermissions.EasyPermissions
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.InputConfiguration
import android.text.TextUtils
import android.util.Pair
import android.util.Size
import android.view.Surface
import androidx.appcompat.app.e0_2
import androidx.car.app.IOnDoneCallback
import androidx.car.app.serialization.Bundleable
import androidx.car.app.serialization.BundlerException
import androidx.car.app.utils.RemoteUtils
import okio.ByteString.Companion.encodeUtf8
import com.garsavex.camera.filemanage.BaseFileViewModel
import com.garsavex.camera.filemanage.FileRequestBody
import com.garsavex.camera.filemanage.ProgressHolder
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseActivity
import common.HeaderQuoter
import app.dialog.NoticeCallback
import app.dvr.FileListFragment
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.internal.format
import okhttp3.internal.toImmutableList
import logging.FileLog
import app.network.HttpClients
import app.camera.ui.PermissionHost
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import upload.UploadListener
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Which of call, onAction or subscribe may be invoked depends on what was stored in k0, K0 and U0;
 * a wrong pairing fails with a ClassCastException.
 */
class i0_2 : RemoteUtils.RemoteCall<Any?>, ObservableOnSubscribe<Any?>,
    NoticeCallback {

    @JvmField
    val b: Int
    @JvmField
    val k0: Any?
    @JvmField
    val K0: Any?
    @JvmField
    val U0: Any?

    constructor(k0: Any?, b: Int, K0: Any?, U0: Any?) {
        this.b = b
        this.k0 = k0
        this.K0 = K0
        this.U0 = U0
    }

    constructor(K0: Any?, U0: Any?, k0: ArrayList<*>, b: Int) {
        this.b = b
        this.K0 = K0
        this.U0 = U0
        this.k0 = k0
    }





    override fun call(): Any? {
        // Here k0 must be the host callback, K0 the value to send, and U0 a String passed along on
        // failure.
        val onDoneCallback: IOnDoneCallback = this.k0 as IOnDoneCallback
        val it: Any? = this.K0
        try {
            // A null K0 is reported as a successful null result rather than being bundled.
            val bundleable: Bundleable? = (if (it == null) null else Bundleable.create(it))
            onDoneCallback.onSuccess(bundleable)
        } catch (e: BundlerException) {
            // Bundling errors are turned into a failure response instead of propagating; call
            // always returns null either way.
            RemoteUtils.sendFailureResponseToHost(onDoneCallback, this.U0 as String, e)
        }
        return null
    }


    override fun onAction() {
        // K0 must be a PermissionHost whose b field is a BaseActivity, U0 a FileListFragment, and
        // k0 the list of permission names.
        val permissionHost: e0_2 = this.K0 as PermissionHost
        (this.U0 as FileListFragment).permissionRequested = true
        val activity = permissionHost.b as BaseActivity<*>
        // The flag is set before the request so the fragment can tell that a request is pending; 2
        // is the request code the result callback will carry.
        EasyPermissions.requestPermissions(
            activity,
            activity.getString(R.string.permission_rationale),
            2,
            *((this.k0 as ArrayList<*>).toArray(arrayOfNulls<String>(0)) as Array<String>)
        )
    }

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val viewModel = this.k0 as BaseFileViewModel
        val str = viewModel.uploadUrl()
        val listener = this.U0 as UploadListener
        val paths = this.K0 as List<String>
        // An empty URL or an empty path list reports failure at once and sends nothing.
        if (TextUtils.isEmpty(str) || paths.isEmpty()) {
            listener.onResult(false)
            return
        }
        val arrayList = ArrayList<File>()
        var totalLength = 0L
        // Every ProgressHolder receives the batch total and this same one-element array, so all
        // file bodies share one counter.
        val longArray = longArrayOf(0L)
        for (path in paths) {
            val fi = File(path)
            totalLength += fi.length()
            arrayList.add(fi)
        }
        var i = 0
        // Files are sent in order. With three files, successes at indexes 0 and 1 continue
        // silently and success at index 2 reports true. A failure at index 1 reports false and
        // stops, leaving index 2 unsent.
        while (i < arrayList.size) {
            val file = arrayList[i]
            val client = HttpClients.shared()
            // Each request gets its own random boundary.
            val boundary = UUID.randomUUID().toString().encodeUtf8()
            val parts = ArrayList<Any?>()
            val formType = MultipartBody.FORM
            // Guard that mirrors the multipart builder's rule; FORM is always a multipart type, so
            // it does not throw.
            if (formType.type != "multipart") {
                throw IllegalArgumentException(("multipart != $formType").toString())
            }
            val a = "multipart/form-data; charset=utf-8".toMediaType()
            val str2 = "fileupload"
            val name = file.name
            val progressHolder = ProgressHolder(totalLength, longArray, listener)

            val fileRequestBody = FileRequestBody(a, file, progressHolder)
            val sb = StringBuilder()
            sb.append("form-data; name=")
            HeaderQuoter.appendQuoted(str2, sb)
            // The filename parameter is added only when the name is non-null.
            if (name != null) {
                sb.append("; filename=")
                HeaderQuoter.appendQuoted(name, sb)
            }
            val disposition = sb.toString()
            val headerValues = ArrayList<String>(20)
            // Header names may only contain visible ASCII characters.
            for (i2 in 0 until 19) {
                val charAt = "Content-Disposition"[i2]
                if ('!' > charAt || charAt >= '\u007f') {
                    throw IllegalArgumentException(
                        format(
                            "Unexpected char %#04x at %d in header name: %s",
                            charAt.code,
                            i2,
                            "Content-Disposition"
                        ).toString()
                    )
                }
            }
            headerValues.add("Content-Disposition")
            headerValues.add(disposition.trim())
            // The header checks throw on a name that is not plain ASCII; inside the try, the
            // listener is then told of the failure.
            try {
                val headers = headersOf(*headerValues.toTypedArray())
                // These checks follow the multipart part rules; only Content-Disposition is
                // present, so they pass.
                if (headers["Content-Type"] != null) {
                    throw IllegalArgumentException("Unexpected header: Content-Type")
                }
                if (headers["Content-Length"] != null) {
                    throw IllegalArgumentException("Unexpected header: Content-Length")
                }
                parts.add(MultipartBody.Part.create(headers, fileRequestBody))
                val i0 = Request.Builder()
                if (parts.isEmpty()) {
                    throw IllegalStateException("Multipart body must have at least one part.")
                }
                i0.post(MultipartBody.Builder(boundary.utf8()).setType(formType).apply { for (part in parts.toImmutableList()) addPart(part as MultipartBody.Part) }.build())
                i0.url(str)
                i0.header("Connection", "Keep-Alive")
                // The file name is also sent as a plain request header alongside the form-data
                // filename.
                i0.header("filename", file.name)
                val a3 = i0.build()
                val newCall = client.newCall(a3)
                val content = newCall.execute()
                // Reading the body as a string for the log consumes it.
                FileLog.info("uploadOtaFile", str, "code=" + content.code + ",body=" + content.body?.string())
                if (content.isSuccessful) {
                    if (i == arrayList.size - 1) {
                        listener.onResult(true)
                    }
                    i++
                    continue
                }
                listener.onResult(false)
            } catch (e: Exception) {
                FileLog.error("uploadOtaFile", str, e)
                // If the shared counter reads 100 when the call throws, the batch is still
                // reported as success.
                if (longArray[0] == 100L) {
                    listener.onResult(true)
                } else {
                    listener.onResult(false)
                }
            }
            // Reached only after a non-successful response or an exception, ending the batch.
            break
        }
    }

}
