package com.manager.brilliant.cimini.function.files.core.control;

import com.manager.brilliant.cimini.function.files.core.extensions.MediaStoreExtensionsKt;
import com.manager.brilliant.cimini.function.files.core.helpers.MediaFileHelper;
import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.ArrayList;

import app.media.dao.MediaDao;

/**
 * Loads the audio files (MediaStore and the media table) into audioLiveData.
 */
public final class FileDataProvider$loadAudioFile$1 implements Runnable {
    public final FileDataProvider provider;

    public FileDataProvider$loadAudioFile$1(FileDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        MediaFileHelper helper = provider.mediaFileHelper;
        MediaDao dao = MediaStoreExtensionsKt.getMediaDao(provider.appContext);
        ArrayList<Medium> list = helper.merge(helper.getStoreMedia(m -> m.getType() == Medium.TYPE_AUDIO), dao.getMediaByType(Medium.TYPE_AUDIO));
        provider.audioLiveData.postValue(list);
        FileDataProvider.access$formatMediaSize(provider, list);
    }
}
