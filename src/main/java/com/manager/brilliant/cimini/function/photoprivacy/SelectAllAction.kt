/*
 * Select-all button handler. When everything is already selected, it clears the selection.
 * Otherwise, it selects the path of every medium in every month.
 */
package com.manager.brilliant.cimini.function.photoprivacy

class SelectAllAction(
    private val activity: MMPhotoPrivacyActivity
): () -> Unit {
    override fun invoke() {
        val currentState = activity.viewModel
        if (currentState.isAllSelected()) {
            currentState.selectedPaths.value = LinkedHashSet()
        } else {
            // Duplicate paths across months collapse into a single entry in the set.
            val all = currentState.mediaByMonth.value
                .values
                .flatten()
                .map { it.path }
                .toSet()
                .toMutableSet()
            currentState.selectedPaths.value = all
        }
    }
}
