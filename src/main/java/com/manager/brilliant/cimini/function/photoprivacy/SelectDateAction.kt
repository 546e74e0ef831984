/*
 * Click handler that calls selectAll with the opposite of dateSelect, the same as
 * DeselectDateAction.
 */
package com.manager.brilliant.cimini.function.photoprivacy

class SelectDateAction(
    private val selectAll: (Boolean) -> Unit,
    private val dateSelect: Boolean
): () -> Unit {
    override fun invoke() {
        selectAll(!dateSelect)
    }
}
