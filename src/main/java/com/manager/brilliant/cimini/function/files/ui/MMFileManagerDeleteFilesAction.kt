/*
 * Finishes the given activity when invoked as a no-argument function.
 */
package com.manager.brilliant.cimini.function.files.ui

class MMFileManagerDeleteFilesAction(private val activity: MMFileManagerActivity) :
    () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
