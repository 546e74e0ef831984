/*
 * Composable holder that binds one medium and draws it with the activity's ImageItem when invoked.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import androidx.compose.runtime.Composable

import com.manager.brilliant.cimini.function.files.core.models.Medium

class ImageItemRecompose(
    private val activity: MMPhotoPrivacyActivity,
    private val medium: Medium
) {
    @Composable
    fun invoke() {
        activity.ImageItem(medium)
    }
}
