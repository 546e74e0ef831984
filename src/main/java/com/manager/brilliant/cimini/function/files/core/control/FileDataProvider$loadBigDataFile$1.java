package com.manager.brilliant.cimini.function.files.core.control;

import com.manager.brilliant.cimini.function.files.core.extensions.MediaStoreExtensionsKt;
import com.manager.brilliant.cimini.function.files.core.helpers.MediaFileHelper;
import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.ArrayList;

import app.media.dao.MediaDao;

/**
 * Loads the files over 10 MiB (MediaStore and the media table) into bigFilesLiveData.
 */
public final class FileDataProvider$loadBigDataFile$1 implements Runnable {
    public final FileDataProvider provider;

    public FileDataProvider$loadBigDataFile$1(FileDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        MediaFileHelper helper = provider.mediaFileHelper;
        MediaDao dao = MediaStoreExtensionsKt.getMediaDao(provider.appContext);
        ArrayList<Medium> list = helper.merge(helper.getStoreMedia(m -> m.getSize() > 10L * 1024 * 1024), dao.getLargeFiles());
        provider.bigFilesLiveData.postValue(list);
        FileDataProvider.access$formatMediaSize(provider, list);
    }
}
