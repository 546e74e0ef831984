/*
 * Invocable action that opens the garbage-clean function from the main activity.
 */
package com.manager.brilliant.cimini.function.main

import com.manager.brilliant.cimini.function.base.FunctionType

class RemoveJunkButtonOpenAction(private val activity: MMMainActivity) : (() -> Unit) {
    override fun invoke() {
        activity.openFunction(FunctionType.GARBAGE_CLEAN)
    }
}
