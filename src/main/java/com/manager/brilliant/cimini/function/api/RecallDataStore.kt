/*
 * Exposes a Context-scoped DataStore that keeps one NotificationResponse in a protobuf file, read
 * and written through RecallResponseSerializer.
 */
package com.manager.brilliant.cimini.function.api

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.zenralix.notification.nano.RecallProto.NotificationResponse

val Context.recallDataStore: DataStore<NotificationResponse> by dataStore(
    fileName = "notificationResponse.pb", serializer = RecallResponseSerializer
)
