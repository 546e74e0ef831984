/*
 * Holds the speed screen's header data and a list for recommendations, and takes the header from
 * the launching intent.
 */
package com.manager.brilliant.cimini.function.networkspeed;

import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NetworkSpeedViewModel extends ViewModel {
    public final MutableLiveData<java.util.List<com.manager.brilliant.cimini.function.clean.result.RecommendInfo>> liveData = new MutableLiveData<>();
    public NetworkSpeedHeader header = new NetworkSpeedHeader();
    
    /**
     * Replaces header only when "extra_data" holds a NetworkSpeedHeader. A missing or different
     * extra leaves the current header, first the default one, unchanged.
     */
    public final void parseHeader(Intent intent) {
        intent.getBooleanExtra("key_is_from_recall", false);
        intent.getBooleanExtra("key_is_from_recommend", false);
        Parcelable parcelableExtra = intent.getParcelableExtra("extra_data");
        NetworkSpeedHeader networkSpeedHeader;
        if (parcelableExtra instanceof NetworkSpeedHeader) {
            networkSpeedHeader = (NetworkSpeedHeader) parcelableExtra;
        } else {
            networkSpeedHeader = null;
        }
        if (networkSpeedHeader == null) return;
        header = networkSpeedHeader;
    }
}
