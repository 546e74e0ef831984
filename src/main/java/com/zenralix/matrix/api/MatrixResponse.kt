package com.zenralix.matrix.api

import com.google.protobuf.nano.MessageNano

open class MatrixResponse<S : MessageNano> {

    // Response status
    var status: Int = -1

    // Http Code
    var httpCode: Int = -1

    // Error Message
    var errorMsg: String? = null

    // Success Data
    var successData: S? = null

    /**
     * Both success and no-change count as non-error. Every other status, including the default -1,
     * is an error.
     */
    fun isError(): Boolean {
        return when (status) {
            STATUS_SUCCESS, STATUS_NO_CHANGE -> false
            else -> true
        }
    }

    fun isNoChange(): Boolean = status == 100

    fun isSuccess(): Boolean = status == 0

    companion object {

        /**
         * Response packet has no difference with current state.
         */
        const val STATUS_NO_CHANGE = 100

        /**
         * Request processed successfully.
         */
        const val STATUS_SUCCESS = 0
    }
}
