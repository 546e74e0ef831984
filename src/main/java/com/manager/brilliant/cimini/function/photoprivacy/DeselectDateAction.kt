/*
 * Click handler that calls selectAll with the inverse of the captured dateSelect flag.
 */
package com.manager.brilliant.cimini.function.photoprivacy

class DeselectDateAction(
    private val selectAll: (Boolean) -> Unit,
    private val dateSelect: Boolean
): () -> Unit {
    override fun invoke() {
        selectAll(!dateSelect)
    }
}
