/*
 * One class plays many unrelated roles, chosen by the integer kind, and keeps each role's state in
 * two untyped slots, primary and secondary. Each constructor fills those slots with the objects
 * one role needs, such as a work database, an executor array, a pager with a Rect, or a format
 * list with a track array. The interface methods cast the slots back to those types, so calling a
 * method on an instance built for another role throws ClassCastException. onSuccess, onFailure and
 * toString branch on kind where roles share an interface. The companion stores an application and
 * swaps the current-activity weak reference held by razerdp.basepopup.e_2.a.
 */
package app.dialog2

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.y0_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.room.RoomSQLiteQuery
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.luck.picture.lib.basic.PictureCommonFragment
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase_Impl
import app.task3.FutureCallback
import com.luck.picture.lib.permissions.PermissionResultCallback
import builders.StringBuilders
import cache.BoundedCache
import com.google.common.base.Preconditions
import androidx.core.os.OperationCanceledException
import emoji.EmojiCallback
import emoji.EmojiEntry
import emoji.EmojiSpan
import emoji.EmojiSpannable
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import hittest.NodeParent
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import solver.GoalRow
import solver.SolverVariable
import androidx.media3.exoplayer.source.SampleQueue
import spans.SpanFactory
import strings.Concat
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
import util.Diagnostics
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared holder whose role is chosen by [kind]; [primary] and [secondary] keep that role's state.
 */
