package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.similarphoto.MMSimilarPhotoActivity;

/**
 * Route whose target is MMSimilarPhotoActivity, used by the similar photo entry in RecallRoutes.
 */
public final class SimilarPhotoRoute extends ActivityRoute {
    public SimilarPhotoRoute() {
        super(MMSimilarPhotoActivity.class);
    }
}
