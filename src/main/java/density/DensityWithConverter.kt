/*
 * Implements DensityConverter by storing density and fontScale and sending Sp conversions through
 * the given Converter. Equality and hashing cover all three values. The floats are compared with
 * compareTo, so NaN equals NaN and 0.0 differs from -0.0.
 */
package density

import fontscale.Converter
import util.MainThreadPoster

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: Converter
) : DensityConverter {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false

        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    // 4294967296L is the packed unit type of Sp
    override fun dpToSp(dp: Float): Long = MainThreadPoster.pack(converter.toSp(dp), 4294967296L)

    /**
     * Any packed value whose unit is not Sp makes error() throw IllegalStateException. Otherwise
     * the unpacked number is converted through converter.toDp.
     */
    override fun spToPx(sp: Long): Float {
        if (!TextUnitTypes.isSame(TextUnits.unitType(sp), 4294967296L)) {
            error("Only Sp can convert to Px")
        }
        return converter.toDp(TextUnits.unitValue(sp))
    }

    override fun toString() =
        "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
}
