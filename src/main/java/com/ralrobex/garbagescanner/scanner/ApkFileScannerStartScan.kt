package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import scanlistener.ScanListener

/**
 * Walks the whole shared storage for install packages (apk, aab, apks, xapk); the callback reports
 * each one and the INSTALL_PACKAGE group when the walk ends.
 */
fun ApkFileScanner.startScan(scope: CoroutineScope, cxt: Context, callback: ScanListener) {
    if (cancelled || !scope.isActive) return
    walker = FileWalker()
    walker?.apply {
        rootPaths = arrayOf(Environment.getExternalStorageDirectory().absolutePath)
        extensionFilters = ApkFileScanner.apkExtensions
        walk(ScanItemCallback(cxt, mutableListOf<Any>(), callback))
    }
}
