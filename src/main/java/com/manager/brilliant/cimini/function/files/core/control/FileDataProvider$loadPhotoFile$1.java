package com.manager.brilliant.cimini.function.files.core.control;

import com.manager.brilliant.cimini.function.files.core.extensions.MediaStoreExtensionsKt;
import com.manager.brilliant.cimini.function.files.core.helpers.MediaFileHelper;
import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.ArrayList;

import app.media.dao.MediaDao;

/**
 * Loads the pictures (MediaStore and the media table) into photosLiveData.
 */
public final class FileDataProvider$loadPhotoFile$1 implements Runnable {
    public final FileDataProvider provider;

    public FileDataProvider$loadPhotoFile$1(FileDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        MediaFileHelper helper = provider.mediaFileHelper;
        MediaDao dao = MediaStoreExtensionsKt.getMediaDao(provider.appContext);
        ArrayList<Medium> list = helper.merge(helper.getStoreMedia(m -> m.getType() == Medium.TYPE_IMAGE), dao.getMediaByType(Medium.TYPE_IMAGE));
        provider.photosLiveData.postValue(list);
        FileDataProvider.access$formatMediaSize(provider, list);
    }
}
