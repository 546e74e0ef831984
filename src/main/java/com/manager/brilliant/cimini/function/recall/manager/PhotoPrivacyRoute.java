package com.manager.brilliant.cimini.function.recall.manager;


/**
 * Route that opens MMPhotoPrivacyActivity for photo privacy.
 */
public final class PhotoPrivacyRoute extends ActivityRoute {
    public PhotoPrivacyRoute() {
        super("com.manager.brilliant.cimini.function.photoprivacy.MMPhotoPrivacyActivity"); // pending: MMPhotoPrivacyActivity
    }
}
