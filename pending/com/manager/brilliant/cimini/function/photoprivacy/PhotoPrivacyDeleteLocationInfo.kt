package com.manager.brilliant.cimini.function.photoprivacy

import com.manager.brilliant.cimini.MApp
import kotlin.reflect.full.removeAllExif

/**
 * Clears all EXIF data, not only location, from every selected path; one failure stops the rest of
 * the loop.
 */
suspend fun deleteLocationInfo(viewModel: PhotoPrivacyViewModel) {
    try {
        val selectedPaths = viewModel.selectedPaths.value
        for (path in selectedPaths) {
            removeAllExif(MApp.getContext(), path)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
