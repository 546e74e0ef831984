/*
 * Composable holder that draws the activity's CustomTitleBar, passing the stored title resource
 * and back callback through unchanged.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import androidx.compose.runtime.Composable

class CustomTitleBarRecompose(
    private val activity: MMPhotoPrivacyActivity,
    private val titleResId: Int,
    private val onBackClickListener: () -> Unit
) {
    @Composable
    fun invoke() {
        activity.CustomTitleBar(
            titleRes = titleResId,
            back = onBackClickListener
        )
    }
}
