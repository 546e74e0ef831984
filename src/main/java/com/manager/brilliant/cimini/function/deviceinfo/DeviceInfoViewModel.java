/*
 * Keeps device-info screen state across configuration changes: a loaded flag, the latest
 * DeviceInfo, and a loading flag that starts true.
 */
package com.manager.brilliant.cimini.function.deviceinfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DeviceInfoViewModel extends ViewModel {
    public boolean loaded;
    public final MutableLiveData<DeviceInfo> infoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(Boolean.TRUE);
}
