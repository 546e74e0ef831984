package util

/**
 * Appends a number and a closing text to a builder and returns the whole text.
 */
fun appendAndToString(builder: StringBuilder, value: Long, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}
