@file:JvmName("ColorCalls")

package androidx.compose.ui.graphics

/*
 * Color's value-class members compile to names Java can't write (equals-impl0, hashCode-impl,
 * toString-impl); the app's Java data classes reach them through these, as Color.X_impl.
 */

fun equals_impl0(value: Long, other: Long): Boolean = Color(value.toULong()) == Color(other.toULong())

fun hashCode_impl(value: Long): Int = Color(value.toULong()).hashCode()

fun toString_impl(value: Long): String = Color(value.toULong()).toString()
