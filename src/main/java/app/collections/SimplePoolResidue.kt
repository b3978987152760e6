/*
 * SimplePoolResidue.kt: SimplePool's apply(value) (the Resettable role: hands an int pair to a
 * PictureSelector internal, com.luck.picture.lib.m_2.I, held in data) and the import only it uses,
 * moved here verbatim from SimplePool.kt. PictureSelector exposes no such member and no app file
 * calls apply. Kept out of the build (one block comment).
 *
import com.luck.picture.lib.m_2
    override fun apply(value: Any?) {
        // value must be an IntArray with at least two entries.
        value as IntArray

        val x = value.get(0)

        val y = value.get(1)

        m_2.I(data as m_2, x, y, size)
    }
*/
