/*
 * Applies a month group's checkbox change to the view model's selection. True adds every path in
 * that group, false removes them, and paths of other groups stay as they were.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import com.manager.brilliant.cimini.function.files.core.models.Medium

class DateSelectChangeListener(
    private val activity: MMPhotoPrivacyActivity,
    private val entry: Map.Entry<String, List<Medium>>
): (Boolean) -> Unit {
    override fun invoke(select: Boolean) {
        if (select) {
            val currentState = activity.viewModel
            val dateKey = entry.key
            // Looks the group up again by key in the current map rather than using entry.value, so
            // a key no longer present makes the call a no-op.
            val dateItems = currentState.mediaByMonth.value[dateKey]
            if (dateItems != null) {
                // Builds a fresh set and assigns it instead of mutating the current one; e.g.
                // group {a,b} with selected {b,c} yields {a,b,c}.
                val paths = dateItems.map { it.path }.toMutableSet()
                paths.addAll(currentState.selectedPaths.value)
                currentState.selectedPaths.value = paths
            }
        } else {
            val currentState = activity.viewModel
            val dateKey = entry.key
            val dateItems = currentState.mediaByMonth.value[dateKey]
            if (dateItems != null) {
                // Copies the current selection, then removes each group path; e.g. selected
                // {a,b,c} minus group {a,b} leaves {c}, and group paths that were not selected are
                // ignored.
                val selected = mutableSetOf<String>().apply {
                    addAll(currentState.selectedPaths.value)
                }
                dateItems.forEach { medium ->
                    selected.remove(medium.path)
                }
                currentState.selectedPaths.value = selected
            }
        }
    }
}
