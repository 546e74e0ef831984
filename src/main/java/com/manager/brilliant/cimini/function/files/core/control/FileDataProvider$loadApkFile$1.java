package com.manager.brilliant.cimini.function.files.core.control;

import com.manager.brilliant.cimini.function.files.core.extensions.MediaStoreExtensionsKt;
import com.manager.brilliant.cimini.function.files.core.helpers.MediaFileHelper;
import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.ArrayList;

import app.media.dao.MediaDao;

/**
 * Loads the APK files (MediaStore and the media table) into apkLiveData.
 */
public final class FileDataProvider$loadApkFile$1 implements Runnable {
    public final FileDataProvider provider;

    public FileDataProvider$loadApkFile$1(FileDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        MediaFileHelper helper = provider.mediaFileHelper;
        MediaDao dao = MediaStoreExtensionsKt.getMediaDao(provider.appContext);
        ArrayList<Medium> table = new ArrayList<>();
        for (Object row : dao.getMediaByType(Medium.TYPE_OTHER)) {
            if (((Medium) row).isApk()) {
                table.add((Medium) row);
            }
        }
        ArrayList<Medium> list = helper.merge(helper.getStoreMedia(Medium::isApk), table);
        provider.apkLiveData.postValue(list);
        FileDataProvider.access$formatMediaSize(provider, list);
    }
}
