package androidx.media3.common

import android.content.Context
import android.view.View
import asn1.Asn1OctetString
import asn1.Asn1Primitive
import asn1.Asn1Sequence
import asn1.Asn1TaggedObject
import asn1.BerSequence
import asn1.DlSequence
import binding.LayoutBinder
import com.kongzue.dialogx.R
import dialog.DialogAlign
import dialog.DialogTask
import dialog.PopupDialog
import dialogutil.BooleanState
import dialogutil.MainThread
import helpers.TagChecks
import java.io.IOException
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import model.Payload
import receivers.ReceiverValue

/**
 * Which members apply depends on b, the kind each constructor sets. k0 holds a value of the
 * matching type, so the casts below throw ClassCastException when called on the wrong kind.
 */
abstract class h_2 : ReceiverValue, Annotated {
    var k0: Any? = null
    val b: Int

    /**
     * This is valid only when k0 holds Annotations, which the constructor that stores b = 5
     * guarantees.
     */
    override fun getAnnotations(): Annotations {
        return this.k0 as Annotations
    }

    override fun getType(): KotlinType {
        return this.k0 as KotlinType
    }

    abstract fun A0(): Context

    abstract fun C0(): Int

    abstract fun D0()

    abstract fun E0(value: String): Boolean

    abstract fun G0(key: String, title: String, message: String, code: Int, flags: Int, vararg args: String)

    constructor(o: Any?, i: Int) {
        this.b = i
        this.k0 = o
    }

    constructor(protoExtensions: kotlin.reflect.jvm.internal.impl.protobuf.j) {
        this.b = 4
        this.k0 = protoExtensions
    }

    constructor(type: KotlinType) {
        this.b = 3
        this.k0 = type
    }

    constructor(annotations: Annotations) {
        this.b = 5
        this.k0 = annotations
    }

    /**
     * Kind 2 stores a PopupDialog in k0, kind 1 leaves k0 null and any other kind stores a new
     * n0_2. C0 is called here, so its override runs before the subclass's own initializers.
     */
    constructor(kind: Int) {
        this.b = kind
        when (kind) {
            1 -> { }
            2 -> {
                val i1 = C0()
                val h = PopupDialog()
                h.self = h
                h.enterAnimResId = R.anim.anim_dialogx_default_enter
                h.exitAnimResId = R.anim.anim_dialogx_default_exit
                h.align = DialogAlign.CENTER
                h.cancelable = true
                h.touchOutsideDismiss = true
                h.width = -1
                h.height = -1
                this.k0 = h
                h.maskState = BooleanState.FALSE
                // A refresh task is posted only once the dialog has a view. Until then the
                // settings are just stored.
                if (h.dialogView != null) {
                    MainThread.post(DialogTask(h, 0))
                }
                val h2 = this.k0 as PopupDialog
                // cancelable was set to true above, so this leaves it false.
                h2.cancelable = h2.cancelable.not()
                if (h2.dialogView != null) {
                    MainThread.post(DialogTask(h2, 0))
                }
                val h3 = this.k0 as PopupDialog
                h3.binder = LayoutBinder(this, i1)
                if (h3.dialogView != null) {
                    MainThread.post(DialogTask(h3, 0))
                }
            }
            else -> {
                this.k0 = n0_2()
            }
        }
    }

    abstract fun n0(payload: Payload)

    abstract fun q0(view: View)

    /**
     * z = true requires an explicit tag and z = false an implicit one. For implicit tags,
     * explicitness 3 wraps the base object in a sequence chosen by encoding (0 gives BER, other
     * values give DL). Explicitness 4 passes sequences to x0 and casts anything else to an octet
     * string for y0.
     */
    open fun B0(g: Asn1TaggedObject, z: Boolean): Asn1Primitive {
        TagChecks.checkContextTag(g)
        val e = g.baseObject
        var s: Asn1Primitive
        if (z) {
            if (!g.isExplicit()) {
                throw IllegalStateException("object implicit - explicit expected.")
            }
            s = e.toPrimitive()
            t0(s)
        } else {
            val b = g.explicitness
            if (1 == b) {
                throw IllegalStateException("object explicit - implicit expected.")
            }
            s = e.toPrimitive()
            if (b != 3) {
                if (b != 4) {
                    t0(s)
                } else if (s is Asn1Sequence) {
                    // x0 and y0 throw unless a subclass overrides them.
                    s = x0(s)
                } else {
                    s = y0(s as Asn1OctetString)
                }
            } else {
                val v: Asn1Sequence = when (g.encoding) {
                    0 -> BerSequence(s)
                    1 -> {
                        val w = DlSequence(s, 0)
                        w.contentsLength = -1
                        w
                    }
                    else -> {
                        val w = DlSequence(s, 1)
                        w.contentsLength = -1
                        w
                    }
                }
                s = x0(v)
            }
        }
        // Every path ends with this type check, so the explicit path is checked twice.
        t0(s)
        return s
    }

    open fun F0() {
        (this.k0 as PopupDialog).show()
    }

    /**
     * Kind 8 compares by identity. All other kinds use the inherited equality.
     */
    override fun equals(other: Any?): Boolean {
        return when (this.b) {
            8 -> this === other
            else -> super.equals(other)
        }
    }

    /**
     * k0 must hold the expected Class, or the cast fails before any check.
     */
    open fun t0(s: Asn1Primitive) {
        val cls = this.k0 as Class<*>
        if (!cls.isInstance(s)) {
            throw IllegalStateException("unexpected object: ".plus(s.javaClass.name))
        }
    }

    abstract fun u0(code: Int, vararg args: String)

    /**
     * This does nothing when no dialog is stored. prepareDismiss runs before the dismiss task is
     * posted.
     */
    open fun v0() {
        val h = this.k0 as PopupDialog?
        if (h == null) return
        h.prepareDismiss()
        val h2 = this.k0 as PopupDialog
        MainThread.post(DialogTask(h2, 1))
    }

    /**
     * Malformed bytes surface as IOException. A well-formed object of the wrong class fails t0
     * with IllegalStateException.
     */
    @Throws(IOException::class)
    open fun w0(bs: ByteArray): Asn1Primitive {
        val s = Asn1Primitive.fromByteArray(bs)
        t0(s)
        return s
    }

    open fun x0(v: Asn1Sequence): Asn1Primitive {
        throw IllegalStateException("unexpected implicit constructed encoding")
    }

    open fun y0(t: Asn1OctetString): Asn1Primitive {
        throw IllegalStateException("unexpected implicit primitive encoding")
    }

    abstract fun z0(): String
}
