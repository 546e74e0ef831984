/*
 * Wraps a CustomImage call in a class, so the image id, modifier, content scale and description
 * are fixed at construction and replayed by invoke.
 */
package com.velnozo.applock.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

// Re-runs CustomImage with the captured arguments
internal class CustomImageUpdate(private val id:Int, private val modifier: Modifier, private val contentScale: ContentScale, private val contentDescription:String) {
        @Composable
        operator fun invoke() {
            CustomImage( id, modifier, contentScale, contentDescription)
        }
    }
