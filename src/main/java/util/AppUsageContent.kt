package util

/**
 * Joins a text and a number.
 */
fun stringWithInt(text: String, value: Int): String = text + value

/**
 * Joins a text, a number and a closing text.
 */
fun stringWithIntAndSuffix(text: String, value: Int, suffix: String): String = text + value + suffix

/**
 * Joins a text, a number, a middle text, a second number and a closing text.
 */
fun stringWithTwoInts(text: String, first: Int, middle: String, second: Int, suffix: String): String =
    text + first + middle + second + suffix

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

/**
 * Appends a number and a closing character to a builder and returns the whole text.
 */
fun finish(builder: StringBuilder, value: Float, end: Char): String {
    builder.append(value)
    builder.append(end)
    return builder.toString()
}
