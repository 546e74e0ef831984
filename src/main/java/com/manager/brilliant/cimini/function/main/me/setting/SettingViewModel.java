/*
 * Holds the setting screen's selection, counters and storage figures as Compose snapshot state,
 * all starting at zero. Composables that read these values recompose when new values are written,
 * and as a ViewModel the holder outlives configuration changes.
 */
package com.manager.brilliant.cimini.function.main.me.setting;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.lifecycle.ViewModel;

public final class SettingViewModel extends ViewModel {
    public final MutableIntState selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableLongState storageUsed = SnapshotLongStateKt.mutableLongStateOf(0);
    public final MutableLongState storageFree = SnapshotLongStateKt.mutableLongStateOf(0);
    public final MutableLongState storageTotal = SnapshotLongStateKt.mutableLongStateOf(0);
    public final MutableIntState scanCount = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState progressValue = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState statusCode = SnapshotIntStateKt.mutableIntStateOf(0);
}
