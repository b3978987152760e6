/*
 * Adapts one object to several callback and factory interfaces, with [value] holding whatever the
 * called method needs and [kind] choosing branches only in construct and toString. Each method
 * casts [value] to its own expected type, so the caller must pair the constructor argument with
 * the role it will use. construct either allocates a class without calling a constructor or builds
 * an empty EnumMap from a parameterized type. The remaining methods complete a Completer, start a
 * device-feature request, save a picked address and return it, read a weakly held view, or filter
 * JOSE critical header parameters.
 */
@file:Suppress("UNCHECKED_CAST")

package app.common.holder

import com.chad.library.adapter.base.BaseQuickAdapter as ListItemAdapter
import android.app.Dialog
import android.content.ClipData
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.view.menu.MenuBuilder
import app.net.request.NetworkClient
import com.garsavex.navishare.bean.AuthCodeFuturePageBean
import com.garsavex.navishare.bean.ZyLocationEntity
import com.garsavex.navishare.bean.ZyPoiItem
import com.garsavex.navishare.db.DbModule
import com.garsavex.navishare.db.dao.ZyLocationDao
import com.garsavex.navishare.ui.AddDeviceMotoActivity
import com.garsavex.navishare.ui.DispatchingObserver
import com.garsavex.navishare.ui.SearchAddressActivity
import com.nimbusds.jose.shaded.gson.JsonIOException
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
import com.nimbusds.jose.shaded.gson.internal.UnsafeAllocator
import com.ui.uicenter.base.BaseMotoActivity
import dialogs.InputConfirmListener
import app.task3.FutureCallback as ResultCallback
import com.nimbusds.jose.Header as JoseHeader
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickCallback
import androidx.emoji2.viewsintegration.EmojiEditTextHelper as EditTextHelper
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumMap
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Multi-purpose holder: [kind] selects which role the instance plays and how [value] is interpreted.
 */
class TaggedHolder : ResultCallback<Any?>,
    InputConfirmListener, ItemClickCallback, ObjectConstructor<Any> {

    /**
     * Fixed at construction, and read only by construct and toString; every other method ignores
     * it.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped on purpose: each method casts it, so a value of the wrong type fails with
     * ClassCastException only when that method runs.
     */
    @JvmField
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * The cast makes any non-null argument that is not a ByteArray throw here, before the holder
     * exists.
     */
    constructor(value: Any?) {
        kind = 26
        this.value = value as ByteArray?
    }

    constructor(text: EditText) {
        kind = 0
        value = EditTextHelper(text)
    }

    constructor(uuid: UUID?, version: Int, data: ByteArray?) {
        kind = 27
        value = uuid
    }

    override fun construct(): Any {
        when (kind) {
            24 -> {
                val type = value as Class<Any>
                try {
                    // Allocates without running any constructor, so every field keeps its JVM
                    // default (null, 0, false).
                    return UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type +
                                ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }

            else -> {
                // Any kind other than 24 lands here, so [value] must then be a Type.
                val type = value as Type
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumMap type: " + type.toString())
                }
                // For EnumMap<Color, String> the key type is Color.class and the result is an
                // empty map keyed by Color. A raw EnumMap, or a key given as a wildcard or type
                // variable, is rejected instead.
                val keyType = type.actualTypeArguments[0]
                if (keyType !is Class<*>) {
                    throw JsonIOException("Invalid EnumMap type: " + type.toString())
                }
                // The Class<Nothing> cast only satisfies EnumMap's enum bound at compile time; no
                // check happens at runtime.
                return EnumMap<Nothing, Any>(keyType as Class<Nothing>)
            }
        }
    }

    override fun onConfirm(code: String?, dialog: Dialog) {
        val activity: BaseMotoActivity<*> = value as AddDeviceMotoActivity
        // The loading indicator is shown before the request, and the observer is tied to the
        // activity's lifecycle, so LiveData stops delivering once it is destroyed.
        activity.showLoading()
        val params = HashMap<String, Any?>()
        params["authCode"] = code
        NetworkClient.requestLiveData("/iotcam-api-server/user/device/getDeviceFeature", "GET", params, AuthCodeFuturePageBean::class.java)
            .observe(activity, DispatchingObserver(activity, code, 0))
    }

    override fun onItemClick(adapter: ListItemAdapter<*, *>, view: View, position: Int) {
        val activity = value as SearchAddressActivity
        val item = activity.poiList.get(position) as ZyPoiItem
        val entity = ZyLocationEntity(item.title, item.snippet, item.latitude, item.longitude)
        val dao: ZyLocationDao = DbModule.getInstance().getDb().zyLocationDao()
        // Inserts only when no stored row has the same coordinates, so picking one place twice
        // keeps a single entry.
        if (dao.findByLatLng(item.latitude, item.longitude) == null) {
            dao.insertZyLocation(entity)
        }
        activity.intent.putExtra("address", item)
        // -1 equals Activity.RESULT_OK, so the caller receives the chosen item under the "address"
        // extra.
        activity.setResult(-1, activity.intent)
        activity.finish()
    }

    fun viewHashCode(): Int {
        // Once the view has been collected, the holder's own identity hash is returned instead.
        val view = (value as WeakReference<*>).get() as View?
        return view?.hashCode() ?: hashCode()
    }

    override fun onFailure(throwable: Throwable) {
        (value as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>).setException(throwable)
    }

    override fun onSuccess(result: Any?) {
        val completer = value as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
        try {
            // If set throws, the same completer is failed with that exception.
            completer.set(result)
        } catch (e: Throwable) {
            completer.setException(e)
        }
    }

    fun getImageView(): ImageView? {
        return ((value as WeakReference<*>).get() as View?) as ImageView?
    }

    fun headerPasses(header: JoseHeader): Boolean {
        // A header with no critical parameters always passes.
        if (header.criticalParams == null) {
            return true
        }
        for (param in header.criticalParams) {
            // Only "b64" and names in the [value] set are accepted. Example: crit ["b64","exp"]
            // with {"exp"} passes, while ["zip"] fails on its first entry.
            if (Collections.singleton("b64").contains(param) || Collections.unmodifiableSet(value as Set<*>).contains(param)) {
                continue
            }
            return false
        }
        return true
    }

    override fun toString(): String {
        return when (kind) {
            13 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    fun setBytes(bytes: Any?) {
        // A non-null argument that is not a ByteArray throws here and leaves [value] unchanged.
        value = bytes as ByteArray?
    }

}
