/*
 * Lets an androidx DataStore persist a protobuf-nano NotificationResponse: readFrom parses the
 * stored bytes and writeTo serializes a message, both on the IO dispatcher.
 */
package com.manager.brilliant.cimini.function.api

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.zenralix.notification.nano.RecallProto
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RecallResponseSerializer : Serializer<RecallProto.NotificationResponse> {
    
    /**
     * A fresh message with empty arrays and zero ttl is built on each access.
     */
    override val defaultValue: RecallProto.NotificationResponse
        get() = RecallProto.NotificationResponse().apply {
            notifications = emptyArray()
            displayedIds = emptyArray()
            ttl = 0L
        }

    override suspend fun readFrom(input: InputStream): RecallProto.NotificationResponse = withContext(Dispatchers.IO) {
        try {
            // Reads the whole stream into memory before parsing.
            RecallProto.NotificationResponse.parseFrom(input.readBytes())
        } catch (e: InvalidProtocolBufferNanoException) {
            throw CorruptionException("Error decoding NotificationResponse proto", e)
        }
    }

    override suspend fun writeTo(t: RecallProto.NotificationResponse, output: OutputStream) = withContext(Dispatchers.IO) {
        output.write(MessageNano.toByteArray(t))
    }
}