class DispatchHolder : FutureCallback<Any?>, OnApplyWindowInsetsListener, PermissionResultCallback, io.netty.util.concurrent.EventExecutorChooserFactory.EventExecutorChooser,
	kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder, EmojiCallback, BarcodeCallback {

	/**
	 * Fixed at construction; the kind-only constructor, onFailure, onSuccess and toString choose
	 * their branch by it.
	 */
	@JvmField
	val kind: Int
	@JvmField
	var primary: Any? = null
	@JvmField
	var secondary: Any? = null

	constructor(kind: Int, primaryValue: Any?, secondaryValue: Any?) {
		this.kind = kind
		primary = primaryValue
		secondary = secondaryValue
	}

	/**
	 * Sets only kind, so both slots stay null; marker is not read.
	 */
	constructor(
		kind: Int,
		marker: Boolean
	) {
		this.kind = kind
	}

	/**
	 * Takes the same values as the three-argument constructor in a different order; marker is not
	 * read.
	 */
	constructor(secondaryValue: Any?, kind: Int, primaryValue: Any?, marker: Boolean) {
		this.kind = kind
		secondary = secondaryValue
		primary = primaryValue
	}

	/**
	 * Kind 14 gets the HashMap that cachedUnmodifiableMap snapshots, and kind 18 gets bounded
	 * caches of 128 and 256. Every other kind gets an empty mutable vector.
	 */
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			14 -> {
				primary = HashMap<Any?, Any?>()
			}
			18 -> {
				primary = BoundedCache(128)
				secondary = BoundedCache(256)
			}
			else -> {
				primary = androidx.compose.runtime.collection.mutableVectorOf<Any?>()
			}
		}
	}

	/**
	 * queryTagsByWorkSpecId later casts primary back to this database.
	 */
	constructor(database: WorkDatabase_Impl) {
		kind = 0
		primary = database
		secondary = EntityAdapter(database, 6)
		StatementHolder(database, 15)
	}

	constructor(row: GoalRow) {
		kind = 19
		secondary = row
	}

	constructor(coordinates: androidx.compose.ui.layout.LayoutCoordinates) {
		kind = 3
		primary = coordinates
		secondary = NodeParent(11)
	}

	/**
	 * The track array starts as nulls sized to the format list, so createTracks can put format i's
	 * track at index i.
	 */
	constructor(formats: List<*>) {
		kind = 16
		primary = formats
		secondary = arrayOfNulls<TrackOutput>(formats.size)
	}

	/**
	 * The counter starts at 0, so the first call to next() returns executors[0].
	 */
	constructor(
		executors: Array<io.netty.util.concurrent.EventExecutor>
	) {
		kind = 11
		primary = AtomicInteger()
		secondary = executors
	}

	/**
	 * The Rect is reused as scratch space on every insets pass, not reallocated.
	 */
	constructor(pager: ViewPager) {
		kind = 5
		secondary = pager
		primary = Rect()
	}

	override fun handleEmoji(
		sequence: CharSequence,
		start: Int,
		end: Int,
		entry: EmojiEntry
	): Boolean {
		// An entry with bit value 4 set in its flags gets no span, but the method still returns
		// true.
		if ((entry.flags and 4) > 0)
			return true

		// The text is wrapped only on the first match: an existing Spannable is reused, any other
		// text is copied. Later matches add spans to the same wrapper.
		if (primary == null) {
			val s =
				if (sequence is Spannable) sequence
				else SpannableString(sequence)
			primary = EmojiSpannable(s)
		}

		(secondary as SpanFactory).javaClass
		val span = EmojiSpan(entry)
		val spannable = primary as EmojiSpannable
		// With exclusive-exclusive, text later inserted at either edge is not covered by the emoji
		// span.
		spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		return true
	}

	override fun onGranted() {
		(secondary as PictureCommonFragment).openImageCamera()
	}

	override fun onDenied() {
		(secondary as PictureCommonFragment).handlePermissionDenied(
			primary as Array<String>
		)
	}

	/**
	 * For each caption format in primary, this registers a type-3 track on the output and gives it
	 * a format that copies selected fields. It then stores the track in secondary at the same
	 * index.
	 */
	fun createTracks(output: ExtractorOutput, idGenerator: TrackIdGenerator) {
		var i = 0
		while (true) {
			val gs = secondary as Array<TrackOutput?>
			if (i >= gs.size)
				return
			// A new id must be generated before trackId and formatId are read, so each track gets
			// its own id.
			idGenerator.generateNewId()
			val g = output.track(idGenerator.trackId, 3)
			val format = (primary as List<*>)[i] as androidx.media3.common.Format
			val m = format.sampleMimeType
			Diagnostics.checkArgument(
				"application/cea-608" == m
						|| "application/cea-708" == m,
				"Invalid closed caption MIME type provided: $m"
			)
			// A format without an id takes the generator's formatId from the id generated just
			// above.
			var a = format.id
			if (a == null) {
				a = idGenerator.formatId
			}
			val builder = androidx.media3.common.Format.Builder()
			builder.setId(a)
			builder.setSampleMimeType(m)
			builder.setSelectionFlags(format.selectionFlags)
			builder.setLanguage(format.language)
			builder.setAccessibilityChannel(format.accessibilityChannel)
			builder.setInitializationData(format.initializationData)
			g.format(builder.build())
			gs[i] = g
			i++
		}
	}

	/**
	 * Null until handleEmoji has wrapped the text at least once.
	 */
	override fun getResult(): Any? {
		return primary as EmojiSpannable?
	}

	/**
	 * The first call copies primary into an unmodifiable snapshot. Later calls return that same
	 * snapshot even if the HashMap changes. This relies on secondary starting null, as the kind-14
	 * constructor leaves it.
	 */
	@get:Synchronized
	val cachedUnmodifiableMap: Map<*, *>
		get() {
			if (secondary == null) {
				secondary =
					Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
			}
			return secondary as Map<*, *>
		}

	/**
	 * A null id binds SQL NULL, and under SQL comparison rules work_spec_id=NULL matches no row,
	 * so the list comes back empty.
	 */
	fun queryTagsByWorkSpecId(workSpecId: String?): ArrayList<String?> {
		val statement = RoomSQLiteQuery.acquire(
			"SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?",
			1
		)
		if (workSpecId == null)
			statement.bindNull(1)
		else
			statement.bindString(1, workSpecId)
		val database: androidx.room.RoomDatabase = primary as WorkDatabase_Impl
		database.assertNotSuspendingTransaction()

		val cursor = database.query(statement, null)
		try {
			// The list is presized to the cursor's row count, and a NULL tag column becomes a null
			// entry.
			val list = ArrayList<String?>(cursor.count)
			while (cursor.moveToNext())
				list.add(if (cursor.isNull(0)) null else cursor.getString(0))
			return list
		} finally {
			// Closing the cursor and releasing the statement in finally also runs when reading
			// throws.
			cursor.close()
			statement.release()
		}
	}

	/**
	 * Looks up the class through the finder in primary against the fixed metadata version. It
	 * returns null when nothing is found; otherwise the resolver in secondary reads the class
	 * data.
	 */
	override fun findClassData(classId: ClassId): kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData? {
		val resolver = secondary as kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
		val version = MetadataVersion.INSTANCE

		val kotlinClass = KotlinClassFinderKt.findKotlinClass(primary as KotlinClassFinder, classId, version)
			?: return null
		kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
			.getClassId((kotlinClass as ReflectKotlinClass).klass).equals(classId)
		return resolver.`readClassData$org_jetbrains_kotlin_descriptors_jvm`(kotlinClass)
	}

	@Throws(RemoteException::class)
	fun sendMessage(
		what: Int,
		bundle: Bundle?,
		replyTo: Messenger?,
	) {
		val message = Message.obtain()
		message.what = what
		// arg1 is always 1, whatever the caller passes.
		message.arg1 = 1
		message.setData(bundle)
		message.replyTo = replyTo
		val result = primary as Messenger
		result.send(message)
	}

	/**
	 * primary lists track types, and secondary holds sample queues at the same indices. For
	 * example, with types [1, 2], asking for 2 returns queue 1. An unknown type is logged and gets
	 * a discarding output.
	 */
	fun getTrackOutput(i: Int): TrackOutput {
		for (j in 0..<(primary as IntArray).size) {
			if (i == (primary as IntArray)[j]) {
				return (secondary as Array<SampleQueue>)[j]
			}
		}
		Diagnostics.warn("Unmatched track of type: $i")
		return DiscardingTrackOutput()
	}

	override fun next(): io.netty.util.concurrent.EventExecutor {
		val andIncrement = (primary as AtomicInteger).getAndIncrement()
		val executors = secondary as Array<out io.netty.util.concurrent.EventExecutor>
		// The mask gives round-robin only when the executor count is a power of two. With 4
		// executors, counter 5 gives 5 and 3 = 1. After the counter overflows to a negative value,
		// the mask still yields an index from 0 to 3.
		return executors[andIncrement and executors.size - 1]
	}

	override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		val applied = ViewCompat.onApplyWindowInsets(view, insets)

		// Once the pager's own handling has consumed the insets, children are not visited.
		if (applied.isConsumed) {
			return applied
		}
		var result = applied.systemWindowInsetLeft

		val rect = primary as Rect
		rect.left = result
		rect.top = applied.systemWindowInsetTop
		rect.right = applied.systemWindowInsetRight
		rect.bottom = applied.systemWindowInsetBottom
		val context: ViewGroup = secondary as ViewPager

		val count = context.childCount

		// Every child receives the pager's insets, not values narrowed by earlier children. Each
		// side keeps the smallest value any child reports: if the pager has top 50 and children
		// report 50 and 0, the result top is 0.
		for (i in 0..<count) {
			val childAt = context.getChildAt(i)
			val childInsets = ViewCompat.dispatchApplyWindowInsets(childAt, applied)

			result = childInsets.systemWindowInsetLeft
			rect.left = minOf(result, rect.left)
			rect.top = minOf(childInsets.systemWindowInsetTop, rect.top)
			rect.right = minOf(childInsets.systemWindowInsetRight, rect.right)
			rect.bottom = minOf(childInsets.systemWindowInsetBottom, rect.bottom)
		}
		return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
	}

	override fun onFailure(e: Throwable) {
		when (kind) {
			// Kind 2 turns a failure into an empty unmodifiable list, then cancels the scheduled
			// future and allows interrupting it.
			2 -> {
				(primary as CallbackToFutureAdapter.Completer<Any?>).set(
					Collections.unmodifiableList
						(Collections.emptyList<Any>()))
				(secondary as ScheduledFuture<*>).cancel(true)
			}
			else -> {
				// A cancellation cancels the future in secondary without interrupting it. Any
				// other error completes with null. checkState throws if the cancel or set returns
				// false.
				if (e is OperationCanceledException) {
					Preconditions.checkState(
						(secondary as java.util.concurrent.Future<*>).cancel(false), null)
				} else {
					Preconditions.checkState(
						(primary as CallbackToFutureAdapter.Completer<Any?>).set(null), null)
				}
			}
		}
	}

	override fun onSuccess(result: Any?) {
		when (kind) {
			2 -> {
				// The list is copied into a new ArrayList before completing, and then the
				// scheduled future is cancelled.
				val list: List<*> = result as List<*>
				(primary as CallbackToFutureAdapter.Completer<Any?>).set(ArrayList(list))

				(secondary as ScheduledFuture<*>).cancel(true)
			}
			else -> {
				// Other kinds expect a Void result and complete with null; checkState throws if
				// the completer was already set.
				val ignored = result as Void?
				Preconditions.checkState(
					(primary as CallbackToFutureAdapter.Completer<Any?>).set(null), null)
			}
		}
	}

	override fun toString(): String {
		return when (kind) {
			// Prints the nine strengths of the solver variable in primary, if one is present,
			// followed by the variable itself.
			19 -> {
				var s = "[ "
				if (primary as SolverVariable? != null) {
					for (i in 0..8) {
						s = Concat.append(y0_2.t(s), (primary as SolverVariable).strengths[i], " ")
					}
				}
				StringBuilders.of(s, "] ").append(primary as SolverVariable?).toString()
			}
			else -> super.toString()
		}
	}

	/**
	 * Kind 9 is a single decode: the scanner view pauses and the result goes to the scan callback.
	 */
	override fun barcodeResult(result: BarcodeResult) {
		(secondary as CompoundBarcodeView).pause()
		(primary as BarcodeCallback).barcodeResult(result)
	}

	companion object {
		@JvmField
		@Volatile
		var application: Application? = null

		/** The activity lifecycle tracker's name: each created/started/resumed activity becomes the popups' current one. */
		@JvmStatic
		fun onActivityEvent(activity: Activity) = resetActivityReference(activity)

		/**
		 * Makes the given activity the one held in the popup holder's primary. Nothing changes
		 * when it is already held.
		 */
		@JvmStatic
		fun resetActivityReference(activity: Activity) {
			val companion = razerdp.basepopup.e_2.a

			if (companion.primary != null) {
				val weakReference = companion.primary as WeakReference<*>
				val result = weakReference.get()

				// Identity comparison, so only the very same activity instance counts as already
				// held.
				if (result === activity) {
					return
				}

				val weakReference2 = companion.primary as WeakReference<*>
				// Clearing the old reference drops the previous activity before the new one is
				// stored.
				weakReference2.clear()
			}

			// Only the first reference releases the pending live data.
			val wasUnset = (companion.primary == null)

			companion.primary = WeakReference<Activity>(activity)
			if (wasUnset) {
				val mutableLiveData = companion.secondary as razerdp.basepopup.n_2?

				if (mutableLiveData != null) {
					mutableLiveData.setValue(true)
					// Sets the value to true, then detaches every observer in its list and
					// discards the list.
					val n2 = companion.secondary as razerdp.basepopup.n_2

					n2.a?.let { arrayList ->
						for (i in arrayList) {
							n2.removeObserver(i)
						}
						arrayList.clear()
					}
					n2.a = null
					// With secondary cleared, later activity changes skip this release.
					companion.secondary = null
				}
			}
		}
	}
}
