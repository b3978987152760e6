/*
 * Packs several unrelated jobs into one class. Its four untyped fields f1–f4 change meaning with
 * the kind code passed to the primary constructor. Each secondary constructor fills the fields for
 * one role, and each method casts them back, so a method only works on a holder of the kind that
 * set those fields up. The roles here are a SharedPreferences wrapper (kind 9), a timed block list
 * with weighted random selection (single-int constructor, any value but 11), a notification
 * builder (kind 2), a dialog layout binder (kind 4), annotation visitors (kinds 6 and 7) and a
 * fling velocity helper (kind 1). Calling a method on a holder of another kind fails at a cast or
 * reads an object meant for a different role.
 */
package app.dialog2

import android.app.Notification
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.RelativeLayout
import androidx.camera.core.impl.y0_2
import androidx.collection.ArraySet
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.core.graphics.drawable.IconCompat
import androidx.work.impl.WorkDatabase_Impl
import app.annotation.AnnotationArgumentsCollector
import app.api.ApiClient
import app.buffer.SizedArray
import app.buffer.SizedBuffer
import app.camera.ClickHandler
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt as CollectionCompat
import callbacks.ConfigBuilder
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassReference
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import app.dialog.Alignment
import app.dialog.DialogState
import app.dialog.RootLayoutCallback
import app.dialog.RootLayoutTask
import app.dialogbase.Toggle
import app.dialogmode.ImplMode
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as SourceRef
import app.handler.TaskRunnable
import app.icon.IconConverter
import app.imageload.ImageDefaults
import app.imageload.ImageFetcher
import app.imageload.ImageSource
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils as ParameterLookup
import app.notification.NotificationAction
import app.notification.NotificationApi20
import app.notification.NotificationApi21
import app.notification.NotificationApi23
import app.notification.NotificationApi24
import app.notification.NotificationApi26
import app.notification.NotificationApi28
import app.notification.NotificationApi29
import app.notification.NotificationApi31
import app.notification.NotificationPerson
import app.notification.NotificationSpec
import app.notification.PersonConverter
import app.selection.WeightedCandidate
import app.source.DataSource
import app.util3.StringUtils
import com.google.common.collect.Iterables
import com.kongzue.dialogx.R
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import com.kongzue.dialogx.util.views.MaxRelativeLayout
import com.nostra13.universalimageloader.core.DisplayImageOptions
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Objects
import java.util.Random
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import app.annotation.AnnotationLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue.Value.NormalClass
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Shared holder whose four slots hold different objects depending on [kind].
 */
