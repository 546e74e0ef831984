/*
 * Callback that asks the activity to show its back dialog.
 */
package com.manager.brilliant.cimini.function.photoprivacy

class ShowDialogAction(
    private val activity: MMPhotoPrivacyActivity
): () -> Unit {
    override fun invoke() {
        activity.showBackDialog()
    }
}
