package digestwrap

import org.bouncycastle.crypto.Digest

/**
 * A digest whose output is cut (or, for an extendable digest, produced) to size bytes.
 */
class TruncatedDigest(private val size: Int, private val digest: Digest) : Digest {

    override fun getAlgorithmName(): String = digest.algorithmName + "/" + size * 8

    override fun getDigestSize(): Int = size

    override fun update(input: Byte) {
        digest.update(input)
    }

    override fun update(input: ByteArray, offset: Int, length: Int) {
        digest.update(input, offset, length)
    }

    override fun doFinal(out: ByteArray, outOffset: Int): Int {
        val full = ByteArray(Math.max(digest.digestSize, size))
        if (digest is org.bouncycastle.crypto.Xof) {
            digest.doFinal(full, 0, size)
        } else {
            digest.doFinal(full, 0)
        }
        System.arraycopy(full, 0, out, outOffset, size)
        return size
    }

    override fun reset() {
        digest.reset()
    }
}
