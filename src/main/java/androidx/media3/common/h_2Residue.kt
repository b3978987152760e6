// Residue of androidx/media3/common/h_2.kt, out of the build (see README): the members of h_2 that
// were library-internal steps (R8 residue of kotlin-reflect's annotated receiver values and
// BouncyCastle's ASN.1 tagged-object parsing, merged into the app dialogs' base class; no app
// dialog uses them) and the imports only they used, moved here verbatim inside this comment.
package androidx.media3.common

/*
import asn1.Asn1OctetString
import asn1.Asn1Primitive
import asn1.Asn1Sequence
import asn1.Asn1TaggedObject
import asn1.BerSequence
import asn1.DlSequence
import helpers.TagChecks
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import model.Payload
import receivers.ReceiverValue

// h_2 supertypes
abstract class h_2 : ReceiverValue, Annotated {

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

    /**
     * k0 must hold the expected Class, or the cast fails before any check.
     */
    open fun t0(s: Asn1Primitive) {
        val cls = this.k0 as Class<*>
        if (!cls.isInstance(s)) {
            throw IllegalStateException("unexpected object: ".plus(s.javaClass.name))
        }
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

    abstract fun A0(): Context

    abstract fun E0(value: String): Boolean

    abstract fun G0(key: String, title: String, message: String, code: Int, flags: Int, vararg args: String)

    abstract fun n0(payload: Payload)

    abstract fun u0(code: Int, vararg args: String)

    abstract fun z0(): String

// h_2(kind) constructor, kinds other than 1 and 2
            else -> {
                this.k0 = n0_2()
            }
*/
