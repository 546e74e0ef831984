/*
 * Supplies a new TemperatureSettings instance each time this function object is invoked.
 */
package com.manager.brilliant.cimini.function.main.me.setting.temperature

internal object TemperatureManagerSInstance2 : () -> TemperatureSettings {
    override fun invoke() = TemperatureSettings()
}
