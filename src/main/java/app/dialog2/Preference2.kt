/*
 * Holds a preference key with an optional long value and compares instances by both fields;
 * DataHolder.insertPreference writes such objects.
 */
package app.dialog2

class Preference2(
    val key: String,
    val value: Long?
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Preference2) {
            return false
        }
        if (key != o.key) {
            return false
        }
        return value == o.value
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null value hashes as 0, which agrees with equals treating two null values as equal.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Preference(key=$key, value=$value)"
    }
}
