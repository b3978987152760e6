/*
 * Keeps one of several data structures in the untyped data field, with kind recording which
 * constructor filled it and size acting as count, hash mask, column or default id depending on
 * that shape. The pool constructor gives a LIFO object pool; the others give a growable int stack,
 * a growable long list, an identity-keyed chained table of Type keys, an array of entries built
 * from a PoolConfig, a column-tracking StringBuilder, or a table of states parsed from StateSet
 * XML. Each method casts data to the shape it expects, so calling one meant for another shape
 * throws ClassCastException.
 */
package app.collections

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.SparseArray
import android.util.Xml
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.R
import androidx.constraintlayout.widget.t_2
import androidx.constraintlayout.widget.u_2
import app.callback.Resettable
import app.camera.StateHolder
import app.config.ConfigDefaults
import app.entry.MapEntry
import app.matrix.PoolConfig
import app.nodes.NodeArray
import app.pool.Poolable
import java.io.IOException
import java.lang.reflect.Type
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Simple (non-synchronized) pool of objects.
 *
 * @param <T> The pooled type.
 */
@Suppress("UNCHECKED_CAST")
open class SimplePool<T : Any> : Poolable<T>, CallbackToFutureAdapter.Resolver<T> {

    var data: Any? = null
    /**
     * Element count for the pool, stack and list, mask 8191 for the type table, entry count for
     * kind 10, current column for the StringBuilder, and default state id for the XML table.
     */
    var size: Int = 0
    /**
     * Set once per constructor; only toString reads it, to choose the kind 10 format.
     */
    val kind: Int

    /**
     * attachCompleter expects data built this way to be a StateHolder and uses size as the
     * completer key.
     */
    constructor(size: Int, kind: Int, data: Any?) {
        this.kind = kind
        this.data = data
        this.size = size
    }

    /**
     * Constructor. Creates a pool with the specified `maxPoolSize`.
     *
     * @param maxPoolSize The max pool size.
     *
     * @throws IllegalArgumentException If the `maxPoolSize` is less than one.
     */
    constructor(maxPoolSize: Int) {
        kind = 9
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        data = arrayOfNulls<Any>(maxPoolSize) as Array<T?>
    }

    /**
     * Acquires an instance from the pool.
     *
     * @return An instance from the pool if such, null otherwise.
     */
    override fun acquire(): T? {
        if (size > 0) {
            @Suppress("UNCHECKED_CAST")
            val values = data as Array<T?>
            // Takes from the top, so the most recently released instance comes back first;
            // clearing the slot drops the pool's reference to it.
            size--
            val instance = values[size] as T
            values[size] = null
            return instance
        }
        return null
    }


    /**
     * Releases an instance to the pool.
     *
     * @param instance The instance to release.
     * @return True if the instance was pooled, false if the pool is full.
     *
     * @throws IllegalStateException If the instance is already in the pool.
     */

