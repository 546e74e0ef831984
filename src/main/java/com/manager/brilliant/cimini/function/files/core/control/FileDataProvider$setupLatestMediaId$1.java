package com.manager.brilliant.cimini.function.files.core.control;

import com.manager.brilliant.cimini.function.files.core.extensions.MediaStoreExtensionsKt;
import com.manager.brilliant.cimini.function.files.core.helpers.MediaFileHelper;
import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.ArrayList;

import app.media.dao.MediaDao;

/**
 * Remembers the newest MediaStore entry, so later checks can tell whether storage changed.
 */
public final class FileDataProvider$setupLatestMediaId$1 implements Runnable {
    public final FileDataProvider provider;

    public FileDataProvider$setupLatestMediaId$1(FileDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        MediaFileHelper helper = provider.mediaFileHelper;
        MediaDao dao = MediaStoreExtensionsKt.getMediaDao(provider.appContext);
        long[] latest = helper.getLatestMedia();
        if (latest != null) {
            provider.latestMediaId = latest[0];
            provider.latestMediaTime = latest[1];
        }
    }
}
