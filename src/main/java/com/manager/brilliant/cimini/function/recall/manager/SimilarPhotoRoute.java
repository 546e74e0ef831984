package com.manager.brilliant.cimini.function.recall.manager;


/**
 * Route that opens MMSimilarPhotoActivity for similar photo scanning.
 */
public final class SimilarPhotoRoute extends ActivityRoute {
    public SimilarPhotoRoute() {
        super("com.manager.brilliant.cimini.function.similarphoto.MMSimilarPhotoActivity"); // pending: MMSimilarPhotoActivity
    }
}
