/*
 * Requests server notifications for the user's language and returns an ApiResult: SuccessResult
 * with the response, or ErrorResult holding any exception thrown along the way.
 */
package com.manager.brilliant.cimini.function.api

import android.content.res.Resources
import com.zenralix.notification.nano.RecallProto.NotificationRequest
import com.zenralix.notification.nano.RecallProto.NotificationResponse
import util.LanguagePrefs as AdController

internal class RequestServerNotification() {
    suspend fun run(): ApiResult {
        return try {
            val params = NotificationRequest().apply {
                // The saved locale_language preference wins; a null or empty value falls back to
                // the system's first locale language.
                this.languageCode = (AdController.sp.getString("locale_language", "") ?: "").run {
                    ifEmpty {
                        Resources.getSystem().configuration.locales[0].language
                    }
                }
                println("recall notification:  request.languageCode:" + languageCode)
            }
            val response = NotificationRepo.getNotification(params)
            // A success without data counts as failure and throws errorMsg, so the catch below
            // returns ErrorResult.
            if (response.isSuccess() && response.successData != null) {
                val data = response.successData as NotificationResponse
                data.notifications.forEach { item ->
                    println("recall notification:  payload:" + "${item.content} ${item.title} ${item.language} ${item.desc}")
                }
                SuccessResult(data)
            } else throw Exception(response.errorMsg)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
