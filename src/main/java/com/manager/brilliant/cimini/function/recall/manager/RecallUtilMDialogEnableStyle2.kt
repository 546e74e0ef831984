/*
 * Collects, by reflection over UiTemplate's static fields, every String value starting with
 * "dialog"; on a reflection error it prints the trace and returns whatever was gathered so far.
 */
package com.manager.brilliant.cimini.function.recall.manager

internal fun `RecallUtilMDialogEnableStyle2`(): List<String> {
    val result: MutableList<String> = arrayListOf()
    return try {
        val fields = RecallConfig.UiTemplate::class.java.declaredFields
        for (field in fields) {
            val value = field.get(null)
            if (value is String && value.startsWith("dialog")) {
                result.add(value)
            }
        }
        result
    } catch (e: Exception) {
        e.printStackTrace()
        result
    }
}
