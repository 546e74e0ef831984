package com.manager.brilliant.cimini.function.files.core.control;

import com.manager.brilliant.cimini.function.files.core.extensions.MediaStoreExtensionsKt;
import com.manager.brilliant.cimini.function.files.core.helpers.MediaFileHelper;
import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.ArrayList;

import app.media.dao.MediaDao;

/**
 * Loads the pictures under a Screenshots folder (MediaStore and the media table) into screenshotsLiveData.
 */
public final class FileDataProvider$loadScreenshotsFIle$1 implements Runnable {
    public final FileDataProvider provider;

    public FileDataProvider$loadScreenshotsFIle$1(FileDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        MediaFileHelper helper = provider.mediaFileHelper;
        MediaDao dao = MediaStoreExtensionsKt.getMediaDao(provider.appContext);
        ArrayList<Medium> list = MediaFileHelper.ofType(helper.merge(helper.getStoreMedia(m -> MediaFileHelper.isIn(m, "/screenshots")), dao.getScreenshotMedia()), Medium.TYPE_IMAGE);
        provider.screenshotsLiveData.postValue(list);
        FileDataProvider.access$formatMediaSize(provider, list);
    }
}
