/*
 * Gathers unrelated device and utility helpers behind one class. An instance's behaviour depends
 * partly on `kind`: `construct` checks it, the secondary constructor fixes it at 3 and
 * `getInstance` creates the shared instance with 0. The companion's static helpers share no state
 * except `instance` and the permission callback that `requestPermissions` stores on the listener.
 * They cover a binary search over newline-separated rule bytes, a Kotlin type-projection choice,
 * piecewise linear interpolation, marshalling Bundles to bytes, clearing a layout and
 * media-permission checks.
 */
package app.util5

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.media3.exoplayer.p_2

import androidx.core.app.ActivityCompat

import listener.ChangeListener

import app.context2.ContextTagProvider

import com.google.common.collect.ImmutableList
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
import com.nimbusds.jose.shaded.gson.internal.LinkedTreeMap

import androidx.core.content.ContextCompat

import animation.ItemClickListener

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

import callback.ResultCallback

import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.NoSuchElementException

import ble.ObjectCallback

import kotlin.collections.t_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility

import okhttp3.internal.publicsuffix.PublicSuffixDatabase

import openid.OpenIdServiceConnection

import fragment.OnBackListener

import com.blankj.utilcode.util.ActivityUtils

import views.ViewConstants

import domain.DomainRules

/**
 * 设备
 */
class DeviceHelper(@JvmField val kind: Int) : ChangeListener, ObjectConstructor<Any>, ItemClickListener, ResultCallback<Any?>, ObjectCallback, ContextTagProvider {
    /**
     * Every instance built from a Context gets kind 3, so `construct` hands it a LinkedTreeMap.
     */
    constructor(context: Context) : this(3) {
        val appContext = context.applicationContext
    }

    // 绑定华为 OpenIds 服务并读取设备标识
    override fun getAppTag(context: Context): String? {
        // Returns null when binding fails or when any step after binding throws, including a
        // remote exception rethrown by readException. Otherwise it returns the string read back
        // from transaction code 1, which may itself be null.
        var aidlService: IBinder
        val conn = OpenIdServiceConnection(0)
        val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
        intent.setPackage("com.huawei.hwid")
        // bindService returns false when no matching service can be bound; that path returns null
        // without unbinding.
        val isSuccess = context.bindService(intent, conn, Context.BIND_AUTO_CREATE)
        if (isSuccess) {
            val openID: String?
            try {
                aidlService = conn.getBinder()
                // Both parcels come from the shared pool, so the inner finally recycles them even
                // when transact or readException throws.
                val _data = Parcel.obtain()
                val _reply = Parcel.obtain()
                openID = try {
                    // The interface token is written first, ahead of any payload, and is the
                    // descriptor string the remote side is expected to check.
                    _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                    aidlService.transact(1, _data, _reply, 0)
                    _reply.readException()
                    _reply.readString()
                } finally {
                    _reply.recycle()
                    _data.recycle()
                }
                return openID
            } catch (e: Exception) {
                return null
            } finally {
                // Unbinding happens only on the branch where bindService succeeded, after both the
                // success and the failure paths.
                context.unbindService(conn)
            }
        } else {
            return null
        }
    }

    /**
     * Each call returns a new, empty container, so no two callers ever share one.
     */
    override fun construct(): Any {
        // Only kind 6 yields an ArrayDeque; every other kind yields LinkedTreeMap.
        return if (this.kind != 6) {
            LinkedTreeMap<Any, Any>()
        } else {
            ArrayDeque<Any>()
        }
    }

    /**
     * `memo` is ignored; the title, message, layout, view id and cancelable flag are all read from
     * static fields on t_2, and the built view and dialog are written back there.
     */
    override fun onResult(memo: Any?) {
        t_2.d()
        // A null or empty title is replaced with a default, so the dialog always shows a title.
        if (t_2.d == null || t_2.d.isEmpty()) {
            t_2.d = "提示"
        }
        val builder = AlertDialog.Builder(t_2.b)
        builder.setTitle(t_2.d)
        // Inflating with a null root means the layout file's root layout params are not applied
        // until setView attaches the view.
        val layout = LayoutInflater.from(t_2.b).inflate(t_2.j_2, null) // 加载自定义的对话框样式文件
        t_2.l = layout.findViewById<View>(t_2.k) as TextView
        t_2.l.setText(t_2.e) // 设置要显示的信息。

        builder.setView(layout)
        builder.setCancelable(t_2.c)
        // The dialog is stored before show(), so it stays reachable through t_2 after this method
        // returns.
        t_2.h = builder.create()
        t_2.h.show()
    }