    override fun release(instance: T): Boolean {
        @Suppress("UNCHECKED_CAST")
        val values = data as Array<T?>
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        // A full pool keeps its fixed capacity, drops the instance and reports false.
        if (size < values.size) {
            values[size] = instance
            size++
            return true
        }
        return false
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any? {
        // The completer is registered under the holder's lock, keyed by the id held in size.
        synchronized((data as StateHolder).lock) {
            ((data as StateHolder).items as SparseArray<Any?>).put(size, completer)
        }
        // CallbackToFutureAdapter uses the returned object only in the future's toString; it
        // carries the same id.
        return "getImageProxy(id: $size)"
    }

    fun pushInt(value: Int) {
        // Doubles capacity when full, e.g. the eleventh push onto the initial IntArray(10) copies
        // into 20 slots.
        if (size >= (data as IntArray).size) {
            data = (data as IntArray).copyOf((data as IntArray).size * 2)
        }
        (data as IntArray)[size++] = value
    }


    fun findByType(k: Type): Any? {

        // size is 8191 here, so masking the identity hash gives a bucket in 0..8191; keys match by
        // identity, so equal but distinct Type instances are separate keys.
        val hash: Int = System.identityHashCode(k) and size

        var entry = (data as Array<MapEntry?>)[hash]


        while (entry != null) {
            if (k === entry.key) return entry.value
            entry = entry.next as MapEntry?
        }

        return null
    }

    /**
     * Stores [value] for [type], replacing an existing mapping.
     *
     * @return True if a mapping for [type] already existed.
     */
    fun putByType(value: Any?, type: Type): Boolean {
        val hash: Int = System.identityHashCode(type) and size
        val entries = data as Array<MapEntry?>
        var entry = entries[hash]
        while (entry != null) {
            if (type === entry.key) {
                entry.value = value
                return true
            }
            entry = entry.next as MapEntry?
        }
        // New keys go to the head of their bucket chain, ahead of older entries.
        entries[hash] = MapEntry(type, value, entries[hash], 15, false)
        return false
    }

    constructor(size: Int, nodes: Array<NodeArray>) {
        kind = 8
        this.size = size
        data = nodes
    }


    /**
     * Kind 1 gives an int stack starting at 10 slots, kind 6 a long list starting at 32, and every
     * other kind the 8192-bucket type table with size as its mask.
     */
    constructor(kind: Int, type: Byte) {
        this.kind = kind

        when (kind) {
            1 -> data = IntArray(10)
            6 -> data = LongArray(32)
            else -> {
                size = 8191
                data = arrayOfNulls<MapEntry>(8192)

            }
        }


    }

    constructor(set: PoolConfig) {
        kind = 10


        size = set.count

        // One MapEntry is built from the same PoolConfig for each of set.count slots.
        data = Array(size) { MapEntry(set) }
    }

    constructor(builder: StringBuilder) {
        kind = 5
        size = 0
        // Touches ConfigDefaults so that the class is initialized.
        ConfigDefaults.defaultValue
        data = builder
    }

    constructor(context: Context, parser: XmlResourceParser) {
        kind = 2
        // Stays -1 when the defaultState attribute is absent.
        size = -1
        data = SparseArray<t_2>()
        SparseArray<Any>()
        val array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.StateSet)
        val indexCount = array.indexCount
        for (i in 0 until indexCount) {
            val index = array.getIndex(i)
            if (index == R.styleable.StateSet_defaultState) {
                size = array.getResourceId(index, size)
            }
        }
        array.recycle()
        try {
            var eventType = parser.eventType
            var state: t_2? = null
            // Reading resumes at the parser's current event and stops at the StateSet end tag or
            // the document end.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_DOCUMENT) {
                    parser.name
                } else if (eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "State" -> {
                            // Each State becomes the current one, so following Variant tags attach
                            // to it; it is stored under its a value, and a later State with the
                            // same key replaces the earlier one.
                            state = t_2(context, parser)
                            (data as SparseArray<t_2>).put(state.a, state)
                        }
                        "Variant" -> {
                            val variant = u_2(context, parser)
                            // A Variant that appears before any State is read but discarded.
                            if (state != null) {
                                state.b.add(variant)
                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG && "StateSet" == parser.name) {
                    break
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            // Errors are only printed, so the table keeps whatever states were read before the
            // failure.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    fun append2(value: String) {
        (data as StringBuilder).append(value)
        // Example: with size 3, appending "ab\ncd" finds the newline at index 2 and sets size to 5
        // - 2 - 1 = 2; appending "xy" then gives 4.
        val lastN: Int = value.lastIndexOf('\n')
        size = if (lastN != -1) {
            value.length - lastN - 1
        } else {
            size + value.length
        }
    }

    fun popInt(): Int {
        // Callers must pop only when size > 0; on an empty stack the read at index -1 throws after
        // size has already been decremented.
        size--
        return (data as IntArray)[size]
    }



    fun addLong(value: Long) {
        // E.g. the 33rd add grows the initial 32 slots to 64.
        if (size == (data as LongArray).size) {

            data = (data as LongArray).copyOf(size * 2)
        }
        (data as LongArray)[size++] = value
    }

    fun getLong(index: Int): Long {
        // Checked against size rather than capacity, so unfilled slots are rejected.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }
        return (data as LongArray)[index]
    }

    private fun isInPool(instance: T): Boolean {
        @Suppress("UNCHECKED_CAST")
        val values = data as Array<T?>
        for (i in 0 until size) {
            if (values[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {

        if (kind == 10) {
            // Two entries produce "\n[Inner Matrix 0 <entry>,\nInner Matrix 1 <entry>]".
            var result = "\n["


            for (k in 0 until size) {

                    result = "${result}Inner Matrix $k ${(data as Array<MapEntry>).get(k).toString()}"

                    if (k != (size-1)) {
                        result += ",\n"
                    }


            }

            result += "]"

            return result

        }

        return super.toString()
    }

    /**
     * Returns the constraint id of the first matching variant of the given state,
     * or the state's own id when no variant matches.
     */
    open fun findVariant(input: Int): Int {

        val array = data as SparseArray<t_2?>

        // For -1 the first stored state is used without a lookup, and -1 is returned when no
        // variant matches, rather than the state's c.
        if (-1 == input) {
            var oi = -1
            val variants: t_2? = if (oi == -1) {
                array.valueAt(0)
            } else {
                array[-1]
            }
            if (variants == null) return oi
            var idx = -1
            for (i in variants.b.indices) {
                val variant: u_2 = variants.b.get(i)
                // The first variant whose a(-1F, -1F) returns true is chosen.
                if (variant.a(-1F,-1F) ) {
                    idx = i
                    break
                }
            }
            if (-1 == idx) {
                return oi
            } else {
                if (idx == -1) {
                    oi = variants.c
                } else {
                    oi = variants.b.get(idx).e
                }
            }
            return oi
        } else {
            val variants: t_2? = array[input]
            if (variants == null) return -1
            var oi = -1
            var idx = -1
            for (i in variants.b.indices) {
                val variant: u_2 = variants.b.get(i)
                if (variant.a(-1F, -1F)) {
                    idx = i
                    break
                }
            }
            // With no match the state's c is returned; otherwise the matching variant's e.
            if (idx == -1) {
                oi = variants.c
            } else {
                oi = variants.b.get(idx).e
            }
            return oi
        }
    }

}
