package app.input

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Triple-DES (DESede, CBC, PKCS5 padding) for the values AppUtils keeps in the preferences. The
 * 24-character key is the cipher key; the preference key, padded or cut to 8 bytes, is the IV,
 * so each stored value decrypts only under its own key.
 */
object TriDesCipher {
    @JvmStatic
    fun encrypt(key: String, ivSeed: String, data: ByteArray): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, key, ivSeed).doFinal(data)

    @JvmStatic
    fun decrypt(key: String, ivSeed: String, data: ByteArray): ByteArray =
        cipher(Cipher.DECRYPT_MODE, key, ivSeed).doFinal(data)

    private fun cipher(mode: Int, key: String, ivSeed: String): Cipher {
        val iv = (ivSeed + "00000000").toByteArray().copyOf(8)
        val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
        cipher.init(mode, SecretKeySpec(key.toByteArray().copyOf(24), "DESede"), IvParameterSpec(iv))
        return cipher
    }
}
