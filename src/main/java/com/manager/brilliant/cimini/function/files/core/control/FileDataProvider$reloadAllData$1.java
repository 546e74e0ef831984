package com.manager.brilliant.cimini.function.files.core.control;

import com.manager.brilliant.cimini.function.files.core.extensions.MediaStoreExtensionsKt;
import com.manager.brilliant.cimini.function.files.core.helpers.MediaFileHelper;
import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.ArrayList;

import app.media.dao.MediaDao;

/**
 * Reloads every file list of the provider.
 */
public final class FileDataProvider$reloadAllData$1 implements Runnable {
    public final FileDataProvider provider;

    public FileDataProvider$reloadAllData$1(FileDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        MediaFileHelper helper = provider.mediaFileHelper;
        MediaDao dao = MediaStoreExtensionsKt.getMediaDao(provider.appContext);
        provider.loadPhotoFile();
        provider.loadVideoFile();
        provider.loadAudioFile();
        provider.loadDocumentFile();
        provider.loadBigDataFile();
        provider.loadDownloadFile();
        provider.loadScreenshotsFIle();
        provider.loadApkFile();
        provider.loadDuplicateMd5Medias();
    }
}
