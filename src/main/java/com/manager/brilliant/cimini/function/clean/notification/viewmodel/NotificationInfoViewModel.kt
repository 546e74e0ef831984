package com.manager.brilliant.cimini.function.clean.notification.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.manager.brilliant.cimini.function.clean.notification.service.MMNotificationCleanerObserverService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import model.NotificationItem
import permission.NotificationPermission

class NotificationInfoViewModel : ViewModel() {

    var groupedNotifications: Map<String, MutableList<NotificationItem>> = HashMap()
    val cleanableItems = ArrayList<NotificationItem>()

    val notifications = MutableLiveData<Any>()
    val count = MutableLiveData<Any>()

    val isLoading = MutableLiveData(false)

    /** The scan animation is over. */
    val scanFinished = MutableLiveData<Boolean>()

    /** Something was found: show the per-app list. */
    val detailsTrigger = MutableLiveData<Boolean>()

    /** Cleaned, or nothing to clean: go to the result page. */
    val cleanTrigger = MutableLiveData<Boolean>()

    /** Set once the access guide is over; resumes then keep the page that is showing. */
    val accessGuideDismissed = MutableLiveData<Boolean>()

    /**
     * Every group holds one header item with no notification, so subtracting the group count gives
     * real notifications, e.g. 2 packages with 3 and 1 notifications give 6 items minus 2 = 4.
     */
    fun cleanableCount() = cleanableItems.size - groupedNotifications.size

    init {
        MutableLiveData<Boolean>().apply { postValue(true) }
    }

    /**
     * Collects the cleanable notifications of all packages into one list
     */
    suspend fun notificationInfoList(): ArrayList<NotificationItem> {
        if (!NotificationPermission.isGranted()) return arrayListOf()
        // The listener may be disconnected even with access granted; then there is nothing to list.
        groupedNotifications =
            MMNotificationCleanerObserverService.instance?.collectCleanableNotifications() ?: HashMap()
        // Rebuilt on every call, so the list reflects only the latest collection.
        cleanableItems.clear()
        val isGrouping = groupedNotifications.isNotEmpty()
        if (isGrouping) {
            val g = groupedNotifications
            g.forEach { e ->
                if (!e.value.isNullOrEmpty()) cleanableItems.addAll(e.value)
            }
        }
        return cleanableItems
    }

    /**
     * Clear notification bar notifications
     */
    fun cleanAllCleanableNotification() {
        serviceScope.launch {
            if (!NotificationPermission.isGranted()) return@launch
            cleanableItems.forEach {
                val sbn = it.notification
                // Header items have no notification and are skipped.
                if (sbn != null) {
                    // Does nothing while the listener is disconnected, because instance is null
                    // then.
                    MMNotificationCleanerObserverService.instance?.cancelNotification(sbn.key)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        val serviceScope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }
    }
}
