/*
 * Composable holder that draws the activity's ImageItemTitle for a date header, passing the date
 * and the selectAll callback through unchanged.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import androidx.compose.runtime.Composable

class ImageItemTitleRecompose(
    private val activity: MMPhotoPrivacyActivity,
    private val date: String,
    private val selectAll: (Boolean) -> Unit
) {
    @Composable
    fun invoke() {
        activity.ImageItemTitle(
            date = date,
            selectAll = selectAll
        )
    }
}
