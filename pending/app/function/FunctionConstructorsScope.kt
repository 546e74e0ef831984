/*
 * Builds the constructor list for a FunctionClass: h returns one function from
 * RecallConfig.createFunction, with the flag false for the PriorityApps kind and true for the
 * ProviderMessage kind.
 */
package app.function

import kotlin.reflect.jvm.internal.impl.storage.s_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.h_2

import com.manager.brilliant.cimini.function.recall.manager.RecallConfig

class FunctionConstructorsScope(
    storageManager: s_2,
    containingClass: FunctionClass
) : h_2(storageManager, containingClass) {

    override fun h(): List<*> = buildList() {
        val functionClass = b_3 as FunctionClass
        val functionKind = functionClass.functionKind
        // Any other function kind adds nothing, so the list comes back empty.
        if (functionKind == PriorityApps.INSTANCE) {
            add(RecallConfig.createFunction(functionClass, false))
        } else if (functionKind == ProviderMessage.INSTANCE) {
            add(RecallConfig.createFunction(functionClass, true))
        }
    }
}
