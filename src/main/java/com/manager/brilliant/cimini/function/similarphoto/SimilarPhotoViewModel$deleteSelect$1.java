package com.manager.brilliant.cimini.function.similarphoto;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of {@link SimilarPhotoViewModel#deleteSelected}: deletes the photos
 * (deleteSelectImages in SimilarPhotoViewModelDeleteSelect1.kt).
 */
public final class SimilarPhotoViewModel$deleteSelect$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List selected;
    public final Context context;

    public SimilarPhotoViewModel$deleteSelect$1(List selected, Context context, SimilarPhotoViewModel viewModel, Continuation<?> completion) {
        this.selected = selected;
        this.context = context;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SimilarPhotoViewModelDeleteSelect1Kt.deleteSelectImages(selected, context, continuation);
    }
}
