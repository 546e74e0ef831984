package com.manager.brilliant.cimini.function.security;

import android.os.Handler;
import android.os.Looper;

import com.manager.brilliant.cimini.function.security.scan.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public final class ScanStarter {
    public final MMSecurityActivity activity;

    public ScanStarter(MMSecurityActivity mMSecurityActivity) {
        this.activity = mMSecurityActivity;
    }

    /**
     * The ips list must not be null; the scan work is handed off to a coroutine and this returns
     * at once.
     */
    public final void startScan(ArrayList arrayList) {
        com.bumptech.glide.d.j(arrayList, "ips");
        arrayList.toString();
        new Handler(Looper.getMainLooper()).post(() -> MMSecurityActivityScanStartKt.scanStart(this.activity, arrayList));
    }

    /**
     * The neighbour-table devices the scanner found; on the main thread, those not yet in the
     * activity's device list are added, so the device list page shows them.
     */
    public final void onScanFinished(List<DeviceBean> devices) {
        List<DeviceBean> found = new ArrayList<>(devices);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (DeviceBean device : found) {
                boolean known = false;
                for (DeviceBean listed : this.activity.getDeviceList()) {
                    known = known || listed.ip.equals(device.ip);
                }
                if (!known) {
                    this.activity.getDeviceList().add(device);
                }
            }
        });
    }
}
