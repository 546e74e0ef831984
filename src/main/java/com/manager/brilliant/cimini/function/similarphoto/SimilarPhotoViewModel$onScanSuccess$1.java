package com.manager.brilliant.cimini.function.similarphoto;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of {@link SimilarPhotoViewModel#onScanSuccess}: turns the groups into list rows
 * (buildGroups in SimilarPhotoViewModelOnScanSuccess1.kt).
 */
public final class SimilarPhotoViewModel$onScanSuccess$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SimilarPhotoViewModel viewModel;
    public final List groups;

    public SimilarPhotoViewModel$onScanSuccess$1(SimilarPhotoViewModel viewModel, List groups, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.groups = groups;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SimilarPhotoViewModelOnScanSuccess1Kt.buildGroups(viewModel, groups, continuation);
    }
}
