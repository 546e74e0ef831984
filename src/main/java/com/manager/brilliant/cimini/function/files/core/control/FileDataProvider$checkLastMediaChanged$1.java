package com.manager.brilliant.cimini.function.files.core.control;

import com.manager.brilliant.cimini.function.files.core.extensions.MediaStoreExtensionsKt;
import com.manager.brilliant.cimini.function.files.core.helpers.MediaFileHelper;
import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.ArrayList;

import app.media.dao.MediaDao;

/**
 * Reloads every list when MediaStore has a newer entry than the one remembered, or when nothing was loaded yet.
 */
public final class FileDataProvider$checkLastMediaChanged$1 implements Runnable {
    public final FileDataProvider provider;

    public FileDataProvider$checkLastMediaChanged$1(FileDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        MediaFileHelper helper = provider.mediaFileHelper;
        MediaDao dao = MediaStoreExtensionsKt.getMediaDao(provider.appContext);
        long[] latest = helper.getLatestMedia();
        boolean changed = latest != null && (latest[0] != provider.latestMediaId || latest[1] != provider.latestMediaTime);
        if (latest != null) {
            provider.latestMediaId = latest[0];
            provider.latestMediaTime = latest[1];
        }
        provider.lastCheckTime = System.currentTimeMillis();
        if (changed || provider.photosLiveData.getValue() == null) {
            provider.reloadAllData();
        }
    }
}
