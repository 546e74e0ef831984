/*
 * Captures a title resource id and a back listener, then calls the two-argument TitleBar overload
 * from its composable invoke.
 */
package com.velnozo.applock.utils

import androidx.compose.runtime.Composable

// Re-runs TitleBar with the captured arguments
internal class TitleBarUpdate(private val titleResId:Int, private val onBackClickListener: () -> Unit) {
            @Composable
            operator fun invoke() {
                TitleBar( titleResId, onBackClickListener)
            }
        }
