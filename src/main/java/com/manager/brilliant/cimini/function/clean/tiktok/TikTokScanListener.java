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
     * Sets the running total to the sum of the markers' sizes from this scan.
     */
    public final void onFilesScanned( ArrayList files) {
        Log.d("TitTokCleanViewModel", files.toString());
        ArrayList arrayList = files;
        TikTokCleanViewModel tikTokCleanViewModel = this.viewModel;
        tikTokCleanViewModel.scannedBytes = 0;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TikTokCleanMarker tikTokCleanMarker = (TikTokCleanMarker) it.next();
            // For example, markers of 10 and 20 bytes give a total of 30.
            tikTokCleanViewModel.scannedBytes += tikTokCleanMarker.size;
        }
        // The cleanable total is reset to equal everything scanned in this scan, which drops any earlier
        // deselection.
        tikTokCleanViewModel.cleanedBytes = tikTokCleanViewModel.scannedBytes;
        // postValue delivers on the main thread, so this may run on a scan thread.
        tikTokCleanViewModel.scanResults.postValue(files);
    }

}
