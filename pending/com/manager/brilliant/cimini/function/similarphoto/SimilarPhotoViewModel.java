package com.manager.brilliant.cimini.function.similarphoto;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.permission.MediaFetcher;

import com.ralrobex.similarphoto.PhotoCallback;
import com.ralrobex.similarphoto.SimilarPhotoMgr;
import com.manager.brilliant.cimini.function.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.a1;
import kotlinx.coroutines.n0_2;

/**
 * Receives scan results as a PhotoCallback and unregisters itself from the shared manager when
 * cleared.
 */
public final class SimilarPhotoViewModel extends BaseViewModel implements PhotoCallback {
    public final MutableLiveData photoGroups = new MutableLiveData<>();
    public final MutableLiveData emptyState = new MutableLiveData<>(null);

    public final void deleteSelected(MMSimilarPhotoActivity activity, ArrayList selected) {
        com.bumptech.glide.d.j(activity, "context");
        Context context = activity.getApplicationContext();
        // Runs on a global scope, not the ViewModel scope, so deletion keeps going after the
        // screen is closed; the application context avoids holding the activity.
        t_2.Y(a1.a, n0_2.c, null, new SimilarPhotoViewModel$deleteSelect$1(selected, context, this, null), 2);
    }

    public final void onScanSuccess(List list) {
        com.bumptech.glide.d.j(list, "list");
        // Empty state is posted before the grouped list is built, so an empty scan shows up at
        // once.
        emptyState.postValue(list.isEmpty());
        t_2.Y(ViewModelKt.getViewModelScope(this), null, null, new SimilarPhotoViewModel$onScanSuccess$1(this, list, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        kotlin.g_2 instanceDelegate = SimilarPhotoMgr.instanceDelegate;
        SimilarPhotoMgr manager = MediaFetcher.getInstance();
        // Without this removal the manager would keep calling back into a cleared ViewModel.
        manager.callbacks.remove(this);
    }
}
