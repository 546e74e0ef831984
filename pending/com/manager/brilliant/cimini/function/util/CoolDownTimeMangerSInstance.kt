/*
 * Supplies a fresh CoolDownTimeManger each time it is invoked.
 */
package com.manager.brilliant.cimini.function.util

object CoolDownTimeMangerSInstance : () -> CoolDownTimeManger {
    override fun invoke(): CoolDownTimeManger {
        return CoolDownTimeManger()
    }
}