    /**
     * There is never a minimum to report, so this always throws; getMaxValue below does the same.
     */
    override fun getMinValue(): Long {
        throw NoSuchElementException()
    }

    override fun getMaxValue(): Long {
        throw NoSuchElementException()
    }

    /**
     * Slides the view in from the right: translationX starts at the root view's width and ends at
     * 0, e.g. 1080 → 0 over 400 ms. A decelerate factor of 1.8 slows the end more strongly than
     * the default of 1.
     */
    override fun createAnimators(view: View): Array<Animator> {
        val animator =
            ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(animator)
    }

    override fun reset() {

    }

    /**
     * Throws NameNotFoundException when `pkgName` is not installed; the returned array can be
     * null.
     */
    @SuppressLint("PackageManagerGetSignatures")
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, pkgName: String): Array<Signature>? {
        val packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures
    }

    /**
     * Always reports that there is no next item.
     */
    override fun next(): Boolean {
        return false
    }

    companion object {
        /**
         * Public and mutable, so code outside `getInstance` can replace or clear it.
         */
        @JvmField
        var instance: DeviceHelper? = null

        /**
         * 在按行排序的规则数据中二分查找与域名标签匹配的规则
         */
        @JvmStatic
        fun findMatchingRule(rules: ByteArray, domainLabels: Array<ByteArray>, labelIndex: Int): String? {
            val suffixBytes = PublicSuffixDatabase.PUBLIC_SUFFIX_RESOURCE
            // Searches the half-open byte range [low, high); each probe compares one whole rule
            // line.
            var low = 0
            var high = rules.size
            while (low < high) {
                // The midpoint can land inside a line; stepping back to -1 means the probe is the
                // first line, whose start is then 0.
                var middle = (low + high) / 2
                // 回退到中点所在规则行的开头
                while (middle > -1 && rules[middle] != '\n'.code.toByte()) {
                    middle--
                }
                val publicSuffixStart = middle + 1
                // Scanning starts one byte past the line start, so every line needs at least one
                // byte before a terminating '\n', the last line included.
                var pos = 1
                while (rules[publicSuffixStart + pos] != '\n'.code.toByte()) {
                    pos++
                }
                val publicSuffixEnd = publicSuffixStart + pos
                val publicSuffixLength = publicSuffixEnd - publicSuffixStart
                // The labels from `labelIndex` onward are compared as if joined with dots, without
                // building a string. For example, labels ["a","co","uk"] with index 1 compare as
                // "co.uk".
                var currentLabelIndex = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var ruleIndex = 0
                var byteDiff: Int
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        val data = DomainRules.bytes
                        labelByte = domainLabels[currentLabelIndex][labelByteIndex].toInt() and 255
                    }

                    val data = DomainRules.bytes

                    // Both sides are compared as unsigned 0–255 values, so the order agrees with
                    // byte-wise sorting of the rules.
                    byteDiff = labelByte - (rules[publicSuffixStart + ruleIndex].toInt() and 255)
                    if (byteDiff != 0) {
                        break
                    }
                    ++ruleIndex
                    ++labelByteIndex
                    // The loop stops at the first differing byte, at the end of the rule, or at
                    // the end of the last label.
                    if (ruleIndex == publicSuffixLength) {
                        break
                    }
                    if (domainLabels[currentLabelIndex].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabelIndex == domainLabels.size - 1) {
                        break
                    }
                    // The next step compares a '.'; setting the byte index to -1 makes the
                    // increment after that comparison land on 0.
                    currentLabelIndex++
                    expectDot = true
                    labelByteIndex = -1
                }

                // A positive difference means the domain sorts after this line, so the search
                // moves past its '\n'; a negative one falls through to `high = middle`.
                if (byteDiff >= 0) {
                    if (byteDiff > 0) {
                        low = publicSuffixEnd + 1
                        continue
                    }
                    // With equal bytes, one side ran out first. The rule running out with label
                    // bytes left means the domain sorts later. The labels running out with rule
                    // bytes left means the domain sorts earlier. Both at 0 is a match. For
                    // example, ["co","uk"] against "co.uk" ends with 0 left on both sides and
                    // returns the rule.
                    val publicSuffixBytesLeft = publicSuffixLength - ruleIndex
                    var labelBytesLeft = domainLabels[currentLabelIndex].size - labelByteIndex
                    for (i in currentLabelIndex + 1 until domainLabels.size) {
                        labelBytesLeft += domainLabels[i].size
                    }
                    if (labelBytesLeft >= publicSuffixBytesLeft) {
                        if (labelBytesLeft <= publicSuffixBytesLeft) {
                            // The whole rule line is decoded as UTF-8, excluding its '\n'.
                            return String(rules, publicSuffixStart, publicSuffixLength, StandardCharsets.UTF_8)
                        }
                        low = publicSuffixEnd + 1
                        continue
                    }
                }
                // `middle` is the '\n' before the probed line, or -1, so this line is excluded; -1
                // ends the loop.
                high = middle
            }

            // No rule found.
            return null
        }

        @JvmStatic
        fun eraseTypeParameterUpperBound(
            typeParameterDescriptor: TypeParameterDescriptor,
            attr: JavaTypeAttributes,
            typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
            erasedUpperBound: KotlinType
        ): TypeProjection {
            // Non-raw attributes are forced to INFLEXIBLE, so the FLEXIBLE_LOWER_BOUND branch is
            // reached only for raw attributes.
            var resultAttr = attr
            if (!resultAttr.isRaw) {
                resultAttr = resultAttr.withFlexibility(JavaTypeFlexibility.INFLEXIBLE)
            }

            // The three flexibility values are covered, so the `when` needs no else branch.
            return when (resultAttr.flexibility) {
                JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND ->
                    TypeProjectionImpl(Variance.INVARIANT, erasedUpperBound)

                JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND, JavaTypeFlexibility.INFLEXIBLE ->
                    if (!typeParameterDescriptor.variance.allowsOutPosition) {
                        TypeProjectionImpl(
                            Variance.INVARIANT, DescriptorUtilsKt.getBuiltIns(typeParameterDescriptor).nothingType
                        )
                    } else {
                        // A bound with no type parameters is handed to TypeUtils.l. Otherwise it is
                        // kept with out-variance.
                        if (erasedUpperBound.constructor.parameters.isEmpty()) {
                            // This branch returns a star projection of the parameter built from
                            // the adjusted attributes, not `erasedUpperBound`.
                            TypeUtils.makeStarProjection(typeParameterDescriptor, resultAttr)
                        } else
                            TypeProjectionImpl(Variance.OUT_VARIANCE, erasedUpperBound)
                    }
            }
        }

        /**
         * 分段线性插值，超出最大参考值时按末点比例外推
         *
         * @param input 输入值，符号会保留到结果中
         * @param x     升序排列的参考点
         * @param y     与参考点对应的值
         */
        @JvmStatic
        fun interpolate(input: Float, x: FloatArray, y: FloatArray): Float {
            // 取绝对值用于查找
            val rangeRatio = Math.abs(input)
            // 正负符号
            val sign = Math.signum(input)
            // `x` must be sorted ascending and non-empty, and `y` must be at least as long. A miss
            // returns -(insertion point) - 1.
            val baseRatio = Arrays.binarySearch(x, rangeRatio)
            return if (baseRatio >= 0) {
                // 精确命中参考点
                sign * y[baseRatio]
            } else {
                // 未命中，取插入位置
                val leftShift = -(baseRatio + 1)
                // 超过最大参考值
                if (leftShift - 1 >= x.size - 1) {
                    // Past the last point, it extrapolates along the line from the origin through
                    // the last point, using the signed input. For example, x=[1,2,4], y=[10,20,40]
                    // and input 5 give 40/4*5 = 50. A last x of 0 yields 0 and avoids dividing by
                    // zero.
                    val denominator = x[x.size - 1]
                    if (denominator == 0.toFloat()) 0.toFloat() else y[x.size - 1] / denominator * input
                } else {
                    // 确定左右两个参考点
                    var leftRatio = 0f
                    var rightRatio = 0f
                    var leftSpeed = 0f
                    var rightSpeed = 0f

                    // Below the first reference point, it interpolates from the origin (0,0). For
                    // example, input 0.5 against (1,10) gives 5.
                    if (leftShift - 1 == -1) {
                        rightRatio = x[0]
                        rightSpeed = y[0]
                    } else {
                        // For example, x=[1,2,4], y=[10,20,40] and input -3 give insertion point
                        // 2, so 3 lies between (2,20) and (4,40). The ratio is 0.5, the speed 30,
                        // and the result -30.
                        leftRatio = x[leftShift - 1]
                        rightRatio = x[leftShift]
                        leftSpeed = y[leftShift - 1]
                        rightSpeed = y[leftShift]
                    }

                    // 计算当前值在两点之间的比例值
                    var ratio = if (leftRatio == rightRatio) 0.toFloat() else (rangeRatio - leftRatio) / (rightRatio - leftRatio)
                    // 取介于0~1之间的比例值
                    ratio = Math.min(1.toFloat(), ratio)
                    // Equal neighbours give ratio 0, i.e. the left value; clamping keeps the ratio
                    // within [0,1].
                    ratio = Math.max(0.toFloat(), ratio)
                    val speed = leftSpeed + ratio * (rightSpeed - leftSpeed)

                    // 恢复原始符号
                    return sign * speed
                }
            }
        }

        @JvmStatic
        fun marshalBundleList(collection: ImmutableList<*>, value: Long): ByteArray {
            // Each converted item is cast to Bundle, so any other result throws
            // ClassCastException.
            val converter = p_2(10)
            val bundleCollection = ArrayList<Bundle>(collection.size)
            for (item in collection) {
                bundleCollection.add(converter.apply(item) as Bundle)
            }
            val bundle = Bundle()
            // A reader must use the same keys, "c" for the list and "d" for the value, to unpack
            // these bytes.
            bundle.putParcelableArrayList("c", bundleCollection)
            bundle.putLong("d", value)
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            // marshall returns its own array, so recycling the parcel afterwards leaves `bytes`
            // intact.
            val bytes = parcel.marshall()
            parcel.recycle()
            return bytes
        }

        /**
         * 获取单例
         *
         * @return DeviceHelper
         */
        @JvmStatic
        fun getInstance(): DeviceHelper? {
            // Creates a kind-0 instance on first use; the second null check inside the lock stops
            // two threads that passed the first check from each creating one.
            if (instance == null) {
                synchronized(DeviceHelper::class.java) {
                    if (instance == null) instance = DeviceHelper(0)
                }
            }
            return instance
        }

        //region 清空布局

        @JvmStatic
        fun clearViews(viewGroup: ViewGroup) {
            val defaultValue = ViewConstants.DEFAULT_VALUE
            // Removes every child view, leaving the group empty.
            viewGroup.removeAllViews()
        }

        //endregion

        //region 检测是否需要请求权限

        @JvmStatic
        fun requestPermissions(listener: OnBackListener, permissions: Array<String>, granted: PermissionCallback) {
            // `arrayListOf(permissions)` wraps the whole array as a single element; the nested
            // forEach below walks its entries.
            val permissionsList = arrayListOf(permissions)
            // When the listener's activity is not alive, this returns without requesting anything
            // or calling `granted`.
            if (!ActivityUtils.isActivityAlive(listener.getActivity())) return

            val ds = listener.getActivity()
            // 获取没有允许的权限列表
            val denyPermissions = arrayListOf<String>()
            permissionsList.forEach { group ->
                group.forEach {
                    // A permission listed twice and not granted appears twice in the denied list.
                    if (ContextCompat.checkSelfPermission(ds, it) != PackageManager.PERMISSION_GRANTED) {
                        denyPermissions.add(it)
                    }
                }
            }

            if (denyPermissions.size > 0) {
                // 去申请权限
                listener.permissionCallback = granted
                val permissionArray = denyPermissions.toTypedArray()
                listener.requestPermissions(permissionArray, 10086)
                ActivityCompat.requestPermissions(ds, permissionArray, 10086)
            } else {
                // With nothing denied, `granted` is called synchronously, before this method
                // returns.
                granted.onGranted()
            }
        }

        /**
         * 是否已拥有全部权限
         *
         * @param context     context
         * @param permissions 多个权限
         * @return true 已全部允许，false 有权限没允许
         */
        @JvmStatic
        fun hasPermissions(context: Context, permissions: Array<String>) = permissions.all {
            // An empty `permissions` array returns true.
            ContextCompat.checkSelfPermission(context.applicationContext, it) ==
                    PackageManager.PERMISSION_GRANTED
        }


        @JvmStatic
        fun hasMediaPermission(type: Int, context: Context): Boolean {
            // 检查相应的访问权限 | 存储权限
            var required = false
            // From API 33 (TIRAMISU), type 1 checks images, 2 video and 3 audio, and any other
            // type needs both images and video. Earlier versions check READ_EXTERNAL_STORAGE
            // whatever the type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                when (type) {
                    1 -> { // 图片
                        required =
                            hasPermissions(
                                context,
                                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                            )
                    }

                    2 -> { // 视频
                        required =
                            hasPermissions(
                                context,
                                arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
                            )
                    }

                    3 -> { // 音频
                        required =
                            hasPermissions(
                                context,
                                arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
                            )
                    }

                    else -> { // 图片和视频
                        // `&&` stops early, so the video check runs only when images are granted.
                        required = hasPermissions(
                            context,
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                        ) && hasPermissions(
                            context,
                            arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
                        )
                    }
                }
            } else {
                required =
                    hasPermissions(
                        context,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    )
            }

            // True means every required permission is already granted.
            return required
        }

        //endregion
    }
}
