/*
 * Converts 15 dp to whole pixels for the context's display density; at density 2.0 this gives 30,
 * and any fraction is dropped by toInt.
 */
package com.manager.brilliant.cimini.function.dialog

import android.content.Context
import android.util.TypedValue

internal class DialogTextViewSize15(
    private val context: Context,
) : () -> Int {
    override fun invoke() =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).toInt()
}
