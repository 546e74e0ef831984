package com.manager.brilliant.cimini.function.recall.manager;

/**
 * Forwards image request events to the request's callbacks, passing along the request and its
 * notifyId.
 */
public final class RecallRequestListener implements coil.request.i_2 {

    public final RecallRequest request;

    public RecallRequestListener(RecallRequest recallRequest) {
        this.request = recallRequest;
    }

    /**
     * Both this method and onCancel call onStop, so the stop callback must handle either path.
     * onStart does nothing.
     */
    @Override
    public final void a() {
        RecallRequest recallRequest = this.request;
        recallRequest.onStop.invoke(recallRequest, recallRequest.notifyId);
    }

    @Override
    public final void b(coil.request.r_2 result) {
        RecallRequest recallRequest = this.request;
        ComposableContent onResult = recallRequest.onResult;
        Integer notifyId = recallRequest.notifyId;
        onResult.invoke(recallRequest, result.a, notifyId);
    }

    @Override
    public final void onCancel() {
        RecallRequest recallRequest = this.request;
        recallRequest.onStop.invoke(recallRequest, recallRequest.notifyId);
    }

    @Override
    public final void onStart() {
    }
}
