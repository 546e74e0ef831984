/*
 * Click handler for one image that toggles that medium's path in the view model's selection
 * through toggleSelection.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import com.manager.brilliant.cimini.function.files.core.models.Medium

class ImageItemClickAction(
    private val activity: MMPhotoPrivacyActivity,
    private val medium: Medium
): () -> Unit {
    override fun invoke() {
        activity.viewModel.toggleSelection(medium.path)
    }
}
