@file:JvmName("InlineClassCalls")

package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.Dp

/*
 * Compose's value-class members (Dp, Size, Updater, SkippableUpdater) compile to names Java
 * can't write (box-impl, set-impl, setSize-uvyYCjk); a_2 reaches them through these.
 */

fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** Boxed, so that Java gets the SkippableUpdater object itself. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

fun dpBox(value: Float): Any = Dp(value)

fun dpToString(value: Float): String = Dp(value).toString()

fun setSize(drawContext: DrawContext, packedSize: Long) {
    drawContext.size = Size(Float.fromBits((packedSize ushr 32).toInt()), Float.fromBits(packedSize.toInt()))
}
