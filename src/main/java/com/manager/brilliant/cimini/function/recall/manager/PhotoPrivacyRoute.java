package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.photoprivacy.MMPhotoPrivacyActivity;

/**
 * Route whose target is MMPhotoPrivacyActivity, used by the photo privacy entry in RecallRoutes.
 */
public final class PhotoPrivacyRoute extends ActivityRoute {
    public PhotoPrivacyRoute() {
        super(MMPhotoPrivacyActivity.class);
    }
}
