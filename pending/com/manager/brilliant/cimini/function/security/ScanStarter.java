package com.manager.brilliant.cimini.function.security;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.a1;
import kotlinx.coroutines.internal.p_2;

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
        t_2.Y(a1.a, p_2.a, null, new MMSecurityActivity$initDefenseView$4$scanStart$1(arrayList, this.activity, null), 2);
    }
}
