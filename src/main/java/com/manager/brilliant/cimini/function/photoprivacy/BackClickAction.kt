/*
 * Wraps a no-argument callback as a function object that forwards each call to it.
 */
package com.manager.brilliant.cimini.function.photoprivacy

class BackClickAction(
    private val onBackClickListener: () -> Unit,
): () -> Unit {
    override fun invoke() {
        onBackClickListener.invoke()
    }
}
