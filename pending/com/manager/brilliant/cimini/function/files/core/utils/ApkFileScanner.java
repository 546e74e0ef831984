/*
 * Runs the config's prepare step on the calling thread, then hands an ApkFileScanner$startScan$1
 * body, holding this scanner, the context and the config, to t_2.Y together with CommonUtil's
 * scanner dispatcher.
 */
package com.manager.brilliant.cimini.function.files.core.utils;

import com.bumptech.glide.d;
import com.ralrobex.garbagescanner.utils.CommonUtil;
import com.manager.brilliant.cimini.MApp;
import com.manager.brilliant.cimini.function.files.core.control.AdConfigEntity;

import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.a1;

public final class ApkFileScanner {
    public final void startScan(MApp cxt, AdConfigEntity adConfig) {
        d.j(cxt, "cxt");
        adConfig.prepare();
        t_2.Y(a1.a, CommonUtil.getScannerDispatcher(), null, new ApkFileScanner$startScan$1(this, cxt, adConfig, null), 2);
    }
}
