/*
 * Holds two untyped slots, first and second, that one of several constructors fills. Each other
 * method casts the slots to the types its own role needs, so one class serves as a preference
 * store, an SQL query with bind arguments, a Compose saver, a pack timestamp seeker, a round-robin
 * executor chooser, a data source factory, a constraints builder, an agreement-text binder, a
 * send-queue feeder, a layout sizer and a qualified-name resolver. A method only works on an
 * instance built by the constructor that stored the types it expects. The camera map methods lock
 * on first, and enqueue locks on the holder itself.
 */
package app.dialog2

import android.content.Context
import android.database.Cursor
import android.graphics.SurfaceTexture
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Surface
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl

import app.camera.ClickDispatcher
import okio.Buffer
import okio.ByteString
import okio.Options
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import com.garsavex.navishare.utils.AgreementClickSpan
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import connection.ConnectionHolder
import androidx.work.NetworkType
import androidx.work.Constraints as WorkConstraints
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSource.Factory as DataSourceFactory
import androidx.media3.datasource.DefaultDataSource
import com.google.common.util.concurrent.FutureCallback
import androidx.media3.datasource.HttpDataSource.Factory as HttpDataSourceFactory
import io.netty.util.concurrent.EventExecutor
import io.netty.util.concurrent.EventExecutorChooserFactory
import json.JsonEscapes
import androidx.media3.common.util.Util as MediaUtil
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName.Kind as QualifiedNameKind
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.StringTable
import mpegps.LocationCallback2
import kotlin.reflect.jvm.internal.impl.name.Name
import pack.PackHeaders
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult
import seeking.TimestampSeeker
import androidx.sqlite.db.SupportSQLiteProgram as SqlProgram
import androidx.sqlite.db.SupportSQLiteQuery as SqlQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.Triple as Trio

import java.io.IOException
import java.net.Socket
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger


