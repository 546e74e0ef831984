/*
 * Retrofit call adapter factory that accepts only service methods returning
 * Call<MatrixResponse<T>> where T is a nano protobuf message. It builds a MatrixCallAdapter from
 * T's raw class. Every failed check returns null, so Retrofit tries its next factory.
 */
package com.zenralix.matrix.api

import com.google.protobuf.nano.MessageNano
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class MatrixCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (Call::class.java != CallAdapter.Factory.getRawType(returnType)) {
            return null
        }

        if (returnType !is ParameterizedType) {
            return null
        }

        // For Call<MatrixResponse<LoginReply>> this is MatrixResponse<LoginReply>. A raw
        // MatrixResponse has no type argument and is refused at the next check.
        val responseType = CallAdapter.Factory.getParameterUpperBound(0, returnType)
        if (responseType !is ParameterizedType) {
            return null
        }

        if (!MatrixResponse::class.java.isAssignableFrom(
                CallAdapter.Factory.getRawType(
                    responseType
                )
            )
        ) {
            return null
        }

        // LoginReply in the example above, the message class the adapter is built for.
        val successType = CallAdapter.Factory.getParameterUpperBound(0, responseType)
        val successClass = CallAdapter.Factory.getRawType(successType)
        if (!MessageNano::class.java.isAssignableFrom(successClass)) {
            return null
        }

        @Suppress("UNCHECKED_CAST")
        return MatrixCallAdapter(successClass as Class<MessageNano>)
    }
}
