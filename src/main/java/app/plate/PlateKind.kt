package app.plate

/**
 * The kinds of Chinese licence plate the plate keyboard knows: civil, new-energy, armed police
 * (2012), embassy (2012, 2017), army (2012), consulate (2012, 2018), civil aviation, and
 * AUTO_DETECT, which accepts the first characters of several kinds.
 */
enum class PlateKind {
    CIVIL, NEW_ENERGY, WJ2012, SHI2017, SHI2012, PLA2012, LING2012, LING2018, AVIATION, AUTO_DETECT
}
