/*
 * Presents MatrixResponse<T> as a reflective parameterized type with no owner, where T is the
 * adapter's responseClass, for code that takes a java.lang.reflect.Type.
 */
package com.zenralix.matrix.api

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class MatrixCallAdapterResponseType(
    private val callAdapter: MatrixCallAdapter
) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(callAdapter.responseClass)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return MatrixResponse::class.java
    }
}
