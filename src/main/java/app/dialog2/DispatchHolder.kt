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
import androidx.compose.foundation.text.selection.d1_2
import androidx.compose.foundation.text.y0_2
import androidx.compose.ui.node.a0_2
import androidx.compose.ui.node.j0_2
import androidx.compose.ui.node.p0
import androidx.compose.ui.node.s0_2
import androidx.compose.ui.node.w_2
import androidx.core.view.c1_2
import androidx.core.view.m2_2
import androidx.core.view.y_2
import androidx.room.x_2
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase_Impl
import app.task3.FutureCallback
import app.util5.UtilCallback
import builders.StringBuilders
import cache.BoundedCache
import checks.Preconditions
import core.OperationCanceledException
import emoji.EmojiCallback
import emoji.EmojiEntry
import emoji.EmojiSpan
import emoji.EmojiSpannable
import extractor.DiscardingTrackOutput
import extractor.ExtractorOutput
import extractor.TrackOutput
import finder.KotlinClassFinder
import hittest.NodeParent
import lookup.ClassLookup
import metadata.MetadataVersion
import names.ClassId
import reflect.ReflectKotlinClass
import solver.GoalRow
import solver.SolverVariable
import source.SampleQueue
import spans.SpanFactory
import strings.Concat
import ts.TrackIdGenerator
import util.Diagnostics
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared holder whose role is chosen by [kind]; [primary] and [secondary] keep that role's state.
 */
