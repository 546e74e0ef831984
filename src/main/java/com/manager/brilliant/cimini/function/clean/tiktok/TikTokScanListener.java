package com.manager.brilliant.cimini.function.clean.tiktok;

import java.util.ArrayList;
import java.util.Iterator;

import android.util.Log;
import com.manager.brilliant.cimini.function.clean.tiktok.TikTokCleanMarker;

public final class TikTokScanListener {

    public final TikTokCleanViewModel viewModel;

    public TikTokScanListener(TikTokCleanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Adds each marker's size to the running total, so calling this again with the same files
     * counts them twice.
     */
    public final void onFilesScanned( ArrayList files) {
        Log.d("TitTokCleanViewModel", files.toString());
        ArrayList arrayList = files;
        TikTokCleanViewModel tikTokCleanViewModel = this.viewModel;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TikTokCleanMarker tikTokCleanMarker = (TikTokCleanMarker) it.next();
            // For example, markers of 10 and 20 bytes add 30 to whatever total was already there.
            tikTokCleanViewModel.scannedBytes += tikTokCleanMarker.size;
        }
        // The cleanable total is reset to equal everything scanned so far, which drops any earlier
        // deselection.
        tikTokCleanViewModel.cleanedBytes = tikTokCleanViewModel.scannedBytes;
        // postValue delivers on the main thread, so this may run on a scan thread.
        tikTokCleanViewModel.scanResults.postValue(files);
    }

}
