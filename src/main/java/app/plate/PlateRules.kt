package app.plate

/**
 * Builds plate rules: w gives the rule allowing exactly the given characters, b the rule allowing
 * any character one of the given rules allows (each character once, in first-seen order).
 */
object PlateRules {
    @JvmStatic
    fun w(chars: String): PlateRule = PlateRule(chars)

    @JvmStatic
    fun b(vararg rules: PlateRule?): PlateRule {
        val union = LinkedHashSet<Char>()
        for (rule in rules) {
            if (rule != null) {
                for (c in rule.chars) {
                    union.add(c)
                }
            }
        }
        return PlateRule(union.joinToString(""))
    }
}
