package json

/**
 * How each ASCII character is written inside a JSON string literal: null where it stands as is,
 * otherwise its escape (quote, backslash and the control characters).
 */
object JsonEscapes {
    @JvmField
    val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (c in 0 until 0x20) {
            table[c] = String.format("\\u%04x", c)
        }
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table[0x0c] = "\\f"
    }
}
