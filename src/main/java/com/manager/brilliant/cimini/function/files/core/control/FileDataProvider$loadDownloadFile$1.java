package com.manager.brilliant.cimini.function.files.core.control;

import com.manager.brilliant.cimini.function.files.core.extensions.MediaStoreExtensionsKt;
import com.manager.brilliant.cimini.function.files.core.helpers.MediaFileHelper;
import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.ArrayList;

import app.media.dao.MediaDao;

/**
 * Loads the files under a Download folder (MediaStore and the media table) into downloadsLiveData.
 */
public final class FileDataProvider$loadDownloadFile$1 implements Runnable {
    public final FileDataProvider provider;

    public FileDataProvider$loadDownloadFile$1(FileDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        MediaFileHelper helper = provider.mediaFileHelper;
        MediaDao dao = MediaStoreExtensionsKt.getMediaDao(provider.appContext);
        ArrayList<Medium> list = helper.merge(helper.getStoreMedia(m -> MediaFileHelper.isIn(m, "/download")), dao.getDownloadMedia());
        provider.downloadsLiveData.postValue(list);
        FileDataProvider.access$formatMediaSize(provider, list);
    }
}
