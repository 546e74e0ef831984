/*
 * Converts the stored NotificationResponse to and from protobuf nano bytes for DataStore, doing
 * the stream work on the IO dispatcher. Failures in reading or writing are reported as
 * CorruptionException.
 */
package com.manager.brilliant.cimini.function.api

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.zenralix.notification.nano.RecallProto.NotificationResponse
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RecallResponseSerializer : Serializer<NotificationResponse> {

    /**
     * DataStore returns this when no file exists yet; the repository treats an empty list with ttl
     * zero as this state.
     */
    override val defaultValue: NotificationResponse = NotificationResponse()

    override suspend fun readFrom(input: InputStream): NotificationResponse = withContext(Dispatchers.IO) {
        parseResponse(input)
    }

    override suspend fun writeTo(t: NotificationResponse, output: OutputStream) = withContext(Dispatchers.IO) {
        writeResponse(t, output)
    }

    private fun parseResponse(input: InputStream): NotificationResponse {
        try {
            val byteArrayBuffer = ByteArrayOutputStream()
            var read = 0
            val buffer = ByteArray(1024 * 10)
            // Collects the whole stream in 10 KiB chunks before parsing, since parseFrom needs the
            // complete byte array; read returns -1 at the end of the stream.
            while (input.read(buffer).also { read = it } > 0) {
                byteArrayBuffer.write(buffer, 0, read)
            }
            return NotificationResponse.parseFrom(byteArrayBuffer.toByteArray())
        } catch (e: InvalidProtocolBufferNanoException) {
            throw CorruptionException(" Cannot read proto.", e)
        }
    }

    private fun writeResponse(response: NotificationResponse, output: OutputStream) {
        try {
            // The message is fully serialized before anything is written to the stream.
            val bytes = MessageNano.toByteArray(response)
            output.write(bytes)
            output.flush()
        } catch (e: IOException) {
            throw CorruptionException(" Cannot write.", e)
        }
    }
}
