/*
 * Private composable callable that renders the activity's MainContent when invoked.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import androidx.compose.runtime.Composable

private class OnCreateContent(private val activity: MMPhotoPrivacyActivity) {
    @Composable
    operator fun invoke() {
        activity.MainContent()
    }
}
