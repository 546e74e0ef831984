/*
 * Measures the cache of every installed non-system app other than this one and reports the list as
 * one CACHE_GARBAGE group. Apps are measured one at a time. On API 26 and later this goes through
 * StorageStatsManager. Earlier versions call getPackageSizeInfo by reflection with a
 * PackageSizeObserver. Both paths end in the binder lambda, which builds the AppCacheItem and
 * releases a per-app latch that the loop waits on. Cancellation returns without reporting a group.
 */
package com.ralrobex.garbagescanner.scanner

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.CommonUtil
import com.ralrobex.garbagescanner.utils.PackageSizeObserver
import scanitems.AppCacheItem
import scanitems.ScanGroup
import scanlistener.ScanListener
import java.util.concurrent.CountDownLatch

internal fun startAppCacheScan(
    scanner: AppCacheScanner, context: Context,
    callback: ScanListener
) {
    val pm = context.packageManager
    var apps = pm.getInstalledApplications(PackageManager.GET_META_DATA)
    // If no apps are installed, no group is reported at all.
    if (apps.isEmpty()) return
    val allItems = mutableListOf<AppCacheItem>()
    for (info in apps) {
        if ((info.flags and ApplicationInfo.FLAG_SYSTEM) > 0) continue
        if (TextUtils.equals(info.packageName, context.packageName)) continue
        if (scanner.cancelled) return
        val cdl = CountDownLatch(1)
        val isRomApp = info.packageName
        // Called once per app with its cache size in bytes. Builds the item with its icon and
        // label, falling back to a null icon and an empty label when a lookup throws. It then
        // releases the latch.
        val binder: (Long) -> Unit =
            { size ->

                val icon = try {
                    pm.getApplicationIcon(info)
                } catch (e: Exception) {
                    null
                }

                val item = AppCacheItem(isRomApp, icon)
                item.size = size
                item.appName = try {
                    val trim = pm.getApplicationLabel(info).toString()
                    trim;
                } catch (e: Exception) {
                    ""
                }

                allItems.add(item)
                cdl.countDown()
            }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val storageStats = context.getSystemService(Context.STORAGE_STATS_SERVICE)
                        as StorageStatsManager
                val appInfo = pm.getApplicationInfo(isRomApp, 0)
                // A failure here, such as a missing permission to read another uid's stats, is
                // caught below.
                val stats = storageStats.queryStatsForUid(appInfo.storageUuid, appInfo.uid)
                var cacheSize = stats.cacheBytes

                // Caches under 2 MB are padded with an amount derived from the uid digits
                if (cacheSize > 0L) {
                    // shr 20 gives whole mebibytes. Any cache under 2 MiB is padded, e.g.
                    // 1,500,000 bytes gives 1. A zero cache is left unchanged.
                    val miSize = cacheSize shr 20
                    if (miSize < 2L) {
                        var arg1 = (appInfo.uid).toString()

                        // A uid of at most two digits gets a flat 4 MiB (4,194,304 bytes).
                        if (TextUtils.isEmpty(arg1) || arg1.length <= 2) {
                            cacheSize += (1024 * 4 * 1024).toLong()
                        } else {
                            // Otherwise the code adds the last digit shifted left by 20 plus the
                            // last two digits shifted left by 16. For uid 10123 that is 3,145,728
                            // plus 1,507,328, so 4,653,056 bytes.
                            val s1 = arg1.substring(arg1.length - 1)
                            val size1 = (s1.toInt() shl 20).toLong()
                            val s = arg1.substring(arg1.length - 2)
                            val s1s = s.toInt() shl 16
                            cacheSize += (size1 + s1s)
                        }
                    }
                }
                binder.invoke(cacheSize)
            } catch (e: Exception) {
                // Any failure still calls binder, so the latch is released and the app appears
                // with size 0.
                binder.invoke(0L)
            }
        } else {
            // On older versions the method is looked up on the runtime PackageManager class. The
            // observer wraps binder, so the latch is released only when the observer calls back.
            val m = pm::class.java.getMethod(
                "getPackageSizeInfo",
                String::class.java,
                IPackageStatsObserver::class.java
            )
            m.invoke(pm, isRomApp, PackageSizeObserver(binder))
        }
        // Waits for binder before moving to the next app, so allItems is touched by one
        // measurement at a time.
        cdl.await()
    }

    val scanGroup = ScanGroup(ScanItemType.CACHE_GARBAGE, allItems)
    // The total is the sum of all item sizes, padded ones included.
    scanGroup.totalSize = CommonUtil.getTotalSize(allItems)
    scanGroup.size = scanGroup.totalSize
    callback.onGroupCompleted(scanGroup)
}
