/*
 * Orders values in one of several ways chosen by the integer kind, with key supplying what that
 * way needs. compare switches on kind and casts both arguments and key to the types that branch
 * expects, so a mismatched pairing fails at compare time. The file-ordering branches put larger
 * name suffix numbers first, then larger time values.
 */
package app.sort

import android.util.Rational
import androidx.compose.ui.semantics.s_2
import camera.PreviewSize
import com.garsavex.camera.data.FileDomain
import allwinner.device.MediaFileManager
import preview.PreviewScaling
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.k1_2
import java.util.Comparator
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Comparator whose behaviour is chosen by [kind]; [key] holds whatever that comparison needs
 * (a target value, a delegate comparator, a selector or a pattern).
 */
class SortComparator : Comparator<Any?> {

    /**
     * key is mutable so callers of the no-argument constructor can set it later; kind 0 casts it
     * to Rational, so it must be set before sorting.
     */
    var key: Any? = null
    val kind: Int

    constructor() {
        this.kind = 0
    }

    constructor(entrance: Any?, kind: Int) {
        this.kind = kind
        this.key = entrance
    }

    constructor(comparator: Comparator<Any?>?) {
        this.kind = 1
        this.key = comparator
    }

    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        when (this.kind) {
            0 -> {
                // Closer to the target ratio sorts first.
                val rational = o1 as Rational
                val rational2 = o2 as Rational
                // Equal ratios return 0 at once. Example with key 4/3 (about 1.333): 16/9 is 0.444
                // away and 3/2 is 0.167 away, so signum gives 1 and 3/2 sorts first.
                return if (rational == rational2) {
                    0
                } else {
                    val floatValue = rational.toFloat()
                    val entranceKey = this.key as Rational
                    Math.signum(Math.abs(floatValue - entranceKey.toFloat()) - Math.abs(rational2.toFloat() - entranceKey.toFloat())).toInt()
                }
            }
            2 -> {
                // The wrapped SortComparator decides first; the g values of both arguments are
                // compared only when it reports a tie.
                val entranceKey = this.key as SortComparator
                val result = entranceKey.compare(o1, o2)
                return if (result == 0) {
                    compareValues((o1 as s_2).g, (o2 as s_2).g)
                } else result
            }
            3 -> {
                // Prefers sizes that need no scaling, then the smallest upscale, then the largest downscale.
                val entranceKey = this.key as PreviewSize?
                val scaleDiff = PreviewScaling.scale(o1 as PreviewSize, entranceKey).width - o1.width
                val scaleDiff2 = PreviewScaling.scale(o2 as PreviewSize, entranceKey).width - o2.width
                return if (scaleDiff == 0 && scaleDiff2 == 0) {
                    o1.compareTo(o2)
                } else if (scaleDiff != 0) {
                    if (scaleDiff2 == 0) {
                        1
                    } else if (scaleDiff < 0 && scaleDiff2 < 0) {
                        o1.compareTo(o2)
                    } else if (scaleDiff > 0 && scaleDiff2 > 0) {
                        -o1.compareTo(o2)
                    } else if (scaleDiff < 0) {
                        -1
                    } else {
                        1
                    }
                } else {
                    -1
                }
            }
            4 -> {
                val entranceKey = this.key as k1_2
                // The result of key must be a Number and is truncated to Int.
                val result = entranceKey.invoke(o1, o2)
                return (result as Number).toInt()
            }
            5 -> {
                val entranceKey = this.key as Function1<KotlinType, Any>
                // Both mapped results are compared as strings, so the order is lexicographic: "10"
                // sorts before "9".
                return compareValues(entranceKey.invoke((o1 as KotlinType)).toString(), entranceKey.invoke((o2 as KotlinType)).toString())
            }
            6 -> {
                val mediaFileDomain: FileDomain = o1 as FileDomain
                val mediaFileDomain2: FileDomain = o2 as FileDomain
                val entranceKey = this.key as MediaFileManager
                // The matchers are crossed, o2 first, so the comparison below puts larger suffix
                // numbers first.
                val matcher: Matcher = entranceKey.suffixPattern.matcher(mediaFileDomain2.name)
                val matcher2: Matcher = entranceKey.suffixPattern.matcher(mediaFileDomain.name)
                return if (matcher.find() && matcher2.find()) {
                    try {
                        // Hyphens and dots are removed before parsing, so a match of 1-2.3
                        // compares as 123; text that isn't an integer or overflows Int throws and
                        // falls back to times.
                        Integer.valueOf(matcher.group(0)!!.replace("-", "").replace(".", "")).compareTo(Integer.valueOf(matcher2.group(0)!!.replace("-", "").replace(".", "")))
                    } catch (e: java.lang.Exception) {
                        mediaFileDomain2.time!!.compareTo(mediaFileDomain.time!!)
                    }
                } else {
                    // Without a match in both names, times decide, also in descending order; a
                    // null time throws.
                    mediaFileDomain2.time!!.compareTo(mediaFileDomain.time!!)
                }
            }
            else -> {
                val mediaFileDomain3: FileDomain = o1 as FileDomain
                val mediaFileDomain4: FileDomain = o2 as FileDomain

                // Same rules as kind 6, but key is the pattern itself; every kind without its own
                // branch lands here.
                val entranceKey = this.key as Pattern
                val matcher3: Matcher = entranceKey.matcher(mediaFileDomain4.name)
                val matcher4: Matcher = entranceKey.matcher(mediaFileDomain3.name)
                return if (matcher3.find() && matcher4.find()) {
                    try {
                        Integer.valueOf(matcher3.group(0)!!.replace("-", "").replace(".", "")).compareTo(Integer.valueOf(matcher4.group(0)!!.replace("-", "").replace(".", "")))
                    } catch (e2: java.lang.Exception) {
                        mediaFileDomain4.time!!.compareTo(mediaFileDomain3.time!!)
                    }
                } else {
                    mediaFileDomain4.time!!.compareTo(mediaFileDomain3.time!!)
                }
            }
        }
    }
}
