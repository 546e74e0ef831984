package com.global.ads.internal

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.Display
import android.view.IWallpaperVisibilityListener
import analytics.AdTracker as AdsRecordDatabase
import util.ContextHolder as AppContextHolder
import com.zennorel.boost.junkcleaner.tracker.AppAdTracker as AdsTracker
import com.zenralix.mpsp.nano.PreferenceProto.PreferenceItem
import com.zenralix.mpsp.nano.PreferenceProto.StringArray
import com.zenralix.midevex.`MideVex$AdsType` as AdsType
import com.manager.brilliant.cimini.function.glbads.GlobalAdsControlChannel
import com.manager.brilliant.cimini.function.glbads.TriggerEvent
import com.manager.brilliant.cimini.function.recall.manager.RecallAlertManager
import com.manager.brilliant.cimini.function.recall.manager.RecallUtil as RecallIntentUtils
import launcher.LauncherStateMonitor
import u5.PrefFactory
import u5.AppSettings as PrefsStore
import app.preferences.PagePrefsEditor
import app.preferences.ProtoSharedPreferences
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import org.json.JSONException
import org.json.JSONObject

class SceneScheduler(

    application: Application,

    @JvmField val adsControlChannel: GlobalAdsControlChannel

) {

    @JvmField
    var pendingTrigger: PendingTrigger? = null // awaiting min_delay

    @JvmField
    val powerReceiver = SceneReceiver(this, 3)

    @JvmField
    val connectivityReceiver = SceneReceiver(this, 4)

    @JvmField
    val timeTickReceiver = SceneReceiver(this, 5)

    @JvmField
    val wallpaperListener = WallpaperListenerHolder(this)

    @JvmField
    val packageAddedReceiver = SceneReceiver(this, 6)

    @JvmField
    val packageRemovedReceiver = SceneReceiver(this, 7)

    @JvmField
    val batteryReceiver = SceneReceiver(this, 8)

    @JvmField
    val screenStateListener = ScreenStateListener(this)

    @JvmField
    val handler = com.blankj.utilcode.util.c(this, Looper.getMainLooper(), 3)

    @JvmField
    val screenDialogReceiver: ScreenDialogReceiver

    @JvmField
    val configReceiver: SceneReceiver

    @JvmField
    val networkReceiver: SceneReceiver

    @JvmField
    var screenOnTracked = false

    @JvmField
    var powerListening = false

    @JvmField
    var dialogListening = false

    @JvmField
    var connectivityListening = false

    @JvmField
    var wallpaperListening = false

    @JvmField
    var packageAddedListening = false

    @JvmField
    var packageRemovedListening = false

    @JvmField
    var batteryListening = false

    @JvmField
    var networkListening = false

    @JvmField
    var timeTickListening = false

    @JvmField
    val context: Context

    @JvmField
    val screenMonitor: ScreenStateDispatcher

    @JvmField
    val alarmManager: AlarmManager

    @JvmField
    val keyguardManager: KeyguardManager

    @JvmField
    val connectivityManager: ConnectivityManager

    @JvmField
    val display: Display

    @JvmField
    var screenOnSince = 0L

    @JvmField
    val prefs: PrefsStore

    @JvmField
    val scenePrefs: PrefsStore

    @JvmField
    val pendingShows: HashMap<String, PendingTrigger> // actual pops awaiting network

    @JvmField
    val sceneConfigs: com.blankj.utilcode.util.h_2

    init {

        val prefsListener = PrefsListener(this)

        screenDialogReceiver = ScreenDialogReceiver(this)

        val intervalReceiver = SceneReceiver(this, 0)

        val prefChangeListener = PrefChangeListener(this)

        configReceiver = SceneReceiver(this, 1)

        networkReceiver = SceneReceiver(this, 2)

        context = application

        screenMonitor = ScreenStateDispatcher(application.applicationContext as Application)

        alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        keyguardManager = application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        display = (application.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)

            .getDisplay(Display.DEFAULT_DISPLAY)

        if (display.state == Display.STATE_ON) {

            screenOnSince = SystemClock.elapsedRealtime()

        }

        val prefsProvider = PrefFactory.get(application)

        prefs = prefsProvider.getStore(PREF_PAGE)

        prefs.asProto().registerOnSharedPreferenceChangeListener(prefsListener)

        scenePrefs = prefsProvider.getStore(SCENE_PREF_PAGE)

        registerReceiver(intervalReceiver, IntentFilter().apply {

            addAction(ACTION_INTERVAL)

            addAction(ACTION_SCREEN_ON_INTERVAL)

            addDataScheme(INTERVAL_SCHEME)

        })

        pendingShows = HashMap()

        sceneConfigs = com.blankj.utilcode.util.h_2(2)

        loadScenes()

        updateScreenState()

        updatePowerListener()

        updateDialogListener()

        scheduleIntervals()

        rescheduleAlarms(RESCHEDULE_SET_ALARM or RESCHEDULE_RESET_INTERVAL)

        updateConnectivityListener()

        updateWallpaperListener()

        updatePackageAddedListener()

        updatePackageRemovedListener()

        updateBatteryListener()

        scheduleScreenOn()

        updateTimeTickListener()

        if (prefsProvider.version <= 0L) {

            synchronized(prefsProvider.listeners) {

                prefsProvider.listeners.add(prefChangeListener)

            }

            registerReceiver(configReceiver, IntentFilter().apply {

                addAction(ConnectivityManager.CONNECTIVITY_ACTION)

                addAction("android.intent.action.TIME_TICK")

            })

            handler.sendEmptyMessage(MSG_WAIT_CONFIG)

        }

    }



    fun loadScenes() {

        sceneConfigs.apply {

            (b as MutableMap<*, *>).clear()

            c_3 = 0

            (d_3 as MutableSet<*>).clear()

        }

        val prefs = prefs.asProto()

        val scenes = prefs.getStringArray(KEY_SCENES, emptyArray<String>())

        for (scene in scenes) {

            val backoffPagesKey = "%1\$s_backoff_pages".format(Locale.ROOT, scene)

            val backoffTimesKey = "%1\$s_backoff_times".format(Locale.ROOT, scene)

            val priorityKey = "%1\$s_priority".format(Locale.ROOT, scene)

            val flagsKey = "%1\$s_trigger".format(Locale.ROOT, scene)

            val delayMaxKey = "%1\$s_delay_max".format(Locale.ROOT, scene)

            val intervalKey = "%1\$s_interval".format(Locale.ROOT, scene)

            val minDelayKey = "%1\$s_min_delay".format(Locale.ROOT, scene)

            val triggerFilterKey = "%1\$s_trigger_filter".format(Locale.ROOT, scene)

            val triggerLimitKey = "%1\$s_trigger_limit".format(Locale.ROOT, scene)



            val config = SceneConfig()

            val backoffPages = prefs.getStringArray(backoffPagesKey, arrayOf<String>())

            val backoffTimes = prefs.getIntArray(backoffTimesKey, intArrayOf())

            if (backoffPages != null && backoffTimes != null && backoffPages.size == backoffTimes.size) {

                for (index in backoffPages.indices) {

                    config.intervals[backoffPages[index]] = backoffTimes[index]

                }

            }

            config.priority = prefs.getInt(priorityKey, 0)

            config.delayMax = prefs.getInt(delayMaxKey, 5 * 1000)

            config.intervalKey = intervalKey

            val triggers = prefs.getIntArray(flagsKey, null)

            if (triggers != null) {

                for (flag in triggers) {

                    config.triggerFlags = config.triggerFlags or flag

                }

            }

            config.minDelay = prefs.getInt(minDelayKey, 0)

            val triggerFilter = prefs.getString(triggerFilterKey, null)

            config.triggerLimit = prefs.getInt(triggerLimitKey, 0)

            if (!TextUtils.isEmpty(triggerFilter)) {

                try {

                    config.triggerFilter = JSONObject(triggerFilter)

                } catch (e: JSONException) {

                    e.printStackTrace()

                }

            }

            if (config.intervalKey == null

                || prefs.getTimeInterval(config.intervalKey) == null

            ) {

                config.triggerFlags = config.triggerFlags and FLAG_INTERVAL.inv()

            }

            if (config.triggerFlags == 0) {

                continue

            }

            val sceneMap = sceneConfigs.b as MutableMap<String, SceneConfig>

            sceneMap[scene] = config

            sceneConfigs.apply {

                c_3 = 0

                for (sc in sceneMap.values) {

                    c_3 = c_3 or sc.triggerFlags

                    sc.triggerFilter?.let { filter ->

                        try {

                            val keys = filter.keys()

                            while (keys.hasNext()) {

                                (d_3 as MutableSet<String>).add(keys.next())

                            }

                        } catch (t: Throwable) {

                            t.printStackTrace()

                        }

                    }

                }

            }

        }

    }



    private fun PrefsStore.asProto() = this as ProtoSharedPreferences



    fun canShow(scene: String, config: SceneConfig): Boolean {

        if (pendingShows.containsKey(scene)) return false

        if (checkTriggerLimit(false)) return false

        // check show limit

        val countKey = SHOW_COUNT_KEY.format(Locale.ROOT, scene)

        val prefs = scenePrefs

        val showCount = prefs.getInt(countKey, 0)

        if (config.triggerLimit > 0 && showCount >= config.triggerLimit) {

            return false

        }

        // check per-page backoff

        val now = SystemClock.elapsedRealtime()

        for ((page, backoff) in config.intervals) {

            val timeKey = SHOW_TIME_KEY.format(Locale.ROOT, page)

            if ((now - prefs.getLong(timeKey, 0)) < backoff) return false

        }

        return true

    }



    fun matchesTrigger(scene: String, config: SceneConfig, trigger: Int, bundle: Bundle?): Boolean {

        if (!triggerConditionsMet(config, trigger, bundle)) {

            return false

        }

        if (!recallAllows(scene, config, trigger, bundle)) {

            return false

        }

        if (adsControlChannel.control.enabled.get()) {

            return false

        }

        val pending = PendingTrigger(scene, trigger, bundle, config.minDelay)

        if (isNetworkConnected()) {

            if (config.minDelay > 0) {

                val existing: PendingTrigger? = pendingTrigger

                if (existing == null || existing.delay > pending.delay) {

                    pendingTrigger = pending

                    handler.removeMessages(MSG_POST_PENDING)

                    handler.sendEmptyMessageDelayed(

                        MSG_POST_PENDING,

                        config.minDelay.toLong()

                    )

                }

            } else {

                pendingTrigger?.let {

                    pendingTrigger = null

                    handler.removeMessages(MSG_POST_PENDING)

                }

                dispatchScene(PendingTrigger(scene, trigger, bundle, config.minDelay))

            }

        } else {

            pendingShows[scene] = pending

            handler.removeMessages(MSG_NETWORK_TIMEOUT, scene)

            handler.sendMessageDelayed(

                handler.obtainMessage(MSG_NETWORK_TIMEOUT, scene),

                config.delayMax.toLong()

            )

            if (!networkListening) {

                networkListening = true

                registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

            }

        }

        return true

    }



    private fun triggerConditionsMet(config: SceneConfig, trigger: Int, bundle: Bundle?): Boolean {

        val filter = config.triggerFilter

        when (trigger) {

            FLAG_BATTERY_CHANGE -> {

                val startBatteryLevel = filter!!.optInt("below_battery_percentage", -1)

                if (startBatteryLevel in 0..100) {

                    val level = bundle!!.getInt("level", 0)

                    val scale = bundle.getInt("scale", 0)

                    if (scale == 0 || level * 100 / scale >= startBatteryLevel) {

                        return false

                    }

                }

                val endBatteryLevel = filter.optInt("above_battery_percentage", -1)

                if (endBatteryLevel in 0..100) {

                    val level = bundle!!.getInt("level", 0)

                    val scale = bundle.getInt("scale", 0)

                    if (scale == 0 || level * 100 / scale <= endBatteryLevel) {

                        return false

                    }

                }

                if (filter.has("charging")

                    && filter.optBoolean("charging", false) != (bundle!!.getInt("plugged", 0) != 0)

                ) {

                    return false

                }

            }

            FLAG_SCREEN_CHANGE -> {

                try {

                    val screenChangeAction = bundle!!.getString("screen_change_action", null)

                    if (screenChangeAction != null

                        && filter?.getBoolean(screenChangeAction) == false

                    ) {

                        return false

                    }

                } catch (_: JSONException) {

                }

            }

            FLAG_SCREEN_ON_DURATION -> {

                val screenOnDuration = bundle?.getLong("screen_on_duration", SystemClock.elapsedRealtime())

                    ?: SystemClock.elapsedRealtime()

                val thresholdScreenOnDuration = filter!!.optLong("screen_on_duration", -1)

                if (thresholdScreenOnDuration > 0 &&

                    (screenOnSince == 0L || screenOnDuration - screenOnSince < thresholdScreenOnDuration)

                ) {

                    return false

                }

            }

            FLAG_TIME_TICK -> {

                // check the condition : hour and minute

                val time = bundle!!.getString("hour_minute_of_day")

                if (TextUtils.isEmpty(time)) {

                    return false

                }

                val timeArray = filter!!.optJSONArray("hour_minute_of_day")

                if (timeArray == null || timeArray.length() == 0) {

                    return true

                }

                val times = HashSet<String>()

                for (i in 0 until timeArray.length()) {

                    val s = timeArray.optString(i)

                    if (!TextUtils.isEmpty(s)) {

                        times.add(s)

                    }

                }

                return times.contains(time)

            }

            FLAG_CUSTOM -> {

                val key = bundle!!.getString("custom_trigger_action")

                val k = filter!!.optString("custom_trigger_action")

                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(k) || !TextUtils.equals(key, k)) {

                    return false

                }

                return true

            }

        }

        return true

    }



    private fun recallAllows(scene: String, config: SceneConfig, trigger: Int, bundle: Bundle?): Boolean {

        val filter = config.triggerFilter

        val ctx = adsControlChannel.control.context

        if (scene.isEmpty()) {

            return false

        }

        val prefsPageRecall = PrefFactory.get(ctx).getStore(PREF_PAGE_RECALL) as ProtoSharedPreferences

        val rcAdActionCount = prefsPageRecall.getInt(KEY_AD_ACTION_COUNT, 0)

        if (rcAdActionCount > 0) {

            val rcAdTypeList = prefsPageRecall.getIntArray(

                KEY_AD_TYPES,

                intArrayOf(AdsType.INTERSTITIAL_EXPRESS.value, AdsType.EXT_INTERSTITIAL_EXPRESS.value)

            )

            val adAction = prefsPageRecall.getInt(KEY_AD_ACTION, 1)

            if (rcAdTypeList.isNotEmpty()) {

                val adsRecordDb = AdsTracker.instance

                if (adsRecordDb != null) {

                    // distinct ads of the given types with the given event inside the current time range

                    val count = if (!adsRecordDb.prefs.getBoolean("enabled", false) || rcAdTypeList.isEmpty()) {

                        0

                    } else {

                        val range = AdsRecordDatabase.last24Hours()

                        val sql = String.format(

                            "SELECT COUNT(1) FROM (SELECT DISTINCT uuid FROM adsRecord WHERE adsType IN (%s) AND event IN (%s) AND timeStamp BETWEEN ? AND ?)",

                            AdsRecordDatabase.placeholders(rcAdTypeList.size),

                            "?"

                        )

                        val args = ArrayList<String>()

                        for (type in rcAdTypeList) {

                            args.add(type.toString())

                        }

                        args.add(adAction.toString())

                        args.add(range[0].toString())

                        args.add(range[1].toString())

                        adsRecordDb.queryInt(sql, args.toTypedArray())

                    }

                    if (count >= rcAdActionCount) {

                        return false

                    }

                }

            }

        }

        if (trigger == FLAG_CUSTOM) {

            if (LauncherStateMonitor.instance == null) {

                return false

            }

            val customActionValue = RecallIntentUtils.alertTypeOf(scene)

            if (customActionValue == "Launcher_State_Change_Alert") {

                if (bundle != null && filter?.has(KEY_RC_TRIGGER_LAUNCHER_STATE_CHANGE_ACTION) == true) {

                    val realAction = bundle.getInt(KEY_RC_TRIGGER_LAUNCHER_STATE_CHANGE_ACTION)

                    val conditionActionList = filter.optJSONArray(KEY_RC_TRIGGER_LAUNCHER_STATE_CHANGE_ACTION)

                    if (conditionActionList != null && conditionActionList.length() != 0) {

                        var conditionAction = 0

                        for (i in 0 until conditionActionList.length()) {

                            val oneAction = conditionActionList.getInt(i)

                            conditionAction = conditionAction or oneAction

                        }

                        if (conditionAction and realAction != realAction) {

                            return false

                        }

                    }

                }

            }

        }

        if (trigger != FLAG_SYSTEM_DIALOG) {

            val am = AppContextHolder.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val currentPackage = AppContextHolder.get().packageName

            for (processInfo in am.runningAppProcesses ?: emptyList()) {

                if (processInfo.processName == currentPackage && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                    return false

                }

            }

        }

        // post n min notification time

        try {

            val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val activeNotifications = notificationManager.activeNotifications

            val notifications = activeNotifications.filter { it.id != 10101 }

                .sortedBy { it.postTime }

            if (notifications.isNotEmpty()) {

                val delay = PrefFactory.get(ctx).getStore(PREF_PAGE_RECALL)

                    .getLong("key_rc_post_n_t_min_interval", RecallAlertManager.DELAY_MILLIS)

                val postNLastTime = notifications[0].postTime

                val postNIntervalTime = System.currentTimeMillis() - postNLastTime

                if (postNIntervalTime <= delay) {

                    return false

                }

            }

        } catch (t: Exception) {

        }

        return true

    }



    fun isScreenInteractive() = !keyguardManager.isKeyguardLocked && display.state == Display.STATE_ON



    fun isNetworkConnected() = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true



    /**

     * @return true if the 24-hour trigger limit has been reached

     */

    fun checkTriggerLimit(store: Boolean): Boolean {

        val limitCheck = prefs.getInt(TRIGGER_LIMIT_24HOURS, 0)

        if (limitCheck > 0) {

            val showPrefs = this.scenePrefs as ProtoSharedPreferences

            val timeArray = showPrefs.getStringArray(KEY_TRIGGER_TIME_48HOURS, emptyArray<String>())

            val nowTime = System.currentTimeMillis()

            val times = ArrayList<String>()

            var count24h = 0

            for (timeStr in timeArray) {

                try {

                    val timeLong = timeStr.toLong()

                    if (abs(nowTime - timeLong) <= TimeUnit.HOURS.toMillis(48)) {

                        times.add(timeStr)

                    }

                    // calc last 24 hour times

                    if (abs(nowTime - timeLong) <= TimeUnit.HOURS.toMillis(24)) {

                        count24h += 1

                    }

                } catch (t: Exception) {

                }

            }

            val isHitLimitCondition = count24h >= limitCheck

            if (store) {

                times.add(nowTime.toString())

            }

            val editor = PagePrefsEditor(showPrefs)

            val values = times.toTypedArray()

            if (!ProtoSharedPreferences.isUserOverridden(showPrefs, KEY_TRIGGER_TIME_48HOURS)) {

                throw UnsupportedOperationException()

            }

            val item = PreferenceItem()

            item.page = showPrefs.prefName

            item.key = KEY_TRIGGER_TIME_48HOURS

            item.valueType = 32

            val array = StringArray()

            array.value = values

            item.setStringArrayValue(array)

            editor.enqueueItem(item)

            editor.commitChanges()

            return isHitLimitCondition

        } else {

            return false

        }

    }



    fun recordShow(scene: String) {

        val config = (sceneConfigs.b as Map<*, *>)[scene] as SceneConfig?

        val intervalKey = config?.intervalKey

        if (intervalKey != null) {

            val editor = PagePrefsEditor(prefs.asProto())

            editor.putTimeInterval(intervalKey)

            editor.commitChanges()

        }

        val countKey = SHOW_COUNT_KEY.format(Locale.ROOT, scene)

        val timeKey = SHOW_TIME_KEY.format(Locale.ROOT, scene)

        val initCount = scenePrefs.getInt(countKey, 0)

        val updateCount = initCount + 1

        val totalCount = scenePrefs.getInt(SCENE_SHOW_TOTAL_TIMES, 0)

        PagePrefsEditor(scenePrefs as ProtoSharedPreferences).run {

            enqueueInt(updateCount, countKey)

            enqueueInt(totalCount + 1, SCENE_SHOW_TOTAL_TIMES)

            enqueueLong(System.currentTimeMillis(), timeKey)

            commitChanges()

        }

        checkTriggerLimit(true)

    }



    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {

        if (Build.VERSION.SDK_INT >= 33) {

            com.bumptech.glide.load.resource.bitmap.n_2.x(context, receiver, filter)

        } else {

            context.registerReceiver(receiver, filter)

        }

    }



    fun dispatchScene(trigger: PendingTrigger) {

        val scene = trigger.scene

        val type = trigger.trigger

        if (type == FLAG_SCREEN_CHANGE || isScreenInteractive()) {

            try {

                recordShow(scene)

                val event = TriggerEvent(scene, type, trigger.extras)

                adsControlChannel.pageChannel.trySend(event)

            } catch (t: Throwable) {

                t.printStackTrace()

            }

        }

    }



    fun triggerScenes(trigger: Int, bundle: Bundle?) {

        val lastTriggered = TreeMap<Int, HashMap<String, SceneConfig>>(Collections.reverseOrder())

        for ((scene, config) in sceneConfigs.c(trigger) as Map<String, SceneConfig>) {

            val intervalKey = config.intervalKey

            val interval = prefs.asProto().getTimeInterval(intervalKey)

            if (interval != null && !interval.isDue()) continue

            if (!canShow(scene, config)) continue

            lastTriggered.getOrPut(config.priority) { HashMap() }[scene] = config

        }

        outer@ for ((_, ss) in lastTriggered) {

            val shuffled = ArrayList(ss.entries)

            shuffled.shuffle()

            for ((scene, config) in shuffled) {

                if (matchesTrigger(scene, config, trigger, bundle)) break@outer

            }

        }

    }



    fun updateBatteryListener() {

        val hasFlag: Boolean = sceneConfigs.d(FLAG_BATTERY_CHANGE)

        if (hasFlag != batteryListening) {

            batteryListening = hasFlag

            if (hasFlag) {

                registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

            } else {

                context.unregisterReceiver(batteryReceiver)

            }

        }

    }



    fun updatePowerListener() {

        val hasFlag: Boolean = sceneConfigs.d(FLAG_POWER_CONNECT)

        if (hasFlag != powerListening) {

            powerListening = hasFlag

            if (hasFlag) {

                registerReceiver(powerReceiver, IntentFilter(Intent.ACTION_POWER_CONNECTED))

            } else {

                context.unregisterReceiver(powerReceiver)

            }

        }

    }



    fun updateConnectivityListener() {

        val hasFlag = sceneConfigs.d(FLAG_CONNECTIVITY_CHANGE)

        if (hasFlag != connectivityListening) {

            connectivityListening = hasFlag

            if (hasFlag) {

                registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

            } else {

                context.unregisterReceiver(connectivityReceiver)

            }

        }

    }



    fun updateDialogListener() {

        val hasFlag: Boolean = sceneConfigs.d(FLAG_SYSTEM_DIALOG)

        if (hasFlag != dialogListening) {

            dialogListening = hasFlag

            val receivers = HomeKeyHandler.receivers

            if (hasFlag) {

                synchronized(receivers) {

                    val applicationContext = context.applicationContext

                    // the shared dispatch receiver is registered once for the first listener

                    if (receivers.isEmpty()) {

                        val filter = IntentFilter()

                        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

                        filter.addAction("com.miui.fullscreen_state_change")

                        filter.priority = 999

                        HomeKeyHandler.context = applicationContext

                        val dispatchReceiver = HomeKeyHandler.dispatchReceiver

                        if (Build.VERSION.SDK_INT >= 33) {

                            com.bumptech.glide.load.resource.bitmap.n_2.x(applicationContext, dispatchReceiver, filter)

                        } else {

                            applicationContext.registerReceiver(dispatchReceiver, filter)

                        }

                    }

                    receivers.add(screenDialogReceiver)

                }

            } else {

                synchronized(receivers) {

                    if (receivers.remove(screenDialogReceiver) && receivers.isEmpty()) {

                        HomeKeyHandler.context?.unregisterReceiver(HomeKeyHandler.dispatchReceiver)

                    }

                }

            }

        }

    }



    fun scheduleIntervals() {

        if (sceneConfigs.d(FLAG_INTERVAL)) {

            for ((scene, config) in sceneConfigs.c(FLAG_INTERVAL) as Map<String, SceneConfig>) {

                val data = Uri.Builder().scheme(INTERVAL_SCHEME).authority(scene).build()

                val intent = Intent(ACTION_INTERVAL).setData(data)

                val pendingIntent = PendingIntent.getBroadcast(

                    context, 0, intent,

                    PendingIntent.FLAG_IMMUTABLE or

                            PendingIntent.FLAG_UPDATE_CURRENT

                )

                val interval = prefs.asProto().getTimeInterval(config.intervalKey)

                if (interval != null) {

                    val trigger = max(

                        0L,

                        System.currentTimeMillis() - interval.interval.lastOccur

                    ).coerceAtMost(interval.interval.interval)

                    val delay = SystemClock.elapsedRealtime() + interval.interval.interval - trigger

                    alarmManager.set(AlarmManager.ELAPSED_REALTIME, delay, pendingIntent)

                }

            }

        }

    }



    fun updatePackageAddedListener() {

        val hasFlag = sceneConfigs.d(FLAG_PACKAGE_ADDED)

        if (hasFlag != packageAddedListening) {

            packageAddedListening = hasFlag

            if (hasFlag) {

                registerReceiver(packageAddedReceiver, IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {

                    addDataScheme("package")

                })

            } else {

                context.unregisterReceiver(packageAddedReceiver)

            }

        }

    }



    fun updatePackageRemovedListener() {

        val hasFlag = sceneConfigs.d(FLAG_PACKAGE_REMOVED)

        if (hasFlag != packageRemovedListening) {

            packageRemovedListening = hasFlag

            if (hasFlag) {

                registerReceiver(packageRemovedReceiver, IntentFilter(Intent.ACTION_PACKAGE_REMOVED).apply {

                    addDataScheme("package")

                })

            } else {

                context.unregisterReceiver(packageRemovedReceiver)

            }

        }

    }



    fun scheduleScreenOn() {

        val screenState = display.state

        if (screenState == Display.STATE_ON && screenOnSince != 0L

            && sceneConfigs.d(FLAG_SCREEN_ON_DURATION)

        ) {

            val now = SystemClock.elapsedRealtime()

            val interval = now - screenOnSince

            val bundle = Bundle()

            bundle.putLong("screen_on_duration", now)

            triggerScenes(FLAG_SCREEN_ON_DURATION, bundle)

            var min = Long.MAX_VALUE

            for ((_, config) in sceneConfigs.c(FLAG_SCREEN_ON_DURATION) as Map<String, SceneConfig>) {

                if (config.triggerFilter?.has("screen_on_duration") == true) {

                    val d = config.triggerFilter?.optLong("screen_on_duration", 0) ?: 0

                    if (d > interval && d < min) {

                        min = d

                    }

                }

            }

            if (min != Long.MAX_VALUE) {

                handler.sendEmptyMessageDelayed(MSG_SCREEN_ON, min - interval)

            }

        } else {

            handler.removeMessages(MSG_SCREEN_ON)

        }

    }



    fun rescheduleAlarms(flags: Int) {

        val update = flags and RESCHEDULE_RESET_INTERVAL != 0

        val prefs = prefs

        val prefsEditor = if (update) PagePrefsEditor(prefs.asProto()) else null

        var dirty = false

        if (sceneConfigs.d(FLAG_SCREEN_ON_INTERVAL_SCENE_SHOW)) {

            for ((scene, config) in sceneConfigs.c(FLAG_SCREEN_ON_INTERVAL_SCENE_SHOW) as Map<String, SceneConfig>) {

                val data = Uri.Builder().scheme(INTERVAL_SCHEME).authority(scene).build()

                val intent = Intent(ACTION_SCREEN_ON_INTERVAL).setData(data)

                val pendingIntent = PendingIntent.getBroadcast(

                    context, 0, intent,

                    PendingIntent.FLAG_IMMUTABLE or

                            PendingIntent.FLAG_UPDATE_CURRENT

                )

                val interval = prefs.asProto().getTimeInterval(config.intervalKey)

                if (interval != null) {

                    var elapsed = 0L

                    val trigger = (

                            max(

                                0L,

                                System.currentTimeMillis() - interval.interval.lastOccur

                            )

                            )

                        .coerceAtMost(interval.interval.interval)

                    if (update) {

                        prefsEditor?.putTimeInterval(config.intervalKey)

                        dirty = true

                    } else {

                        elapsed = trigger

                    }

                    if (flags and RESCHEDULE_SET_ALARM != 0 && isScreenInteractive()) {

                        val delay = SystemClock.elapsedRealtime() + interval.interval.interval - elapsed

                        alarmManager.set(AlarmManager.ELAPSED_REALTIME, delay, pendingIntent)

                    }

                }

            }

        }

        prefsEditor?.run {

            if (dirty) commitChanges()

        }

    }



    fun updateScreenState() {

        val d = sceneConfigs.d(FLAG_SCREEN_TURN_ON) || (sceneConfigs.d_3 as Set<*>).contains(

            "screen_on_duration"

        ) || sceneConfigs.d(

            FLAG_SCREEN_CHANGE

        ) || sceneConfigs.d(FLAG_SCREEN_ON_DURATION)

        if (d != screenOnTracked) {

            screenOnTracked = d

            val l = screenStateListener

            val dis = screenMonitor

            if (d) {

                val display = display

                screenOnSince = if (display.state == Display.STATE_ON) {

                    SystemClock.elapsedRealtime()

                } else {

                    0

                }

                synchronized(dis.listeners) {

                    dis.listeners.add(l)

                }

            } else {

                synchronized(dis.listeners) {

                    dis.listeners.remove(l)

                }

            }

        }

    }



    fun updateTimeTickListener() {

        val hasFlag = sceneConfigs.d(FLAG_TIME_TICK)

        if (hasFlag != timeTickListening) {

            timeTickListening = hasFlag

            if (hasFlag) {

                registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))

            } else {

                context.unregisterReceiver(timeTickReceiver)

            }

        }

    }



    fun updateWallpaperListener() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return

        val hasFlag = sceneConfigs.d(FLAG_WALLPAPER)

        if (hasFlag != wallpaperListening) {

            wallpaperListening = hasFlag

            val l = wallpaperListener

            if (hasFlag) {

                val wm = l.windowManager

                if (wm != null) {

                    val listener = l.wallpaperListener

                    if (listener != null) {

                        try {

                            wm.registerWallpaperVisibilityListener(

                                listener as IWallpaperVisibilityListener,

                                Display.DEFAULT_DISPLAY

                            )

                        } catch (t: Throwable) {

                            t.printStackTrace()

                        }

                    }

                }

            } else {

                val wm = l.windowManager

                if (wm != null) {

                    val listener = l.wallpaperListener

                    if (listener != null) {

                        try {

                            wm.unregisterWallpaperVisibilityListener(

                                listener as IWallpaperVisibilityListener,

                                Display.DEFAULT_DISPLAY

                            )

                        } catch (_: Throwable) {

                        }

                    }

                }

            }

        }

    }



    companion object {

        @JvmField
        var instance: SceneScheduler? = null

        private const val FLAG_SCREEN_TURN_ON = 1

        private const val FLAG_SYSTEM_DIALOG = 2

        private const val FLAG_POWER_CONNECT = 4

        private const val FLAG_WALLPAPER = 8

        private const val FLAG_CONNECTIVITY_CHANGE = 16

        private const val FLAG_INTERVAL = 32

        private const val FLAG_SCREEN_ON_INTERVAL_SCENE_SHOW = 64

        private const val FLAG_PACKAGE_ADDED = 128

        private const val FLAG_PACKAGE_REMOVED = 256

        private const val FLAG_BATTERY_CHANGE = 1024

        private const val FLAG_SCREEN_CHANGE = 2048

        private const val FLAG_SCREEN_ON_DURATION = 4096

        private const val FLAG_TIME_TICK = 8192

        private const val FLAG_CUSTOM = 1073741824

        // bits of the rescheduleAlarms argument
        private const val RESCHEDULE_SET_ALARM = 1

        private const val RESCHEDULE_RESET_INTERVAL = 2

        private const val MSG_POST_PENDING = 1

        private const val MSG_NETWORK_TIMEOUT = 2

        private const val MSG_WAIT_CONFIG = 4

        private const val MSG_SCREEN_ON = 5

        private const val PREF_PAGE = "GlobalAds"

        private const val SCENE_PREF_PAGE = "scene_show"

        private const val PREF_PAGE_RECALL = "page_recall"

        private const val ACTION_INTERVAL = "action_interval_scene_show"

        private const val ACTION_SCREEN_ON_INTERVAL = "action_screen_on_interval_scene_show"

        private const val INTERVAL_SCHEME = "interval"

        private const val KEY_SCENES = "scenes"

        private const val SHOW_COUNT_KEY = "%1\$s_show_count"

        private const val SHOW_TIME_KEY = "%1\$s_show_time"

        private const val SCENE_SHOW_TOTAL_TIMES = "scene_show_total_count"

        private const val TRIGGER_LIMIT_24HOURS = "trigger_limit_24hours"

        private const val KEY_TRIGGER_TIME_48HOURS = "key_trigger_time_48hours"

        private const val KEY_AD_ACTION_COUNT = "rc_ad_action_count"

        private const val KEY_AD_TYPES = "rc_ad_types"

        private const val KEY_AD_ACTION = "rc_ad_acton"

        private const val KEY_RC_TRIGGER_LAUNCHER_STATE_CHANGE_ACTION = "launcher_state_change_action"

    }

}
