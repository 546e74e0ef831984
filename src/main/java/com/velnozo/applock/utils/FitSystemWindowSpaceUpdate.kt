/*
 * Holds one modifier from construction and passes it unchanged to FitSystemWindowSpace whenever
 * the composable invoke runs.
 */
package com.velnozo.applock.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs FitSystemWindowSpace with the captured modifier
internal class FitSystemWindowSpaceUpdate(private val modifier: Modifier) {
        @Composable
        operator fun invoke() {
            FitSystemWindowSpace(modifier)
        }
    }
