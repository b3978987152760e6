// Residue of app/dialog2/DispatchHolder.kt, out of the build (see README): methods that were
// compose-ui's internal pointer-input steps (R8 residue; no app file calls them), moved here
// verbatim.
package app.dialog2

import androidx.compose.foundation.text.selection.d1_2
import androidx.compose.ui.node.a0_2
import androidx.compose.ui.node.j0_2
import androidx.compose.ui.node.p0
import androidx.compose.ui.node.s0_2
import androidx.compose.ui.node.w_2
import androidx.core.view.c1_2
import androidx.core.view.m2_2
import androidx.core.view.y_2
import androidx.room.x_2
import app.util5.UtilCallback
import checks.Preconditions
import core.OperationCanceledException
import extractor.DiscardingTrackOutput
import extractor.ExtractorOutput
import extractor.TrackOutput
import finder.KotlinClassFinder
import lookup.ClassLookup
import metadata.MetadataVersion
import names.ClassId
import reflect.ReflectKotlinClass
import source.SampleQueue
import ts.TrackIdGenerator

// DispatchHolder.addHitPath: compose-ui's HitPathTracker (internal) records pointer hit paths itself.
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


// DispatchHolder.dispatchChanges: compose-ui's HitPathTracker (internal) dispatches pointer changes itself.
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


// DispatchHolder.dispatchPointerNodes (companion): compose-ui's LayoutNode (internal) dispatches to its pointer input nodes.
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

// original lines 247-254 of DispatchHolder.kt, mended in the class
			val builder = androidx.media3.common.p_2()
			builder.a = a
			builder.l = androidx.media3.common.e0_2.l(m)
			builder.e = format.e
			builder.d = format.d
			builder.E = format.F
			builder.o = format.p
			g.format(androidx.media3.common.q_2(builder))

// original lines 310-312 of DispatchHolder.kt, mended in the class
		val statement = x_2.b(
			1,
			"SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"

// original lines 334-336 of DispatchHolder.kt, mended in the class
	override fun k(classId: ClassId): kotlin.reflect.jvm.internal.impl.serialization.deserialization.h_2? {
		val resolver = secondary as kotlin.reflect.jvm.internal.impl.load.kotlin.j
		val version = MetadataVersion.DEFAULT

// original lines 340-342 of DispatchHolder.kt, mended in the class
		kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.d_2
			.a((kotlinClass as ReflectKotlinClass).klass).equals(classId)
		return resolver.f(kotlinClass)

// original lines 392-394 of DispatchHolder.kt, mended in the class
		rect.top = applied.d()
		rect.right = applied.c()
		rect.bottom = applied.a()

// original lines 408-410 of DispatchHolder.kt, mended in the class
			rect.top = minOf(childInsets.d(), rect.top)
			rect.right = minOf(childInsets.c(), rect.right)
			rect.bottom = minOf(childInsets.a(), rect.bottom)
