package com.manager.brilliant.cimini.function.files.core.control;

import com.manager.brilliant.cimini.function.files.core.extensions.MediaStoreExtensionsKt;
import com.manager.brilliant.cimini.function.files.core.helpers.MediaFileHelper;
import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.ArrayList;

import app.media.dao.MediaDao;

/**
 * Finds files with the same content: files sharing a size get their MD5 (stored once in the media table), equal MD5s form a group, and the groups go to duplicatesLiveData.
 */
public final class FileDataProvider$loadDuplicateMd5Medias$1 implements Runnable {
    public final FileDataProvider provider;

    public FileDataProvider$loadDuplicateMd5Medias$1(FileDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        MediaFileHelper helper = provider.mediaFileHelper;
        MediaDao dao = MediaStoreExtensionsKt.getMediaDao(provider.appContext);
        java.util.LinkedHashMap<String, ArrayList<Medium>> byMd5 = new java.util.LinkedHashMap<>();
        ArrayList<Medium> sameSize = helper.merge(new ArrayList<>(), dao.getDuplicateSizeMedia());
        for (Medium medium : sameSize) {
            String md5 = medium.getFileMd5();
            if (md5 == null || md5.isEmpty()) {
                try {
                    md5 = fileinfo.FileInfo.read(new java.io.File(medium.getPath()));
                } catch (java.io.IOException e) {
                    continue;
                }
                medium.setFileMd5(md5);
                provider.saveMedium(medium);
            }
            ArrayList<Medium> group = byMd5.get(md5);
            if (group == null) {
                group = new ArrayList<>();
                byMd5.put(md5, group);
            }
            group.add(medium);
        }
        ArrayList list = FileDataProvider.access$findDuplicateMedia(provider, byMd5);
        provider.duplicatesLiveData.postValue(list);
        FileDataProvider.access$formatDuplicateFilesSize(provider, list);
    }
}
