/*
 * Supplies Retrofit body converters for nano protobuf messages. Request bodies whose type is a
 * MessageNano subclass get a CodecAdapter with 0 as its second argument. Response bodies of type
 * MatrixResponse<T>, with T a MessageNano, get one with 1. Any other type yields null, so Retrofit
 * asks the next converter factory.
 */
package com.zenralix.matrix.api

import app.bridge.CodecAdapter
import com.google.protobuf.nano.MessageNano
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Factory for giving [CodecAdapter] for Proto type.
 */
class MatrixConverterFactory : Converter.Factory() {

    @Suppress("UNCHECKED_CAST")
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Generic parameter types are reduced to their class, so the check below tests the message
        // class itself.
        val rawType = Converter.Factory.getRawType(type)

        return if (MessageNano::class.java.isAssignableFrom(rawType)) {
            CodecAdapter(rawType as Class<MessageNano>, 0)
        } else {
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (!MatrixResponse::class.java.isAssignableFrom(Converter.Factory.getRawType(type))) {
            return null
        }

        // A raw MatrixResponse carries no type argument, so no message class can be found to
        // decode into.
        if (type !is ParameterizedType) {
            return null
        }

        // For MatrixResponse<LoginReply> this gives LoginReply, which must be a MessageNano for
        // CodecAdapter to read it.
        val successType = Converter.Factory.getParameterUpperBound(0, type)
        val successClass = Converter.Factory.getRawType(successType)

        return if (MessageNano::class.java.isAssignableFrom(successClass)) {
            CodecAdapter(successClass as Class<MessageNano>, 1)
        } else {
            null
        }
    }

}
