/*
 * Composable callable that keeps an activity and a view model and renders the activity's TopLayout
 * with that view model.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import androidx.compose.runtime.Composable

internal class TopLayoutRestart(
    private val activity: MMPhotoPrivacyActivity,
    private val viewModel: PhotoPrivacyViewModel
) {
    @Composable
    operator fun invoke() {
        activity.TopLayout(viewModel)
    }
}
