package com.manager.brilliant.cimini.function.photoprivacy

import t3.AppLocator
import kotlin.reflect.full.ExifCleaner.removeAllExif

/**
 * Clears all EXIF data, not only location, from every selected path; a file that fails is skipped
 * and the loop goes on with the rest.
 */
suspend fun deleteLocationInfo(viewModel: PhotoPrivacyViewModel) {
    val selectedPaths = viewModel.selectedPaths.value
    for (path in selectedPaths) {
        try {
            removeAllExif(AppLocator.getContext(), path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
