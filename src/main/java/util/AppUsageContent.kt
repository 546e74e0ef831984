package util

/**
 * Appends a number and a closing text to a builder and returns the whole text.
 */
fun appendAndToString(builder: StringBuilder, value: Long, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Joins a text and a number.
 */
fun concat(text: String, value: Int): String = text + value

/**
 * Adds four numbers.
 */
fun sum(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d