class DispatchHolder : FutureCallback<Any?>, y_2, UtilCallback, io.netty.util.concurrent.p_2,
	kotlin.reflect.jvm.internal.impl.serialization.deserialization.i_2, EmojiCallback {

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

	constructor(
		kind: Int,
		marker: Boolean
	) {
		this.kind = kind
	}

	constructor(secondaryValue: Any?, kind: Int, primaryValue: Any?, marker: Boolean) {
		this.kind = kind
		secondary = secondaryValue
		primary = primaryValue
	}

	constructor(kind: Int) {
		this.kind = kind
		// Kind 14 starts with an empty HashMap, and kind 18 gets two caches sized 128 and 256.
		// Every other kind gets a d_2 backed by an array of 16.
		when (kind) {
			14 -> {
				primary = HashMap<Any?, Any?>()
			}
			18 -> {
				primary = BoundedCache(128)
				secondary = BoundedCache(256)
			}
			else -> {
				primary = androidx.compose.runtime.collection.d_2(arrayOfNulls<p0>(16))
			}
		}
	}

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

	constructor(coordinates: a0_2) {
		kind = 3
		primary = coordinates
		secondary = NodeParent(11)
	}

	constructor(formats: List<*>) {
		kind = 16
		primary = formats
		// Each slot is filled by createTracks at the index of its format.
		secondary = arrayOfNulls<TrackOutput>(formats.size)
	}

	constructor(
		executors: Array<io.netty.util.concurrent.o_2>
	) {
		kind = 11
		primary = AtomicInteger()
		secondary = executors
	}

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
		// Entries with flag bit 4 get no span, but true keeps the scan going.
		if ((entry.flags and 4) > 0)
			return true

		// The input is wrapped once, on the first emoji. Plain CharSequence input is copied into a
		// SpannableString, and later calls add spans to that same wrapper.
		if (primary == null) {
			val s =
				if (sequence is Spannable) sequence
				else SpannableString(sequence)
			primary = EmojiSpannable(s)
		}

		(secondary as SpanFactory).javaClass
		val span = EmojiSpan(entry)
		val spannable = primary as EmojiSpannable
		// Exclusive on both ends, so text inserted at either edge is not covered by the span.
		spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		return true
	}

	override fun onGranted() {
		(secondary as com.luck.picture.lib.h_2).H()
	}

	override fun onDenied() {
		(secondary as com.luck.picture.lib.h_2).n(
			primary as Array<String>
		)
	}

	fun addHitPath(id: Long, list: List<*>) {
		var d = secondary as NodeParent
		var contains = true
		val size = list.size
		// Existing nodes are matched level by level. After the first level with no match, every
		// deeper entry becomes a new node, and each node on the path records this pointer id.
		for (i in 0..<size) {
			val o = list[i] as androidx.compose.ui.o_2
			if (contains) {
				val children = d.children as androidx.compose.runtime.collection.d_2<*>
				val count = children.K0
				var match: androidx.compose.ui.input.pointer.h_2? = null
				for (j in 0..<count) {
					val child = children.b[j] as androidx.compose.ui.input.pointer.h_2
					if (child.U0 == o) {
						match = child
						break
					}
				}
				if (match != null) {
					match.a1_3 = true
					match.V0.e(id)
					d = match
					continue
				}
				// From here on no existing child is searched again, because new nodes have no
				// matching children.
				contains = false
			}
			val node = androidx.compose.ui.input.pointer.h_2(o)
			node.V0.e(id)
			(d.children as androidx.compose.runtime.collection.d_2<Any?>).b(node)
			d = node
		}
	}

	fun createTracks(output: ExtractorOutput, idGenerator: TrackIdGenerator) {
		var i = 0
		while (true) {
			val gs = secondary as Array<TrackOutput?>
			// One track is created per format, and the loop ends once every slot in secondary is
			// filled.
			if (i >= gs.size)
				return
			idGenerator.generateNewId()
			idGenerator.checkInitialized()
			val g = output.track(idGenerator.trackId, 3)
			val format = (primary as List<*>)[i] as androidx.media3.common.q_2
			val m = format.m
			// Only CEA-608 and CEA-708 MIME types are accepted. Any other format fails here before
			// a track format is set.
			Diagnostics.checkArgument(
				"application/cea-608" == m
						|| "application/cea-708" == m,
				"Invalid closed caption MIME type provided: $m"
			)
			var a = format.a
			// A format without its own id takes the generator's current format id.
			if (a == null) {
				idGenerator.checkInitialized()
				a = idGenerator.formatId
			}
			val builder = androidx.media3.common.p_2()
			builder.a = a
			builder.l = androidx.media3.common.e0_2.l(m)
			builder.e = format.e
			builder.d = format.d
			builder.E = format.F
			builder.o = format.p
			g.format(androidx.media3.common.q_2(builder))
			gs[i] = g
			i++
		}
	}

	fun dispatchChanges(event: d1_2, flag: Boolean): Boolean {
		val d = secondary as NodeParent
		val isHit = d.buildCache(
			event.c as androidx.collection.l_2<*>,
			primary as a0_2,
			event, flag
		)
		if (!isHit) {
			return false
		}
		val children = d.children as androidx.compose.runtime.collection.d_2<*>
		var dispatchHit = false

		for (i in 0..<children.K0)
			// The child call sits left of || so every child gets C, even after an earlier child
			// reported a hit.
			dispatchHit = (children.b[i] as androidx.compose.ui.input.pointer.h_2).C(event, flag) || dispatchHit

		var upDispatch = false
		for (i in 0..<children.K0)
			// Same ordering as above, so B runs on every child rather than stopping at the first
			// true.
			upDispatch = (children.b[i] as androidx.compose.ui.input.pointer.h_2).B(event) || upDispatch

		// Cleanup runs only after both passes have seen the event. When buildCache reports no hit,
		// the method returns before this line and cleanup is skipped.
		d.cleanUpHits(event)

		return upDispatch || dispatchHit
	}

	override fun getResult(): Any? {
		return primary as EmojiSpannable?
	}

	/**
	 * The first call takes a read-only snapshot of primary, and later calls return that same
	 * snapshot. Changes made to primary after that are not reflected.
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

	fun queryTagsByWorkSpecId(workSpecId: String?): ArrayList<String?> {
		val statement = x_2.b(
			1,
			"SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
		)
		// A null id binds SQL NULL, and work_spec_id=NULL matches no rows, so the result is empty.
		if (workSpecId == null)
			statement.t(1)
		else
			statement.e(1, workSpecId)
		val database: androidx.room.t_2 = primary as WorkDatabase_Impl
		database.assertNotSuspendingTransaction()

		val cursor = database.query(statement, null)
		try {
			val list = ArrayList<String?>(cursor.count)
			while (cursor.moveToNext())
				list.add(if (cursor.isNull(0)) null else cursor.getString(0))
			return list
		} finally {
			cursor.close()
			statement.release()
		}
	}

	override fun k(classId: ClassId): kotlin.reflect.jvm.internal.impl.serialization.deserialization.h_2? {
		val resolver = secondary as kotlin.reflect.jvm.internal.impl.load.kotlin.j
		val version = MetadataVersion.DEFAULT

		val kotlinClass = ClassLookup.findKotlinClass(primary as KotlinClassFinder, classId, version)
			?: return null
		kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.d_2
			.a((kotlinClass as ReflectKotlinClass).klass).equals(classId)
		return resolver.f(kotlinClass)
	}

	@Throws(RemoteException::class)
	fun sendMessage(
		what: Int,
		bundle: Bundle?,
		replyTo: Messenger?,
	) {
		val message = Message.obtain()
		message.what = what
		message.arg1 = 1
		message.setData(bundle)
		message.replyTo = replyTo
		val result = primary as Messenger
		result.send(message)
	}

	fun getTrackOutput(i: Int): TrackOutput {
		// primary holds track types and secondary holds queues at the same index. The first
		// matching index wins.
		for (j in 0..<(primary as IntArray).size) {
			if (i == (primary as IntArray)[j]) {
				return (secondary as Array<SampleQueue>)[j]
			}
		}
		// An unknown type gets a discarding output, so its samples are dropped instead of failing.
		Diagnostics.warn("Unmatched track of type: $i")
		return DiscardingTrackOutput()
	}

	override fun next(): io.netty.util.concurrent.o_2 {
		val andIncrement = (primary as AtomicInteger).getAndIncrement()
		val executors = secondary as Array<out io.netty.util.concurrent.o_2>
		// The mask works as a round-robin only when the executor count is a power of two. It also
		// keeps the index non-negative after the counter overflows. Example: with 4 executors, a
		// counter of 5 gives 5 and 3 = 1.
		return executors[andIncrement and executors.size - 1]
	}

	override fun onApplyWindowInsets(view: View, insets: m2_2): m2_2 {
		val applied = c1_2.j(view, insets)

		if (applied.a.o()) {
			return applied
		}
		var result = applied.b()

		val rect = primary as Rect
		rect.left = result
		rect.top = applied.d()
		rect.right = applied.c()
		rect.bottom = applied.a()
		val context: ViewGroup = secondary as ViewPager

		val count = context.childCount

		// Each child receives the same insets. The rect keeps the smallest value per side across
		// the pager and its children. Example: a pager left inset of 24 with children at 24 and 0
		// gives 0.
		for (i in 0..<count) {
			val childAt = context.getChildAt(i)
			val childInsets = c1_2.b(childAt, applied)

			result = childInsets.b()
			rect.left = minOf(result, rect.left)
			rect.top = minOf(childInsets.d(), rect.top)
			rect.right = minOf(childInsets.c(), rect.right)
			rect.bottom = minOf(childInsets.a(), rect.bottom)
		}
		return applied.f(rect.left, rect.top, rect.right, rect.bottom)
	}

	override fun onFailure(e: Throwable) {
		when (kind) {
			// A failure still completes with an empty read-only list. The scheduled future is then
			// cancelled with interruption.
			2 -> {
				(primary as androidx.concurrent.futures.k_2<Any?>).b(
					Collections.unmodifiableList
						(Collections.emptyList<Any>()))
				(secondary as ScheduledFuture<*>).cancel(true)
			}
			else -> {
				// Cancellation is passed on to secondary, while other failures complete primary
				// with null. checkState requires that call to return true.
				if (e is OperationCanceledException) {
					Preconditions.checkState(
						(secondary as androidx.concurrent.futures.n_2<*>).cancel(false), null)
				} else {
					Preconditions.checkState(
						(primary as androidx.concurrent.futures.k_2<Any?>).b(null), null)
				}
			}
		}
	}

	override fun onSuccess(result: Any?) {
		when (kind) {
			2 -> {
				// A copy is delivered, so later changes to the caller's list do not reach the
				// result.
				val list: List<*> = result as List<*>
				(primary as androidx.concurrent.futures.k_2<Any?>).b(ArrayList(list))

				(secondary as ScheduledFuture<*>).cancel(true)
			}
			else -> {
				val ignored = result as Void?
				Preconditions.checkState(
					(primary as androidx.concurrent.futures.k_2<Any?>).b(null), null)
			}
		}
	}

	override fun toString(): String {
		return when (kind) {
			19 -> {
				var s = "[ "
				if (primary as SolverVariable? != null) {
					// Strengths 0 to 8 are printed, nine values in total.
					for (i in 0..8) {
						s = Concat.append(y0_2.t(s), (primary as SolverVariable).strengths[i], " ")
					}
				}
				StringBuilders.of(s, "] ").append(primary as SolverVariable?).toString()
			}
			else -> super.toString()
		}
	}

	companion object {
		@JvmField
		@Volatile
		var application: Application? = null

		@JvmStatic
		fun resetActivityReference(activity: Activity) {
			val companion = razerdp.basepopup.e_2.a

			if (companion.primary != null) {
				val weakReference = companion.primary as WeakReference<*>
				val result = weakReference.get()

				// The same activity is already held, so the reference and the pending data stay
				// untouched.
				if (result === activity) {
					return
				}

				val weakReference2 = companion.primary as WeakReference<*>
				weakReference2.clear()
			}

			// Only the first reference releases the pending live data.
			val wasUnset = (companion.primary == null)

			companion.primary = WeakReference<Activity>(activity)
			if (wasUnset) {
				val mutableLiveData = companion.secondary as razerdp.basepopup.n_2?

				if (mutableLiveData != null) {
					mutableLiveData.setValue(true)
					val n2 = companion.secondary as razerdp.basepopup.n_2

					n2.a?.let { arrayList ->
						for (i in arrayList) {
							n2.removeObserver(i)
						}
						arrayList.clear()
					}
					n2.a = null
					// Clearing secondary makes the observer release run at most once.
					companion.secondary = null
				}
			}
		}

		@JvmStatic
		fun dispatchPointerNodes(p: p0) {
			val q1 = p.q1
			val c = q1.c
			val idle = j0_2.Idle
			// Pointer nodes are dispatched only under these conditions, but x1 is reset and
			// children are visited for every node regardless.
			if (c == idle &&
				!q1.e &&
				!q1.d && !p.y1 && p.C()
			) {
				val head = p.p1.f as androidx.compose.ui.o_2
				val hasPointerEvent =
					(head.U0 and 0x100) != 0
				if (hasPointerEvent) {
					var node: androidx.compose.ui.o_2? = head
					while (node != null) {
						if ((node.K0 and 0x100) != 0) {
							var current: androidx.compose.ui.o_2? = node
							var pending: androidx.compose.runtime.collection.d_2<androidx.compose.ui.o_2>? = null
							while (current != null) {
								// The 256 passed here is the same bit as the 0x100 masks used for
								// the checks in this walk.
								if (current is w_2) {
									current
										.q0(
											s0_2.w(
												current,
												256
											)
										)
								} else if ((current.K0 and 0x100) != 0
									&& current is androidx.compose.ui.node.t_2
								) {
									var count = 0
									var child = current.f1_3
									while (child != null) {
										if ((child.K0 and 0x100) != 0) {
											// A single matching child is followed directly. Once a
											// second one appears, current and each further match
											// are pushed to pending and popped later.
											count++
											if (count == 1) {
												current = child
											} else {
												if (pending == null) {
													pending = androidx.compose.runtime.collection.d_2(
														arrayOfNulls<androidx.compose.ui.o_2>(
															16
														)
													)
												}
												if (current != null) {
													pending.b(current)
													current = null
												}
												pending.b(child)
											}
										}
										child = child.W0
									}
									if (count == 1) {
										continue
									}
								}
								current =
									s0_2.e(pending)
							}
						}
						val hasPointerEvent2 =
							(node.U0 and 0x100) != 0
						// The walk along the chain stops at the first node whose U0 lacks the bit.
						if (!hasPointerEvent2) {
							break
						}
						node = node.W0
					}
				}
			}
			p.x1 = false
			val children = p.t()
			for (i in 0..<children.K0) {
				dispatchPointerNodes(children.b[i] as p0)
			}
		}
	}
}
