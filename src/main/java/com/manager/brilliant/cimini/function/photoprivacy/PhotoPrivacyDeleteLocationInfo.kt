package com.manager.brilliant.cimini.function.photoprivacy

import t3.AppLocator
import kotlin.reflect.full.ExifCleaner.removeAllExif

/**
 * Clears all EXIF data, not only location, from every selected path; one failure stops the rest of
 * the loop.
 */
suspend fun deleteLocationInfo(viewModel: PhotoPrivacyViewModel) {
    try {
        val selectedPaths = viewModel.selectedPaths.value
        for (path in selectedPaths) {
            removeAllExif(AppLocator.getContext(), path)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