class MultiRoleHolder(
    @JvmField var f1: Any?,
    @JvmField var f2: Any?,
    @JvmField var f3: Any?,
    @JvmField var f4: Any?,
    @JvmField var kind: Int
) : AnnotationArrayArgumentVisitor {

    /**
     * Kind 3 keeps only the data source, in f1.
     */
    constructor(source: DataSource) : this(source, null, null, null, 3)

    /**
     * Kind 9 wraps a preferences file. f1 holds the file name and f4 the context, so commit can
     * reopen the file later. f2 holds the SharedPreferences and stays null when the context is
     * null; then getString returns "" and remove does nothing.
     */
    constructor(context: Context?, name: String?) : this(name, null, null, context, 9) {
        if (context != null) {
            f2 = context.getSharedPreferences(name, 0)
        }
    }

    /**
     * Kind 0 stores the database in f1 and three statement objects built over it in f2–f4; the int
     * given to each is passed on unchanged.
     */
    constructor(database: WorkDatabase_Impl) : this(
        database,
        StatementAdapter(database, 4),
        SharedStatement(database, 2),
        SharedStatement(database, 3),
        0
    )

    /**
     * Kind 5 builds all three ImageSource objects and the fetcher on the application context
     * rather than the passed one, so the holder does not keep a shorter-lived context alive. The
     * sources differ only by their last argument, 0, 1 and 2.
     */
    constructor(context: Context, options: DisplayImageOptions?) : this(null, null, null, null, 5) {
        val first = ImageSource(context.applicationContext, options, 0)
        val second = ImageSource(context.applicationContext, options, 1)
        val fetcherContext = context.applicationContext
        ImageDefaults.level
        val fetcher = ImageFetcher(fetcherContext, options)
        val third = ImageSource(context.applicationContext, options, 2)
        f1 = first
        f2 = second
        f3 = fetcher
        f4 = third
    }

    /**
     * Only 11 selects the buffer layout. Every other value gets the selection layout that
     * filterAvailable and selectCandidate expect: f1 and f2 map keys and priorities to expiry
     * times, f3 caches picks and f4 is the random source.
     */
    constructor(kind: Int) : this(null, null, null, null, kind) {
        when (kind) {
            11 -> {
                // Kind 11 fills all four slots with fixed-capacity buffers and arrays of 128, 256,
                // 256 and 512.
                f1 = SizedBuffer(128)
                f4 = SizedBuffer(256)
                f3 = SizedArray(256)
                f2 = SizedArray(512)
            }

            else -> {
                val random = Random()
                f3 = HashMap<Any?, Any?>()
                f4 = random
                f1 = HashMap<Any?, Long>()
                f2 = HashMap<Any?, Long>()
            }
        }
    }

    /**
     * Kind 2 turns the spec into the builder returned by NotificationApi26.createBuilder, kept in
     * f2. f1 holds the context, f3 the spec, and f4 an extras Bundle that is filled as the build
     * goes on.
     */
    constructor(spec: NotificationSpec) : this(null, null, null, null, 2) {
        ArrayList<Any?>()
        f4 = Bundle()
        f3 = spec
        val context = spec.context
        f1 = context
        val builder = NotificationApi26.createBuilder(context, spec.channelId)
        f2 = builder
        val notification = spec.notification
        // Fields of the spec's base notification are copied first. Each boolean setter gets true
        // only when its bit is set in notification.flags.
        builder.setWhen(notification.`when`).setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
            .setContentTitle(spec.contentTitle).setContentText(spec.contentText)
            .setContentInfo(null).setContentIntent(spec.contentIntent).setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and 0x80) != 0).setNumber(spec.number)
            .setProgress(0, 0, false)
        val largeIcon = spec.largeIcon
        // The large icon is converted with the spec's context; when the spec has none, null is
        // passed.
        NotificationApi23.setLargeIcon(builder, if (largeIcon == null) null else IconConverter.toIcon(largeIcon, context))
        builder.setSubText(spec.subText).setUsesChronometer(false).setPriority(spec.priority)
        // A missing action icon is created from iconRes and written back onto the action, so the
        // action keeps it afterwards. An iconRes of 0 leaves the icon null, and the action is then
        // built without an icon.
        for (action in spec.actions as ArrayList<NotificationAction>) {
            if (action.icon == null) {
                val iconRes = action.iconRes
                if (iconRes != 0) {
                    action.icon = IconCompat.createWithResource(null, "", iconRes)
                }
            }
            val icon = action.icon
            val actionBuilder = NotificationApi23.createActionBuilder(
                if (icon != null) IconConverter.toIcon(icon, null) else null,
                action.title,
                action.actionIntent
            )
            val actionExtras = action.extras
            // The action extras are copied into a fresh Bundle, so the keys written below do not
            // land in the action's own extras.
            val bundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
            val allowGeneratedReplies = action.allowGeneratedReplies
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            // Each value is set twice, once in the bundle and once on the builder through a
            // versioned helper. The setters for API 28, 29 and 31 run only on those levels or
            // later, while the bundle keys are always written.
            val sdkInt = Build.VERSION.SDK_INT
            NotificationApi24.setAllowGeneratedReplies(actionBuilder, allowGeneratedReplies)
            bundle.putInt("android.support.action.semanticAction", 0)
            if (sdkInt >= 28) {
                NotificationApi28.setSemanticAction(actionBuilder, 0)
            }
            if (sdkInt >= 29) {
                NotificationApi29.setContextual(actionBuilder, false)
            }
            if (sdkInt >= 31) {
                NotificationApi31.setAuthenticationRequired(actionBuilder, false)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            NotificationApi20.addExtras(actionBuilder, bundle)
            NotificationApi20.addAction(builder, NotificationApi20.build(actionBuilder))
        }
        val extras = spec.extras
        // The spec extras go into f4 here; the car-extensions copy is added to f4 later.
        if (extras != null) {
            (f4 as Bundle).putAll(extras)
        }
        val sdkInt = Build.VERSION.SDK_INT
        builder.setShowWhen(spec.showWhen)
        NotificationApi20.setLocalOnly(builder, spec.localOnly)
        NotificationApi20.setGroup(builder, spec.groupKey)
        NotificationApi20.setSortKey(builder, null)
        NotificationApi20.setGroupSummary(builder, false)
        NotificationApi21.setCategory(builder, spec.category)
        NotificationApi21.setColor(builder, spec.color)
        NotificationApi21.setVisibility(builder, spec.visibility)
        NotificationApi21.setPublicVersion(builder, null)
        NotificationApi21.setSound(builder, notification.sound, notification.audioAttributes)
        // Below API 28 persons are handed to the builder as strings: the person's uri, else
        // "name:" plus the name, else an empty string. For example, a person with uri "tel:1" and
        // another with only the name "Ann" give ["tel:1", "name:Ann"].
        var people = spec.people as ArrayList<String?>?
        val persons = spec.persons as ArrayList<NotificationPerson>?
        if (sdkInt < 28) {
            val list: ArrayList<String?>?
            if (persons == null) {
                list = null
            } else {
                list = ArrayList(persons.size)
                for (person in persons) {
                    var uri = person.uri
                    if (uri == null) {
                        val name = person.name
                        uri = if (name != null) "name:$name" else ""
                    }
                    list.add(uri)
                }
            }
            if (list != null) {
                if (people == null) {
                    people = list
                } else {
                    // The merge keeps each string only once, so ["a","b"] and ["b","c"] give three
                    // entries. The new list follows ArraySet's iteration order, not the order in
                    // which items were added.
                    val size = list.size
                    val capacity = people.size + size
                    val merged = ArraySet<String?>(capacity)
                    merged.addAll(list)
                    merged.addAll(people)
                    people = ArrayList(merged)
                }
            }
        }
        // On API 28 and later, people holds only spec.people; the persons are added as person
        // objects further down.
        if (people != null && !people.isEmpty()) {
            for (person in people) {
                NotificationApi21.addPerson(builder, person)
            }
        }
        val invisibleActions = spec.invisibleActions as ArrayList<*>
        if (invisibleActions.size > 0) {
            // Invisible actions go into the "android.car.EXTENSIONS" bundle of the spec's extras.
            // Each action becomes its own Bundle under the key "0", "1" and so on, in list order,
            // and the whole set is stored under "invisible_actions".
            var carExtensions = spec.requireExtras().getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            // The copy is taken before either bundle changes. The spec's bundle and the copy kept
            // in f4 are then separate objects that share one actionsBundle.
            val carExtensionsCopy = Bundle(carExtensions)
            val actionsBundle = Bundle()
            for (index in 0 until invisibleActions.size) {
                val key = index.toString()
                val action = invisibleActions[index] as NotificationAction
                val actionBundle = Bundle()
                if (action.icon == null) {
                    val iconRes = action.iconRes
                    if (iconRes != 0) {
                        action.icon = IconCompat.createWithResource(null, "", iconRes)
                    }
                }
                val icon = action.icon
                // The icon is stored only by resId, with 0 when the action has no icon.
                actionBundle.putInt("icon", if (icon != null) icon.resId else 0)
                actionBundle.putCharSequence("title", action.title)
                actionBundle.putParcelable("actionIntent", action.actionIntent)
                val actionExtras = action.extras
                val extrasCopy = if (actionExtras != null) Bundle(actionExtras) else Bundle()
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
                actionBundle.putBundle("extras", extrasCopy)
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
                actionBundle.putInt("semanticAction", 0)
                actionsBundle.putBundle(key, actionBundle)
            }
            carExtensions.putBundle("invisible_actions", actionsBundle)
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle)
            // The updated car bundle is written back into the spec's extras through requireExtras,
            // and the copy goes into f4.
            spec.requireExtras().putBundle("android.car.EXTENSIONS", carExtensions)
            (f4 as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }
        val sdkLevel = Build.VERSION.SDK_INT
        builder.setExtras(spec.extras)
        NotificationApi24.setRemoteInputHistory(builder, null)
        // The remaining API 24 and 26 options get fixed null, zero or false values. Colorized is
        // set only when the spec marks it as set; otherwise the builder keeps its default.
        NotificationApi26.setBadgeIconType(builder, 0)
        NotificationApi26.setSettingsText(builder, null)
        NotificationApi26.setShortcutId(builder, null)
        NotificationApi26.setTimeoutAfter(builder, 0L)
        NotificationApi26.setGroupAlertBehavior(builder, 0)
        if (spec.colorizedSet) {
            NotificationApi26.setColorized(builder, spec.colorized)
        }
        // A channel carries its own sound, lights and vibration.
        if (!TextUtils.isEmpty(spec.channelId)) {
            // This runs after the earlier setSound, setDefaults, setLights and setVibrate calls,
            // so when a channel id is present those values are replaced.
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
        }
        if (sdkLevel >= 28) {
            // The cast requires spec.persons to be non-null on API 28 and later.
            for (person in persons as ArrayList<NotificationPerson>) {
                NotificationApi28.addPerson(builder, PersonConverter.toAndroidPerson(person))
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            NotificationApi29.setAllowSystemGeneratedContextualActions(
                builder,
                spec.allowSystemGeneratedContextualActions
            )
            NotificationApi29.setBubbleMetadata(builder, null)
        }
    }

    /**
     * Kind 6: f1 holds the member signature, f2 a fresh list of annotations, and f3 and f4 both
     * hold the store. visitEnd reads the store from f3, and visitParameterAnnotation reads it from
     * f4.
     */
    constructor(store: MemberAnnotationStore, signature: MemberSignatureKey) : this(signature, ArrayList<Any?>(), store, store, 6)

    /**
     * Kind 1 holds only the client that getVelocityFromNanos reads from f1.
     */
    constructor(client: ApiClient) : this(client, null, null, null, 1)

    /**
     * Kind 4 binds a dialog state to its inflated view. f1 becomes the R.id.box_root layout, f2
     * the R.id.box_custom container, f4 the state, and f3 later holds the last alignment applied.
     * A null view leaves f1 and f2 null, so refreshView does nothing.
     */
    constructor(state: DialogState, view: View?) : this(null, null, null, state, 4) {
        if (view != null) {
            state.dialogView = WeakReference(view)
            // The cast requires box_root to exist in the view and to be a
            // DialogXBaseRelativeLayout.
            val layout = view.findViewById<View>(R.id.box_root) as DialogXBaseRelativeLayout
            f1 = layout
            f2 = view.findViewById<View>(R.id.box_custom) as MaxRelativeLayout?
            val dialog = state.dialog
            layout.b = WeakReference(dialog)
            if (dialog != null) {
                val viewMode = ImplMode.VIEW
                // Fits-system-windows is turned on for every impl mode except VIEW.
                if (dialog.implMode != viewMode) {
                    layout.setFitsSystemWindows(true)
                }
            }
            if (layout.c1 != null) {
                Objects.toString(layout.parentDialog)
                val insets = layout.c1
                val left = insets.left
                val top = insets.top
                val right = insets.right
                val bottom = insets.bottom
                Objects.toString(layout.parentDialog)
                layout.parentDialog
                // When c1 is non-null and k0 is true, c1's left, top, right and bottom values
                // become the layout padding.
                if (layout.k0) {
                    layout.setPadding(left, top, right, bottom)
                }
            }
            layout.V0 = RootLayoutCallback(this)
            layout.W0 = ConfigBuilder(this, 4)
            // The holder is registered on the state before refreshView runs. The posted
            // RootLayoutTask runs later, on the layout's message queue.
            layout.post(RootLayoutTask(this))
            state.dialogHolder = this
            refreshView()
        }
    }

    /**
     * Kind 7 collects one annotation array argument. f1 gathers the elements, f2 is the loader, f3
     * is the argument name (possibly null) and f4 is the collector that visitEnd fills.
     */
    constructor(loader: AnnotationLoader, name: SimpleName?, collector: AnnotationArgumentsCollector?) : this(
        ArrayList<Any?>(),
        loader,
        name,
        collector,
        7
    )

    /**
     * Handles an annotation nested in an array. The loader's q gets a fresh argument list, and the
     * returned ArrayAnnotationVisitor keeps this holder as its parent together with that list and
     * q's visitor.
     */
    override fun visitAnnotation(classId: ClassReference): AnnotationArgumentVisitor {
        val arguments = ArrayList<Any?>()
        val source = SourceElement.NO_SOURCE
        val visitor = (f2 as AnnotationLoader).q(classId, source, arguments)
        val result = ArrayAnnotationVisitor()
        result.visitor = visitor
        result.parent = this
        result.arguments = arguments
        result.delegate = visitor
        return result
    }

    /**
     * Each plain element is converted by AnnotationLoader.v using this argument's name, then
     * appended to f1 in visit order.
     */
    override fun visit(value: Any?) {
        (f1 as ArrayList<Any?>).add(AnnotationLoader.v(f2 as AnnotationLoader, f3 as SimpleName?, value))
    }

    override fun visitEnum(classId: ClassReference, name: SimpleName) {
        (f1 as ArrayList<Any?>).add(EnumValue(classId, name))
    }

    /**
     * Class literals are wrapped as a KClassValue of a normal class before being appended, just as
     * enum entries are wrapped as EnumValue.
     */
    override fun visitClassLiteral(value: ClassLiteralValue) {
        (f1 as ArrayList<Any?>).add(KClassValue(NormalClass(value)))
    }

    /**
     * Kind 9 only. Returns "" when there is no preferences object or when StringUtils.isEmpty
     * reports the stored value empty. A missing key also gives "", because "" is the default
     * passed to getString.
     */
    fun getString(key: String?): String? {
        val preferences = f2 as SharedPreferences?
        if (preferences != null) {
            val value = preferences.getString(key, "")
            if (!StringUtils.isEmpty(value)) {
                return value
            }
        }
        return ""
    }

    /**
     * Selection kind. Expired entries are pruned from both block maps first, so blocks lapse with
     * time and need no explicit removal. A candidate is kept only when neither its key is in f1
     * nor its priority is in f2. For example, with f2 = {5: later}, every priority-5 candidate is
     * skipped.
     */
    fun filterAvailable(candidates: List<*>): ArrayList<WeightedCandidate> {
        // elapsedRealtime is a monotonic clock that wall-clock changes do not move, so the expiry
        // values stored in the maps must use the same clock.
        val now = SystemClock.elapsedRealtime()
        val blockedKeys = f1 as HashMap<Any?, Long>
        removeExpired(now, blockedKeys)
        val blockedPriorities = f2 as HashMap<Any?, Long>
        removeExpired(now, blockedPriorities)
        val available = ArrayList<WeightedCandidate>()
        for (i in candidates.indices) {
            val candidate = candidates[i] as WeightedCandidate
            if (!blockedKeys.containsKey(candidate.key) && !blockedPriorities.containsKey(candidate.priority)) {
                available.add(candidate)
            }
        }
        return available
    }

    /**
     * Kind 9. Pending edits are written synchronously through commit(). After that, when f2 is
     * already non-null, the file named by f1 is reopened through the f4 context and f2 is
     * replaced. The editor stays in f3.
     */
    fun commit() {
        System.currentTimeMillis()
        val editor = f3 as SharedPreferences.Editor?
        editor?.commit()
        if ((f2 as SharedPreferences?) != null) {
            val context = f4 as Context?
            if (context != null) {
                f2 = context.getSharedPreferences(f1 as String?, 0)
            }
        }
    }

    override fun visitEnd() {
        // Kind 6 stores the collected annotations under its signature only when at least one was
        // collected. Every other kind is handled with the kind 7 array-argument layout.
        when (kind) {
            6 -> {
                val annotations = f2 as ArrayList<*>
                if (!annotations.isEmpty()) {
                    ((f3 as MemberAnnotationStore).memberAnnotations as HashMap<Any?, Any?>)[f1 as MemberSignatureKey] = annotations
                }
                return
            }

            else -> {
                val elements = f1 as ArrayList<Any?>
                val collector = f4 as AnnotationArgumentsCollector
                // When the name is null, nothing is added to the collector.
                val name = f3 as SimpleName?
                if (name != null) {
                    val parameter = ParameterLookup.getAnnotationParameterByName(
                        name,
                        collector.annotationClass as kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
                    )
                    // With a known parameter, all collected elements become one array value of
                    // that parameter's type. Otherwise, for the "value" argument, and only when
                    // the loader's p check passes for the class, just the AnnotationValue elements are kept
                    // and their a fields are added to the collector's result. Any other name is
                    // dropped.
                    if (parameter != null) {
                        val arguments = collector.arguments as HashMap<Any?, Any?>
                        val values = CollectionCompat.compact(elements) as List<kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>>
                        val type: KotlinType = (parameter as ValueParameterDescriptor).type
                        arguments[name] = TypedArrayValue(values, type)
                    } else if ((collector.loader as AnnotationLoader).p(collector.classId as ClassReference) &&
                        name.asString() == "value"
                    ) {
                        val annotationValues = ArrayList<AnnotationValue>()
                        for (element in elements) {
                            if (element is AnnotationValue) {
                                annotationValues.add(element)
                            }
                        }
                        val result = collector.result as MutableCollection<Any?>
                        for (annotationValue in annotationValues) {
                            result.add(annotationValue.value as kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Kind 9. Empty keys and the key "t" are ignored. The editor is opened lazily into f3 and
     * reused by later remove calls until commit writes it out; without a preferences object
     * nothing happens.
     */
    fun remove(key: String?) {
        if (!StringUtils.isEmpty(key) && key != "t") {
            if ((f3 as SharedPreferences.Editor?) == null) {
                val preferences = f2 as SharedPreferences?
                if (preferences != null) {
                    f3 = preferences.edit()
                }
            }
            val editor = f3 as SharedPreferences.Editor?
            editor?.remove(key)
        }
    }

    /**
     * Kind 4. The clicked view is disabled at once. The dismissing flag is set before the task is
     * posted, so any later call returns early. With no content container, the flag stays false and
     * nothing is posted.
     */
    fun dismiss(view: View?) {
        if (view != null) {
            view.isEnabled = false
        }
        val state = f4 as DialogState
        if (!state.dismissing) {
            val content = f2 as MaxRelativeLayout?
            if (content != null) {
                state.dismissing = true
                content.post(TaskRunnable(this, 6))
            }
        }
    }

    /**
     * Kind 4. Uses the given animation, else the content container's current animation. Its
     * duration is used unless it is 0 or there is no animation, in which case 300 ms is used; any
     * exitDuration other than -1 overrides both. For example, a null argument and a container
     * animation of 250 give 250, and an exitDuration of 400 gives 400. A null argument requires f2
     * to be non-null.
     */
    fun getAnimationDuration(animation: Animation?): Long {
        var current = animation
        if (current == null) {
            val content = f2 as MaxRelativeLayout
            if (content.animation != null) {
                current = content.animation
            }
        }
        val duration = if (current != null && current.duration != 0L) current.duration else 300L
        val customDuration = (f4 as DialogState).exitDuration
        return if (customDuration != -1L) customDuration else duration
    }

    /**
     * Kind 1. The decay spec is rebuilt from client.flingSpec on each call, so a change to that
     * spec applies on the next call.
     */
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector1D, initialVelocity: AnimationVector1D): AnimationVector1D {
        val client = f1 as ApiClient
        // The client's fling decay spec gives the velocity (per second) at the play time; the
        // result is kept in f3.
        f3 = (client.flingSpec as FloatDecayAnimationSpec).generateDecayAnimationSpec<Float>()
            .vectorize(Float.VectorConverter)
            .getVelocityFromNanos(playTimeNanos, initialValue, initialVelocity)
        return f3 as AnimationVector1D
    }

    /**
     * Walks the chain of holders linked through f1 and compares each f2 with the descriptor using
     * equals. It returns true at the first match and false when the chain ends. For example, with
     * this.f2 = A and a parent whose f2 = B, B gives true and C gives false. The recursion depth
     * equals the chain length.
     */
    fun containsDescriptor(descriptor: DeclarationDescriptor): Boolean {
        if ((f2 as DeclarationDescriptor?) != descriptor) {
            val parent = f1 as MultiRoleHolder?
            if (parent == null || !parent.containsDescriptor(descriptor)) {
                return false
            }
        }
        return true
    }

    /**
     * Kind 4. Does nothing until a root is bound in f1 and state.host() is non-null. The screen
     * paddings are copied into root.f1 in the order left, top, right, bottom.
     */
    fun refreshView() {
        val root = f1 as DialogXBaseRelativeLayout?
        if (root != null) {
            val state = f4 as DialogState
            if (state.host() != null) {
                val paddings = state.screenPaddings
                val left = paddings[0]
                var clickable = true
                val top = paddings[1]
                val right = paddings[2]
                val bottom = paddings[3]
                val rootPaddings = root.f1
                rootPaddings[0] = left
                rootPaddings[1] = top
                rootPaddings[2] = right
                rootPaddings[3] = bottom
                val content = f2 as MaxRelativeLayout?
                if (content != null) {
                    var layoutParams = content.layoutParams as RelativeLayout.LayoutParams?
                    val lastAlignment = f3 as Alignment?
                    // Reuse the current params only while the alignment is unchanged.
                    if (layoutParams == null || (lastAlignment != null && lastAlignment != state.alignment)) {
                        layoutParams = RelativeLayout.LayoutParams(-2, -2)
                    }
                    // Every case except CENTER removes rule 13, the only rule CENTER adds, so
                    // reused params lose that rule. CENTER removes rules 10 and 12, which the top
                    // and bottom cases add. Any alignment not listed leaves the params as they
                    // were.
                    when (state.alignment) {
                        Alignment.TOP_LEFT, Alignment.LEFT_TOP -> {
                            layoutParams.removeRule(13)
                            layoutParams.addRule(10)
                            layoutParams.addRule(9)
                        }

                        Alignment.TOP, Alignment.TOP_CENTER -> {
                            layoutParams.removeRule(13)
                            layoutParams.addRule(10)
                            layoutParams.addRule(14)
                        }

                        Alignment.TOP_RIGHT, Alignment.RIGHT_TOP -> {
                            layoutParams.removeRule(13)
                            layoutParams.addRule(10)
                            layoutParams.addRule(11)
                        }

                        Alignment.BOTTOM_LEFT, Alignment.LEFT_BOTTOM -> {
                            layoutParams.removeRule(13)
                            layoutParams.addRule(12)
                        }

                        Alignment.BOTTOM, Alignment.BOTTOM_CENTER -> {
                            layoutParams.removeRule(13)
                            layoutParams.addRule(12)
                            layoutParams.addRule(14)
                        }

                        Alignment.BOTTOM_RIGHT, Alignment.RIGHT_BOTTOM -> {
                            layoutParams.removeRule(13)
                            layoutParams.addRule(12)
                            layoutParams.addRule(11)
                        }

                        Alignment.CENTER -> {
                            layoutParams.removeRule(10)
                            layoutParams.removeRule(12)
                            layoutParams.addRule(13)
                        }

                        Alignment.LEFT, Alignment.LEFT_CENTER -> {
                            layoutParams.removeRule(13)
                            layoutParams.addRule(9)
                            layoutParams.addRule(15)
                        }

                        Alignment.RIGHT, Alignment.RIGHT_CENTER -> {
                            layoutParams.removeRule(13)
                            layoutParams.addRule(11)
                            layoutParams.addRule(15)
                        }

                        else -> {
                        }
                    }
                    // f3 records the alignment just applied, and the next call compares against
                    // it.
                    f3 = state.alignment
                    content.layoutParams = layoutParams
                }
                root.k0 = state.autoPadding
                // The root gets a click listener only when mask clicks are enabled and either the
                // override is TRUE or, with no override, cancelableDefault is true; otherwise its
                // listener is cleared. With mask clicks disabled, the root is only made
                // non-clickable and its listener is left as it was.
                if (state.maskClickEnabled) {
                    val cancelableOverride = state.cancelableOverride
                    if (cancelableOverride != null) {
                        if (cancelableOverride != Toggle.TRUE) {
                            clickable = false
                        }
                    } else {
                        clickable = state.cancelableDefault
                    }
                    if (clickable) {
                        root.setOnClickListener(ClickHandler(this, 10))
                    } else {
                        root.setOnClickListener(null)
                    }
                } else {
                    root.isClickable = false
                }
                val customView = state.customView
                // A view can have only one parent, so the custom view is removed from its old
                // parent before it is added to content. It is skipped when it is already in
                // content, or when content's tag -109 is the same object as the view's toString.
                // The view's own params are reused; otherwise new params of -1 by -2 are made.
                if (customView != null && customView.j() != null && content != null) {
                    val bindView = state.customView
                    val dialog = state.dialog
                    if (bindView.j() != null && bindView.j().parent != content &&
                        content.getTag(-109) !== bindView.j().toString()
                    ) {
                        if (bindView.j().parent != null) {
                            (bindView.j().parent as ViewGroup).removeView(bindView.j())
                        }
                        val existingParams = bindView.j().layoutParams
                        val params = if (existingParams == null) RelativeLayout.LayoutParams(-1, -2) else existingParams
                        content.addView(bindView.j(), params)
                        bindView.l(dialog, bindView.j())
                        val view = bindView.j()
                        // After l runs, k0 and K0 are updated to the hash codes of the dialog and
                        // the view whenever either code differs.
                        if (dialog.hashCode() != bindView.k0 || view.hashCode() != bindView.K0) {
                            bindView.k0 = dialog.hashCode()
                            bindView.K0 = view.hashCode()
                            bindView.j()
                        }
                    }
                }
                // A value of -1 leaves the minimum unchanged. A positive value is also stored in
                // content.b (width) or content.k0 (height), while 0 only sets the platform minimum
                // to 0.
                if (content != null) {
                    val minWidth = state.minWidth
                    if (minWidth != -1) {
                        if (minWidth > 0) {
                            content.b = minWidth
                        }
                        content.minimumWidth = minWidth
                    }
                    val minHeight = state.minHeight
                    if (minHeight != -1) {
                        if (minHeight > 0) {
                            content.k0 = minHeight
                        }
                        content.minimumHeight = minHeight
                    }
                }
                // A color int of 0 makes the root background fully transparent.
                root.setBackgroundColor(0)
            }
        }
    }

    /**
     * Selection kind. With fewer than two available candidates, it returns the only one or null.
     * Otherwise it sorts with y0_2(20) and takes the leading run of candidates that share the
     * priority of available[0].
     */
    fun selectCandidate(candidates: List<*>): WeightedCandidate? {
        val available = filterAvailable(candidates)
        if (available.size < 2) {
            return Iterables.getFirst(available, null)
        }
        Collections.sort(available, y0_2(20))
        val keys = ArrayList<Pair<String?, Int?>>()
        var i = 0
        val priority = available[0].priority
        var index = 0
        // Collect the leading candidates that share the best priority.
        while (index < available.size) {
            val candidate = available[index]
            if (priority == candidate.priority) {
                val weight = candidate.weight
                val key = candidate.key
                keys.add(Pair(key, weight))
                index++
                continue
            }
            // When only one candidate leads, it is returned at once, with no random draw and no
            // caching.
            if (keys.size == 1) {
                return available[0]
            }
            break
        }
        // The cache key is the list of (key, weight) pairs, compared by content. The same group in
        // the same order therefore gets the same pick on every later call, and a changed weight
        // forms a new key.
        val cache = f3 as HashMap<Any?, Any?>
        var chosen = cache[keys] as WeightedCandidate?
        if (chosen == null) {
            val top = available.subList(0, keys.size)
            var total = 0
            for (k in top.indices) {
                total += top[k].weight
            }
            // Weighted random pick among the top candidates.
            val roll = (f4 as Random).nextInt(total)
            var sum = 0
            while (true) {
                if (i >= top.size) {
                    chosen = Iterables.getLast(top)
                    break
                }
                chosen = top[i]
                sum += chosen.weight
                if (roll < sum) {
                    break
                }
                i++
            }
            cache[keys] = chosen
            return chosen
        }
        return chosen
    }

    /**
     * Kind 6. Parameter annotations are stored under the signature's a plus "@" plus the index, so
     * "m" with index 2 becomes "m@2". The list is created and stored on first use, and the stored
     * list itself is passed to the loader's q.
     */
    fun visitParameterAnnotation(index: Int, classId: ClassReference, source: SourceRef): AnnotationArgumentsCollector {
        val signature = f1 as MemberSignatureKey
        val parameterSignature = MemberSignatureKey(signature.a + "@" + index)
        val store = f4 as MemberAnnotationStore
        var list = (store.memberAnnotations as HashMap<Any?, Any?>)[parameterSignature] as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            (store.memberAnnotations as HashMap<Any?, Any?>)[parameterSignature] = list
        }
        return (store.loader as AnnotationLoader).q(classId, source, list)
    }

    companion object {
        @JvmStatic
        fun removeExpired(now: Long, map: HashMap<Any?, Long>) {
            val expired = ArrayList<Any?>()
            for (entry in map.entries) {
                if (entry.value <= now) {
                    expired.add(entry.key)
                }
            }
            for (i in expired.indices) {
                map.remove(expired[i])
            }
        }
    }
}
