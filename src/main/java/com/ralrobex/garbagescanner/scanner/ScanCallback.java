/*
 * Receives FileWalker events: onStart first, onFind for each matching file, then onFinish.
 */
package com.ralrobex.garbagescanner.scanner;

import androidx.annotation.Keep;

@Keep
public interface ScanCallback {
    void onFind(long itemId, String Path, long size, long modifyTime);

    void onFinish(boolean cancelled);

    void onStart();
}
