/*
 * Wraps the similar-photo activity so adapters can reach it through LiveData.
 */
package com.manager.brilliant.cimini.function.similarphoto;

public final class ActivityHolder {
    public final MMSimilarPhotoActivity activity;

    public ActivityHolder(MMSimilarPhotoActivity activity) {
        this.activity = activity;
    }
}
