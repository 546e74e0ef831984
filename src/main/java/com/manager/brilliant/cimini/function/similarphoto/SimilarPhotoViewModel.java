/*
 * Holds the similar-photo screen state and receives scan results as a PhotoCallback. A scan result
 * updates emptyState at once and hands the list to a coroutine in the view model's scope. Deletion
 * of the selected items runs in a GlobalScope coroutine on the IO dispatcher. When the view model
 * is cleared, it removes itself from the shared manager's callback list.
 */
package com.manager.brilliant.cimini.function.similarphoto;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.permission.MediaFetcher;

import com.ralrobex.similarphoto.PhotoCallback;
import com.ralrobex.similarphoto.SimilarPhotoMgr;
import com.manager.brilliant.cimini.function.base.BaseViewModel;
import com.manager.brilliant.cimini.function.similarphoto.adapter.GroupPhotoEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class SimilarPhotoViewModel extends BaseViewModel implements PhotoCallback {
    public final MutableLiveData<List<GroupPhotoEntity>> photoGroups = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(null);

    public final void deleteSelected(MMSimilarPhotoActivity activity, ArrayList selected) {
        com.bumptech.glide.d.j(activity, "context");
        Context context = activity.getApplicationContext();
        // GlobalScope keeps the deletion running after this view model is cleared, and only the
        // application context is handed to that coroutine, not the activity.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SimilarPhotoViewModel$deleteSelect$1(selected, context, this, null));
    }

    public final void onScanSuccess(List list) {
        com.bumptech.glide.d.j(list, "list");
        // postValue may be called from any thread. The posted value is true exactly when the scan
        // list is empty.
        emptyState.postValue(list.isEmpty());
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SimilarPhotoViewModel$onScanSuccess$1(this, list, null));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        SimilarPhotoMgr manager = MediaFetcher.getInstance();
        manager.callbacks.remove(this);
    }
}
