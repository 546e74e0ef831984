package com.manager.brilliant.cimini.function.recall.manager;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import kotlin.jvm.functions.Function3;

/**
 * Forwards image request events to the request's callbacks, passing along the request and its
 * notifyId.
 */
public final class RecallRequestListener implements ImageRequest.Listener {

    public final RecallRequest request;

    public RecallRequestListener(RecallRequest recallRequest) {
        this.request = recallRequest;
    }

    /**
     * Both this method and onCancel call onStop, so the stop callback must handle either path.
     * onStart does nothing.
     */
    @Override
    public final void onError(ImageRequest imageRequest, ErrorResult errorResult) {
        RecallRequest recallRequest = this.request;
        recallRequest.onStop.invoke(recallRequest, recallRequest.notifyId);
    }

    @Override
    public final void onSuccess(ImageRequest imageRequest, SuccessResult result) {
        RecallRequest recallRequest = this.request;
        Function3<RecallRequest, android.graphics.drawable.Drawable, Integer, kotlin.Unit> onResult = recallRequest.onResult;
        Integer notifyId = recallRequest.notifyId;
        onResult.invoke(recallRequest, result.getDrawable(), notifyId);
    }

    @Override
    public final void onCancel(ImageRequest imageRequest) {
        RecallRequest recallRequest = this.request;
        recallRequest.onStop.invoke(recallRequest, recallRequest.notifyId);
    }

    @Override
    public final void onStart(ImageRequest imageRequest) {
    }
}
