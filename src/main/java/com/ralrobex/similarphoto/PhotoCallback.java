package com.ralrobex.similarphoto;

import java.util.List;

/**
 * Listener of SimilarPhotoMgr: receives the groups of similar photos (GroupImageInfo) on the main
 * thread.
 */
public interface PhotoCallback {
    void onScanSuccess(List list);
}