class DataHolder : NameResolver, Saver<Any, Any>, EventExecutorChooserFactory.EventExecutorChooser,
    DataSourceFactory, TimestampSeeker, FutureCallback<Any?>, SqlQuery {
    /**
     * Its meaning depends on the constructor used, and methods read it with as, so reading it as
     * the wrong type throws a cast exception.
     */
    @JvmField
    var first: Any? = null
    /**
     * The partner value to first, also cast per role, for example a bind-argument array, a peek
     * buffer, an ordered map or a frame view.
     */
    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    // The flag only selects this overload; the arguments are stored in reverse order.
    constructor(second: Any?, first: Any?, swapped: Boolean) {
        this.second = second
        this.first = first
    }

    /**
     * Builds the agreement line: it sets the text from getAgreementText, makes the two policy
     * phrases clickable and wires the check image. first must be assigned before getAgreementText
     * runs, because that method reads the activity from it.
     */
    constructor(activity: BaseMotoActivity<*>, tvAgreement: TextView, ivSelect: ImageView) {
        first = activity
        second = ivSelect
        val agreementText = getAgreementText()
        val spannableString = SpannableStringBuilder(agreementText)
        val index = agreementText.indexOf(activity.getString(R.string.user_agreement))
        if (index > 0) {
            // Span tag 0 marks the user agreement phrase, and the span ends exactly one phrase
            // length after its start.
            spannableString.setSpan(
                AgreementClickSpan(this, 0),
                index,
                index + activity.getString(R
                    .string.user_agreement).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )}

        val index2 = agreementText.indexOf(activity.getString(R.string.privacy_policy))
        if (index2 > 0) {
            // Span tag 1 marks the privacy policy phrase in the same way.
            spannableString.setSpan(
                AgreementClickSpan(this, 1),
                index2,
                index2 + activity.getString(R
                    .string.privacy_policy).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod, the TextView would not pass taps on to the click spans.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.text = spannableString

        ivSelect.setOnClickListener(ClickDispatcher(this, 7))
    }

    /**
     * Query role: first is the SQL text and second the optional bind arguments, which sql,
     * argCount and bindTo read.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        first = query
        second = bindArgs
    }

    /**
     * Kind 8 prepares a constraints builder with no network requirement and an empty trigger set
     * for build. Any other kind prepares a lock object and an empty ordered map for loadAll and
     * snapshotValues.
     */
    constructor(kind: Int) {
        when (kind) {
            8 -> {
                first = NetworkType.NOT_REQUIRED
                second = LinkedHashSet<Any?>()
            }
            else -> {
                first = Any()
                second = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
        }
    }

    constructor(context: Context, k0: HttpDataSourceFactory) {
        // Data source role: createDataSource reads the application context from first and the HTTP
        // factory from second.
        first = context.applicationContext
        second = k0
    }

    /**
     * Leaves both slots null, so methods that cast a slot to a non-null type throw until it is
     * assigned.
     */
    constructor()

    /**
     * Returns null both when no row has the key and when that row's long_value is null, so callers
     * can't tell the two cases apart. The finally block closes the cursor and releases the pooled
     * statement even when reading throws.
     */
    fun getValue(key: String): Long? {
        val statement = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        statement.bindString(1, key)
        val database = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(statement, null)
        return try {
            val result = if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    null
                } else {
                    cursor.getLong(0)
                }
            } else {
                null
            }
            result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * The insert is committed only if setTransactionSuccessful runs, so when the adapter throws,
     * endTransaction closes the transaction without committing it.
     */
    fun insertPreference(preference: Preference2) {
        val database = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as PreferenceInsertionAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Query with no bind arguments, so argCount is 0.
     */
    constructor(query: String) : this(query, null)

    override fun bindTo(program: SqlProgram) {
        SimpleSQLiteQuery.bind(program, second as Array<Any?>?)
    }

    /**
     * True when any entry in the name's parent chain has the LOCAL kind.
     */
    override fun isLocalClassName(index: Int): Boolean {
        return splitQualifiedName(index).third
    }

    /**
     * first must be a function taking the scope and the value, and its result is what gets saved.
     */
    override fun SaverScope.save(value: Any): Any? {
        return (first as (SaverScope, Any) -> Any?).invoke(this, value)
    }

    // Looks for the pack header whose clock reference lies closest to the target timestamp.
    @Throws(IOException::class)
    override fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult {
        val inputPosition = input.position
        // Peeks at most 20000 bytes from the current position; with 5000 bytes left in the input,
        // only 5000 are peeked. peekFully doesn't advance the input, so every returned position is
        // an offset from inputPosition.
        val bytesToSearch = Math.min(20000L, input.length - inputPosition).toInt()
        val buffer = second as ParsableByteArray
        buffer.reset(bytesToSearch)
        input.peekFully(buffer.data, 0, bytesToSearch, false)
        var lastPackEnd = -1
        var lastScrPosition = -1
        // This value means no clock reference has been read yet, and readTimestamp returns the
        // same value for a pack that carries none.
        var lastScrTimestamp = -9223372036854775807L
        while (buffer.bytesLeft() >= 4) {
            // Any position not holding the 442 marker is scanned past one byte at a time.
            if (PackHeaders.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val scr = LocationCallback2.readTimestamp(buffer)
            if (scr != -9223372036854775807L) {
                val adjusted = (first as TimestampAdjuster).adjustTsTimestamp(scr)
                // Example with target 1,000,000: a reading of 800,000 is only recorded, and a
                // later reading of 1,200,000 returns the recorded position. If 1,200,000 were the
                // first reading seen, the result would be an overestimate.
                if (adjusted > targetTimestamp) {
                    return if (lastScrTimestamp == -9223372036854775807L) {
                        TimestampSearchResult.overestimatedResult(adjusted, inputPosition)
                    } else {
                        TimestampSearchResult.targetFoundResult(inputPosition + lastScrPosition)
                    }
                }
                // A reading up to 100000 below the target counts as found, such as 950,000 for
                // 1,000,000. The position returned is the one after the timestamp was read.
                if (100000L + adjusted > targetTimestamp) {
                    val packStart = inputPosition + buffer.position
                    return TimestampSearchResult.targetFoundResult(packStart)
                }
                lastScrPosition = buffer.position
                lastScrTimestamp = adjusted
            }
            // Each branch below either jumps to limit or stops at the next marker, so the outer
            // loop resumes at a new candidate or exits.
            val limit = buffer.limit()
            // Skips the rest of the pack: header stuffing, system header and PES packets.
            run skipPackRest@{
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                } else {
                    buffer.skipBytes(9)
                    // Only the low 3 bits count, so 0 to 7 bytes are skipped.
                    val stuffingLength = buffer.readUnsignedByte() and 7
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit)
                    } else {
                        buffer.skipBytes(stuffingLength)
                        if (buffer.bytesLeft() >= 4) {
                            // An optional 443 block is skipped using its 16-bit length, and a
                            // length longer than the bytes left ends the scan of this buffer.
                            if (PackHeaders.peekInt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4)
                                val headerLength = buffer.readUnsignedShort()
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit)
                                    return@skipPackRest
                                }
                                buffer.skipBytes(headerLength)
                            }
                            while (buffer.bytesLeft() >= 4) {
                                val startCode = PackHeaders.peekInt(buffer.position, buffer.data)
                                // Packets are skipped while their four bytes begin with the prefix
                                // 0, 0, 1 and are neither the 442 nor the 441 marker.
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                                    break
                                }
                                buffer.skipBytes(4)
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit)
                                    break
                                }
                                val packetLength = buffer.readUnsignedShort()
                                // A packet length that runs past the buffer is clamped to the
                                // limit.
                                buffer.setPosition(Math.min(buffer.limit(), buffer.position + packetLength))
                            }
                        } else {
                            buffer.setPosition(limit)
                        }
                    }
                }
            }
            // This becomes the offset reported with an underestimated result.
            lastPackEnd = buffer.position
        }
        // Reaching this point means no reading exceeded the target within the peeked bytes.
        return if (lastScrTimestamp != -9223372036854775807L) {
            TimestampSearchResult.underestimatedResult(lastScrTimestamp, inputPosition + lastPackEnd)
        } else {
            TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
        }
    }

    /**
     * second must be a one-argument function that rebuilds the value from what save produced.
     */
    override fun restore(value: Any): Any? {
        return (second as (Any?) -> Any?).invoke(value)
    }

    override fun getQualifiedClassName(index: Int): String {
        // Example: packages kotlin and collections with classes Map and Entry give
        // kotlin/collections/Map.Entry. With no package parts, only the class part is returned.
        val (packageParts, classParts) = splitQualifiedName(index)
        val className = classParts.joinToString(".")
        return if (!packageParts.isEmpty()) packageParts.joinToString("/") + "/" + className else className
    }

    override fun onSeekFinished() {
        // Swaps in an empty array, so the holder no longer refers to the bytes peeked during the
        // search.
        val empty = MediaUtil.EMPTY_BYTE_ARRAY
        val buffer = second as ParsableByteArray
        buffer.reset(empty)
    }

    override fun getString(index: Int): String {
        return (first as StringTable).getString(index)
    }

    fun build(): WorkConstraints {
        // toSet copies the trigger set, so later changes to the builder's set don't reach the
        // built constraints.
        val set = (second as LinkedHashSet<Any?>).toSet()
        val networkType = first as NetworkType
        return WorkConstraints(networkType, false, false, false, false, -1L, -1L, set as Set<WorkConstraints.ContentUriTrigger>)
    }

    /**
     * Fills the {0} and {1} placeholders with the user agreement and privacy policy strings, which
     * the constructor then searches for to place its spans.
     */
    fun getAgreementText(): String {
        val activity: Context = first as BaseMotoActivity<*>
        return activity.getString(R.string.agree_protocol_to_use_app)
            .replace("{0}", activity.getString(R.string.user_agreement))
            .replace("{1}", activity.getString(R.string.privacy_policy))
    }

    fun snapshotValues(): LinkedHashSet<Any?> {
        // Locks on the same object as loadAll, so a snapshot never sees the map partway through a
        // load, and later puts don't change the returned copy.
        synchronized(first!!) {
            return LinkedHashSet<Any?>((second as LinkedHashMap<*, *>).values)
        }
    }

    override val sql: String get() {
        return first as String
    }

    // The number of bind arguments, none when only the query string was given.
    override val argCount: Int
        get() = (second as Array<Any?>?)?.size ?: 0

    @Throws(InitializationException::class)
    fun loadAll(request: CameraFactory) {
        synchronized(first!!) {
            try {
                for (id in LinkedHashSet(request.availableCameraIds)) {
                    (second as LinkedHashMap<String, Any?>).put(id, request.getCamera(id))
                }
            } catch (e: CameraUnavailableException) {
                throw InitializationException(e)
            }
        }
    }

    override fun next(): EventExecutor {
        // Round-robin example: counter 7 with 3 executors picks index 1. Once the counter wraps
        // past Int.MAX_VALUE it turns negative, and Math.abs keeps the index in range: -5 % 3 is
        // -2, which gives index 2.
        val counter = (first as AtomicInteger).getAndIncrement()
        val executors = second as Array<EventExecutor>
        return executors[Math.abs(counter % executors.size)]
    }

    override fun onFailure(t: Throwable) {
        // Any failure becomes an IllegalStateException that carries the cause.
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
    }

    /**
     * When the future completes, releases the surface and then its texture, ignoring the result.
     */
    override fun onSuccess(result: Any?) {
        (first as Surface).release()
        (second as SurfaceTexture).release()
    }

    override fun createDataSource(): DataSource {
        // Each call makes a new upstream HTTP source and wraps it in a DefaultDataSource on the
        // stored application context.
        val upstream = (second as HttpDataSourceFactory).createDataSource()
        val context = first as Context
        return DefaultDataSource(context, upstream)
    }

    // Drops everything still queued once more than 30 packets are waiting.
    @Synchronized
    fun enqueue(bytes: ByteArray) {
        // When the socket is null or not connected, the bytes are dropped without notice. With 31
        // packets queued, the queue is cleared and then holds only the new packet; with 30 it
        // simply grows to 31.
        val client = second as ConnectionHolder
        val socket = client.socket as Socket?
        if (socket != null && socket.isConnected) {
            val queue = client.sendQueue as LinkedBlockingQueue<ByteArray>
            if (queue.size > 30) {
                queue.clear()
            }
            queue.add(bytes)
        }
    }

    fun setHeight(value: Float) {
        // Rounds to whole pixels, so 10.5 becomes 11, and then reassigns the params so the frame
        // lays out with the new height.
        val round = Math.round(value)
        val params = first as ViewGroup.MarginLayoutParams
        params.height = round
        (second as FrameLayout).layoutParams = params
    }

    fun setRequiredNetworkType(networkType: NetworkType) {
        // Replaces the network type that build reads.
        first = networkType
    }

    fun setWidth(value: Float) {
        // Works like setHeight, but sets the width.
        val round = Math.round(value)
        val params = first as ViewGroup.MarginLayoutParams
        params.width = round
        (second as FrameLayout).layoutParams = params
    }

    // Walks the parent chain and splits the name into package parts, class parts and a local flag.
    fun splitQualifiedName(index: Int): Trio<LinkedList<String>, LinkedList<String>, Boolean> {
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var isLocal = false
        var current = index
        // Walks from the given entry up through its parents until it reaches -1. Because addFirst
        // puts parents in front, the chain Entry, Map, collections, kotlin yields packages kotlin,
        // collections and classes Map, Entry.
        while (current != -1) {
            val qualifiedName = (second as QualifiedNameTable).getQualifiedName(current)
            val shortName = qualifiedName.getShortName()
            val name = (first as StringTable).getString(shortName)
            val kind = qualifiedName.getKind()
            // Any other kind adds nothing, but the walk still follows its parent.
            when (kind!!) {
                QualifiedNameKind.CLASS -> classParts.addFirst(name)
                QualifiedNameKind.PACKAGE -> packageParts.addFirst(name)
                QualifiedNameKind.LOCAL -> {
                    classParts.addFirst(name)
                    isLocal = true
                }
                else -> {}
            }
            current = qualifiedName.getParentQualifiedName()
        }
        return Trio(packageParts, classParts, isLocal)
    }

    fun visitMember(name: Name, desc: String): MultiRoleHolder {
        // The name is directly followed by the descriptor, so foo with (I)V gives foo(I)V.
        val signature = name.asString() + desc
        return MultiRoleHolder(first as MemberAnnotationStore, MemberSignatureKey(signature))
    }

    companion object {
        // Writes each string as a quoted, escaped JSON literal and keeps the bytes after the opening quote.
        @JvmStatic
        fun quoteAll(vararg strings: String): DataHolder {
            return try {
                val values = arrayOfNulls<ByteString>(strings.size)
                // One Buffer serves all the strings, and readByteString drains it after each one,
                // so every string starts from an empty buffer.
                val jsonBuffer = Buffer()

                for (i in strings.indices) {
                    val value = strings[i]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    jsonBuffer.writeByte(34)
                    val length = value.length
                    var last = 0
                    for (j in 0 until length) {
                        val c = value[j]
                        val replacement: String?
                        if (c < '\u0080') {
                            replacement = replacements[c.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // last marks the start of the run not yet written. For value xy where only
                        // y has a replacement r, x is flushed, r is written, and last becomes 2,
                        // so nothing remains.
                        if (last < j) {
                            jsonBuffer.writeUtf8(value, last, j)
                        }
                        jsonBuffer.writeUtf8(replacement)
                        last = j + 1
                    }
                    if (last < length) {
                        jsonBuffer.writeUtf8(value, last, length)
                    }
                    jsonBuffer.writeByte(34)
                    // Drops the opening quote byte, so each stored value ends with its closing
                    // quote.
                    jsonBuffer.readByte()
                    values[i] = jsonBuffer.readByteString(jsonBuffer.size)
                }

                // first keeps a copy of the input strings, and second holds Options built from the
                // encoded values in the same order.
                DataHolder(strings.clone(), Options.of(*(values as Array<ByteString>)))
            } catch (e:
                    IOException) {
                // An IOException here is rethrown as an AssertionError.
                throw AssertionError(e)
            }
        }
    }
}
