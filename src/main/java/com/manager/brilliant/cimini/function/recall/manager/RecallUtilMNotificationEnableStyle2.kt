/*
 * Same reflective scan as the dialog list but keeps values starting with "notification", which
 * includes NOTIFICATION_WEATHER_1; order follows declaredFields, which Java leaves unspecified.
 */
package com.manager.brilliant.cimini.function.recall.manager

internal fun `RecallUtilMNotificationEnableStyle2`(): List<String> {
    val result: MutableList<String> = arrayListOf()
    return try {
        val fields = RecallConfig.UiTemplate::class.java.declaredFields
        for (field in fields) {
            val value = field.get(null)
            if (value is String && value.startsWith("notification")) {
                result.add(value)
            }
        }
        result
    } catch (e: Exception) {
        e.printStackTrace()
        result
    }
}
