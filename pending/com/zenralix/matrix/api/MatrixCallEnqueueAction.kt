/*
 * Starts the wrapped call's delegate asynchronously, handing an EnqueueCallback the response
 * instance, the caller's callback, the call and the success message instance.
 */
package com.zenralix.matrix.api

import com.google.protobuf.nano.MessageNano
import retrofit2.Callback

private class MatrixCallEnqueueAction(
    private val call: MatrixCall,
    private val responseInstance: MatrixResponse<MessageNano>,
    private val callback: Callback<MatrixResponse<MessageNano>>,
    private val successInstance: MessageNano
) {
    fun invokeSuspend() {
        call.delegate.enqueue(EnqueueCallback(responseInstance, callback, call, successInstance))
    }
}
