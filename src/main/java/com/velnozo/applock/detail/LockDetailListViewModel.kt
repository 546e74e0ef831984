/*
 * Holds the state behind an app-lock list screen. It lists launcher activities for the current
 * user and splits them into locked and unlocked items by membership in lockedPackages. It also
 * exposes Compose snapshot state for permission tips, search, selection and loading.
 * refreshAppList either rebuilds or reuses the cached list on an IO coroutine, and in both cases
 * publishes list changes on the main dispatcher. onPageResume re-reads the overlay and
 * background-start permissions and toggles the tip flags. lockedPackages should be filled before
 * refreshAppList runs, since each item's isLock is taken from it.
 */
package com.velnozo.applock.detail

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.Binder
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.manager.brilliant.cimini.function.util.AdDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LockDetailListViewModel : ViewModel() {
    /**
     * Packages counted as locked; refreshAppList reads it to set each item's isLock, so changes
     * here reach the shown lists only on the next refresh.
     */
    var lockedPackages: MutableSet<String> = linkedSetOf("")
    /**
     * Cache of the last launcher query; when it is non-empty, refreshAppList with updateAppList
     * false reuses allApps instead of querying again.
     */
    val launcherActivities = ArrayList<LauncherActivityInfo>()
    val unlockedApps = mutableStateListOf<LockDetailItem>()
    val lockedApps = mutableStateListOf<LockDetailItem>()
    val searchResults = mutableStateListOf<LockDetailItem>()
    val hasOverlayPermission = mutableStateOf(false)
    val overlayTipVisible = mutableStateOf(true)
    val hasBackgroundStartPermission = mutableStateOf(true)
    val backgroundTipVisible = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val searchQuery = mutableStateOf("")
    val lockAllApps = mutableStateOf(false)
    val isSearching = mutableStateOf(false)
    val scrollProgress = mutableStateOf(0f)


    /**
     * Full list without this app's own package; unlockedApps and lockedApps are rebuilt from it as
     * two disjoint partitions.
     */
    val allApps = mutableStateListOf<LockDetailItem>()




    val isSelectMode = mutableStateOf(false)
    /**
     * Same state object as isSelectMode under a second name, so a write through either is seen by
     * both.
     */
    val isSelectModeState: MutableState<Boolean> = isSelectMode


    /**
     * Persists the flag under lock_all_app_key in LockPrefs with apply(), which writes
     * asynchronously, then updates the in-memory state.
     */
    fun setLockAllApps(context: Context,lockAll:Boolean){
        context.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE).edit().putBoolean("lock_all_app_key",lockAll).apply()
        lockAllApps.value = lockAll
    }



    fun onPageResume(context: Context){
        viewModelScope.launch {

            // Runs only when the device check passes, the permission is not yet known as granted
            // and the API level is 27. The value is read, then read again after 1 s, with a
            // further 0.5 s wait if it is still denied, and a granted result hides the overlay
            // tip.
            if (AdDispatcher.isXiaomiDevice()&&!hasOverlayPermission.value&&Build.VERSION.SDK_INT == 27) {
                hasOverlayPermission.value = Settings.canDrawOverlays(context)
                delay(1000)
                if (!Settings.canDrawOverlays(context)){
                    delay(500)
                }
                hasOverlayPermission.value = Settings.canDrawOverlays(context)
                println("hasOverlayPermission: ${hasOverlayPermission.value}")

                if(overlayTipVisible.value){
                    if (hasOverlayPermission.value) {
                        overlayTipVisible.value = false
                    }
                }


            }


            // On all other devices, background-start permission is taken as granted.
            val hasBgPerm :Boolean = if (AdDispatcher.isXiaomiDevice()){
                val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                var hasBgPerm = false;
                // Hidden AppOps check via reflection; a failing lookup counts as granted
                try {
                    val method = appOpsManager.javaClass.getMethod(
                        "checkOpNoThrow",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java
                    )
                    val mode = method.invoke(appOpsManager, 10021, Binder.getCallingUid(), context.getPackageName())
                    hasBgPerm = mode == AppOpsManager.MODE_ALLOWED
                } catch (e: Exception) {
                    hasBgPerm = true
                }
                hasBgPerm

            }else{
                true
            }

            hasBackgroundStartPermission.value = hasBgPerm
            println("hasBackgroundStartPermission: ${hasBackgroundStartPermission.value} xiaomi:${AdDispatcher.isXiaomiDevice()}")
            delay(100)
            // With overlay granted but background start denied, the tip is shown; once background
            // start is granted it is hidden. Example: overlay true and background false gives tip
            // true; a later resume with background true sets it back to false.
            if(hasOverlayPermission.value&&!hasBackgroundStartPermission.value){
                backgroundTipVisible.value = true
            }
            if(backgroundTipVisible.value&&hasBackgroundStartPermission.value){
                backgroundTipVisible.value = false
            }

        }
    }

    fun refreshAppList(context: Context, updateAppList:Boolean){
        // Runs on Dispatchers.IO; both branches clear isLoading on the main dispatcher, and
        // nothing here sets it to true.
        viewModelScope.launch(Dispatchers.IO) {
            val packageManager = context.packageManager
            val launcherApps = context.getSystemService(LauncherApps::class.java)!!

            // Reuse path: re-marks the cached items from lockedPackages and re-splits them without
            // calling LauncherApps.
            if (launcherActivities.isNotEmpty() && !updateAppList) {
                withContext(Dispatchers.Main) {
                    val apps = ArrayList<LockDetailItem>()
                    apps.addAll(allApps)

                    for (info in apps){
                        info.isLock = lockedPackages.contains(info.packageName)
                    }

                    unlockedApps.clear()
                    unlockedApps.addAll(apps.filterNot { it.isLock })
                    lockedApps.clear()
                    lockedApps.addAll(allApps.filter { it.isLock })
                    isLoading.value = false
                }
            } else {
                launcherActivities.clear()
                launcherActivities.addAll(
                    launcherApps.getActivityList(
                        null,
                        Process.myUserHandle()
                    )
                )
                if (launcherActivities.size > 1) {
                    launcherActivities.sortWith(com.airbnb.lottie.parser.moshi.c(2))
                }

                // Labels and icons are loaded off the main thread, and this app's own package is
                // dropped before mapping, so it never appears in the lists.
                val infoList = launcherActivities
                    .filterNot { it.applicationInfo.packageName == context.packageName }
                    .map { info ->
                        LockDetailItem(
                            info.label.toString(),
                            info.applicationInfo.loadIcon(packageManager),
                            lockedPackages.contains(info.applicationInfo.packageName),
                            info.applicationInfo.packageName
                        )
                    }

                withContext(Dispatchers.Main) {
                    allApps.clear()
                    allApps.addAll(infoList)

                    unlockedApps.clear()
                    unlockedApps.addAll(allApps.filterNot { it.isLock })
                    lockedApps.clear()
                    lockedApps.addAll(allApps.filter { it.isLock })
                    isLoading.value = false
                }
            }
        }
    }
    companion object{
        /**
         * Sets isLock on every item matching packageName, then clears and refills the list with
         * the same items so observers see a structural change. Because items are mutated in place,
         * other lists holding the same objects also see the new flag.
         */
        fun setAppLockedInList(packageName: String, list: SnapshotStateList<LockDetailItem>,isLock:Boolean) {
            val result = mutableStateListOf<LockDetailItem>()
            result.addAll(list)
            for (item in result) {
                if (item.packageName == packageName) {
                    item.isLock = isLock
                }
            }
            list.clear()
            list.addAll(result)
        }
    }

}
