/*
 * Composable callable that renders the activity's MainContent each time it is invoked.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import androidx.compose.runtime.Composable

internal class MainContentRestart(private val activity: MMPhotoPrivacyActivity) {
    @Composable
    operator fun invoke() {
        activity.MainContent()
    }
}
