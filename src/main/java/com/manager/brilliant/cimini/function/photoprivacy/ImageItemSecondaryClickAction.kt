/*
 * Secondary click handler for one image; it does the same as the primary one and toggles the
 * medium's path via toggleSelection.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import com.manager.brilliant.cimini.function.files.core.models.Medium

class ImageItemSecondaryClickAction(
    private val activity: MMPhotoPrivacyActivity,
    private val medium: Medium
): () -> Unit {
    override fun invoke() {
        activity.viewModel.toggleSelection(medium.path)
    }
}
