/*
 * Sets up the whole process when the app starts, in two stages. attachBaseContext runs first: it
 * picks a locale from the saved language and country, builds a localized context, writes default
 * ads and policy entries into the preference store on first launch, and registers AppReadyCallback
 * as a store listener. onCreate then starts Firebase, the event tracker, periodic active reports
 * through an alarm and JobScheduler, the remote policy config, ad reporting, the MideVex ads
 * manager, foreground tracking and a battery recording timer. A task held in pendingTask runs once
 * ready is set, after the ads manager and foreground observer exist.
 */
package com.manager.brilliant.cimini

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import appstate.AppState
import appstate.GlobalParams
import attribution.AttributionCallback
import com.zennorel.boost.junkcleaner.tracker.AdReporter
import com.zennorel.boost.junkcleaner.tracker.AppAdTracker as AdRevenueTracker
import com.velnozo.applock.PasswordActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.protobuf.nano.MessageNano
import com.zenralix.attribute.AttributionUtils as SelfAttributeClient
import com.zenralix.mpsp.nano.PreferenceProto
import com.zenralix.tracker.TrackerConfiguration
import com.zenralix.midevex.proto.nano.MideVexProto
import com.manager.brilliant.cimini.function.notification.AppTimer
import com.manager.brilliant.cimini.function.ads.PrefsChangeListener as AdsConfigListener
import com.manager.brilliant.cimini.function.ads.AdsInitListener
import com.manager.brilliant.cimini.function.battery.info.BatteryInfoRepository as BatteryRecordTask
import com.manager.brilliant.cimini.function.glbads.GlobalAdsControl as GlbAdsManager
import com.manager.brilliant.cimini.function.main.MMOpenNotificationActivity
import com.manager.brilliant.cimini.function.splash.MMSplashActivity
import com.manager.brilliant.cimini.function.track.TrackerConfig as EventReporter
import com.manager.brilliant.cimini.function.track.internal.ActiveReportAlarmReceiver
import com.manager.brilliant.cimini.function.track.internal.ActiveReportJobService
import com.tencent.bugly.crashreport.CrashReport
import compat.JobBuilderCompat
import app.lifecycle.ForegroundTracker as ForegroundObserver
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit
import u5.PrefFactory as Mpsp
import app.policy.PreferenceItemBuilder
import app.preferences.PagePrefsEditor as PreferenceEditor
import app.preferences.ProtoSharedPreferences as PreferencePageImpl
import remote.RemoteConfig
import remote.RemoteConfigOptions
import reporters.PrimaryReportSink
import reporters.SecondaryReportSink
import app.config.Caches
import support.AppCallback
import app.tracking.ViewStyleCompat as Api28JobCompat
import app.tracking.ApiCompat as Api31JobCompat
import app.tracking.ForegroundTrackerImpl as LifecycleTracker
import app.tracker.QueuedEvent as TrackerSettings
import app.tracker.CollectionsHelper as Trackers
import midevex.MideVex
import app.midevex.manager.AdManager as MideVexManagerImpl
import app.util4.AttributionHelper as AppServices
import util.ContextHolder
import util.LanguagePrefs

class MApp : Application() {
    /**
     * Becomes true only in onCreate, right before pendingTask runs; it is still false throughout
     * attachBaseContext and the earlier steps of onCreate.
     */
    var ready = false

    companion object {

        /**
         * Resolved once, on first access. The system property wins; otherwise the channel literal
         * "B1" is compared with "B0", which never matches, so the second URL is used. POLICY_URL
         * and the self-attribution client both build on this value.
         */
        val BASEURL: String by lazy {
            // cimini.baseurl points runs and tests at the local server stand-in (stubs/remote)
            System.getProperty("cimini.baseurl") ?: when ("B1".uppercase(Locale.getDefault())) {
                "B0" -> {
                    "https://service-one.example/"
                }

                else -> {
                    "https://service-two.example/"
                }
            }
        }

        val POLICY_URL: String by lazy { "${BASEURL}tool-api/get-policy" }

        var launchTime: Long = 0

        //全局唯一实例
        lateinit var instance: MApp
    }

    /**
     * Runs during construction, before attachBaseContext, so instance can be read from the
     * earliest framework callback; reading it before this point throws the lateinit uninitialized
     * exception.
     */
    init {
        instance = this // 初始化全局实例
        com.bumptech.glide.c.d_3 = this
    }

    /**
     * Holds at most one task. onCreate runs it and then clears it, so it never runs twice; a task
     * assigned after that point is not run by this class.
     */
    var pendingTask: StartupTask? = null


    /**
     * A missing key_is_verify counts as verified, because the default is true. The cast throws if
     * the default page is not a PreferencePageImpl.
     */
    fun isVerified(): Boolean {
        return (Mpsp.get(this).getDefaultPreferences() as PreferencePageImpl).getBoolean("key_is_verify", true)
    }

    /**
     * The order matters here: the locale is chosen before any preference defaults are written, and
     * the listener is registered only after the defaults are in place.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        // 初始化设置
        LanguagePrefs.sp = getSharedPreferences("sp_config.cfg", 0)

        val configuration = resources.configuration
        // Starts from the device's first system locale, which is kept unless both the saved
        // language and the saved country are non-empty.
        var locale = Resources.getSystem().configuration.locales.get(0)
        // Values already held in LanguagePrefs win over stored ones; the stored ones are read only
        // when the field is null, with empty strings as the default.
        if (LanguagePrefs.language == null) {
            LanguagePrefs.language = LanguagePrefs.sp.getString("locale_language", "")
        }
        val language = LanguagePrefs.language ?: ""
        if (LanguagePrefs.country == null) {
            LanguagePrefs.country = LanguagePrefs.sp.getString("locale_country", "")
        }
        val country = LanguagePrefs.country ?: ""


        // Example: saved "pt" and "BR" on an en_US device switch the locale to pt_BR; "pt" with an
        // empty country keeps en_US; a saved pair equal to the system locale keeps that locale
        // object.
        if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
            if (!(locale.language == language && locale.country == country)) {
                locale = Locale(language, country)
            }
        }
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        // Only the created context carries the chosen locale; it is stored in
        // AppState.localizedContext, and the base context passed to this method is not replaced.
        val context = createConfigurationContext(configuration)
        AppState.localizedContext = context

        val store = Mpsp.get(this)

        // 预置偏好设置
        val storage = PreferenceProto.PreferenceStorage()
        // The defaults are built in memory and bundled into storage; they reach the store only
        // under the version checks below.
        val list: MutableList<PreferenceProto.PreferenceItem?> =
            ArrayList<PreferenceProto.PreferenceItem?>()
        // Each item pairs a valueType code with a matching kind of value: 11 with a boolean here,
        // 32 with a StringArray and 16 with serialized proto bytes below.
        list.add(
            PreferenceItemBuilder(1).apply {
                page = "page_ads_control"
                key = "key_disable"
                valueType = 11
                value = false
                userOverride = false
            }.build()
        )
        list.add(
            PreferenceItemBuilder(0).apply {
                key = "precise_policy"
                valueType = 11
                value = false
                userOverride = false
                page = "page_default"
            }.build()
        )

        // Both scene items hold the single name splash_standalone; the second key is that name
        // wrapped in dollar signs, which Kotlin needs escaped inside the string.
        val sceneList: MutableList<PreferenceProto.PreferenceItem?> = ArrayList()

        // SceneList
        val scene_splash_standalone = PreferenceProto.StringArray()
        scene_splash_standalone.value = arrayOf("splash_standalone")
        sceneList.add(
            PreferenceItemBuilder(1).apply {
                page = "page_ads_control"
                key = "ads_page_list"
                valueType = 32
                value = scene_splash_standalone
                userOverride = false
            }.build()
        )

        val scene_disable_splash_standalone = PreferenceProto.StringArray()
        scene_disable_splash_standalone.value = arrayOf("splash_standalone")
        sceneList.add(
            PreferenceItemBuilder(1).apply {
                page = "page_ads_control"
                key = "\$splash_standalone\$_scene_list"
                valueType = 32
                value = scene_disable_splash_standalone
                userOverride = false
            }.build()
        )

        list.addAll(sceneList)

        list.add(
            PreferenceItemBuilder(1).apply {
                key = "key_ads_configuration"
                valueType = 16
                // The full configuration is chosen when the literal is neither B0 nor B1000 and
                // Mpsp.isRestricted() is false. With "B1" this comes down to the restricted check
                // alone. Otherwise a version 1 configuration with empty provider and page arrays
                // is stored.
                value = if ("B1".uppercase(Locale.getDefault()) != "B0"
                    && "B1".uppercase(Locale.getDefault()) != "B1000" && !Mpsp.isRestricted()
                )
                    // The full version 2 configuration has one provider (2) with four cache
                    // entries, each with a ttl of 1800 s (30 minutes). It has one page,
                    // splash_standalone, with a single provider 2 placement that has appOpenAds
                    // set; both minWaitMS and timeOutMS are 20,000 ms.
                    MessageNano.toByteArray(MideVexProto.AdsConfiguration().apply {
                        apiVersion = 1
                        version = 2
                        targetPackage = "com.manager.brilliant.cimini"
                        providers = arrayListOf(
                            MideVexProto.AdsProviderParams().apply {
                                provider = 2
                                appId = ""
                                cache = arrayListOf(
                                    MideVexProto.AdsCacheParams().apply {
                                        type = 0
                                        ttlSecond = 1800
                                    },
                                    MideVexProto.AdsCacheParams().apply {
                                        type = 3
                                        ttlSecond = 1800
                                    },
                                    MideVexProto.AdsCacheParams().apply {
                                        type = 1
                                        ttlSecond = 1800
                                    },
                                    MideVexProto.AdsCacheParams().apply {
                                        type = 6
                                        ttlSecond = 1800
                                    }
                                ).toTypedArray()
                            }
                        ).toTypedArray()
                        pages = arrayListOf(
                            MideVexProto.AdsPage().apply {
                                type = 6
                                name = "splash_standalone"
                                minWaitMS = 20_000
                                placements = arrayListOf(
                                    MideVexProto.AdsPlacement().apply {
                                        this.base = MideVexProto.BaseAdsPlacement().apply {
                                            provider = 2
                                            priority = 100
                                            ecpm = 0
                                            placementId = "<ADMOB_SPLASH_UNIT_ID>"
                                            timeOutMS = 20_000
                                        }
                                        setExtInterstitialExpress(
                                            MideVexProto.ExtInterstitialExpressParams().apply {
                                                mediaCacheParams = MideVexProto.MediaCacheParams()
                                                admobParams = MideVexProto.AdmobInterstitialParams().apply {
                                                    appOpenAds = true
                                                }
                                            }
                                        )
                                    }
                                ).toTypedArray()
                            }).toTypedArray()
                    })
                else {
                    Mpsp.isRestricted()
                    MessageNano.toByteArray(MideVexProto.AdsConfiguration().apply {
                        apiVersion = 1
                        version = 1
                        targetPackage = "com.manager.brilliant.cimini"
                        providers = arrayListOf<MideVexProto.AdsProviderParams>().toTypedArray()
                        pages = arrayListOf<MideVexProto.AdsPage>().toTypedArray()
                    })
                }
                userOverride = false
                page = "page_ads_configuration"
            }.build()
        )

        // -1 marks these bundled defaults; the check after the lock compares the stored version
        // against it.
        storage.version = -1
        storage.list = list.toTypedArray()

        // 首次启动时写入默认配置
        val processLock = store.fileLock.a()
        // processLock is taken before the pageMaps monitor and released in finally, so it is freed
        // even if ensureLoaded or the write throws.
        try {
            synchronized(store.pageMaps) {
                store.ensureLoaded()
                // A stored version of 0 means no defaults were ever written, so defaults are
                // written only on the very first launch.
                if (store.getVersion() == 0L) {
                    if (storage.list != null) {
                        // Every item that has an interval value gets the same firstOccur, the
                        // moment of this first write; items without one are skipped by the safe
                        // call.
                        val now = System.currentTimeMillis()
                        for (item in storage.list) {
                            item.timeIntervalValue?.firstOccur = now
                        }
                    }
                    store.writeStorageBytes(MessageNano.toByteArray(storage))
                    store.needsReload = true
                }
            }
        } finally {
            processLock.release()
        }
        // Runs after the lock is released. A negative stored version other than -1, such as -2,
        // makes saveStorage store these defaults; a stored -1 or a positive version is left alone.
        if (store.getVersion() < 0L && storage.version != store.getVersion()) {
            store.saveStorage(storage)
        }
        // This is the last step of attachBaseContext, so the callback is added only after the
        // defaults have been written. It is added while holding the listeners monitor.
        val updateListener = AppReadyCallback(this)
        synchronized(store.listeners) {
            store.listeners.add(updateListener)
        }
    }

    /**
     * Analytics and Crashlytics get the same user id from the same call. Messaging auto-init is
     * switched on and the token result is dropped by the empty listener. onCreate calls this
     * inside a try, so an exception is printed and startup goes on.
     */
    fun initFirebase() {
        FirebaseAnalytics.getInstance(this)
            .setUserId(com.bumptech.glide.d.r(this))

        FirebaseCrashlytics.getInstance().setUserId(com.bumptech.glide.d.r(this))

        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        FirebaseMessaging.getInstance().token.addOnCompleteListener { }
    }

    /**
     * Does nothing when no configuration bytes are stored; requires MideVex.manager to be set
     * already, or the non-null assertion throws.
     */
    fun loadAdsConfiguration() {
        val bytes = Mpsp.get(this).getStore("page_ads_configuration").getBytes("key_ads_configuration")
        if (bytes != null) {
            val manager = MideVex.manager!!
            val handler = manager.mainHandler
            // 仅在广告管理器所在线程直接应用，否则投递消息
            if (Thread.currentThread() == handler.looper.thread) {
                MideVex.apply(manager, bytes)
            } else {
                // Message code 1 carries the raw bytes to the manager's handler, so a call from
                // another thread returns before the configuration is applied.
                handler.obtainMessage(1, bytes).sendToTarget()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Webview 切换多进程
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageName = applicationContext.packageName
                val processName: String? = null
                if (!TextUtils.isEmpty(processName)) {
                    WebView.setDataDirectorySuffix(packageName + processName)
                }
            }
        } catch (_: Exception) {
            //
        }

        // FirebaseApp is initialized at the start of onCreate, ahead of the initFirebase call
        // further down that uses the Firebase instances.
        FirebaseApp.initializeApp(this)
        val context = applicationContext.applicationContext
        kotlin.jvm.internal.p_2.a = context
        coil.decode.v_2.a_4 = context.applicationContext
        // Records the same "B1" literal that every channel check in this file compares against.
        GlobalParams.values.put("key_channel", "B1")
        (kotlin.jvm.internal.p_2.a as Application)
            .registerActivityLifecycleCallbacks(com.facebook.appevents.internal.a_2(2))

        // 埋点初始化
        val trackerSettings = TrackerSettings(this, TrackerConfiguration.DistinctIdType.ANDROID_ID)
        trackerSettings.buildType = "release"
        trackerSettings.channel = "B1"
        // The interval is stored in minutes: the default 120 becomes 7,200,000 ms in
        // activeAlarmIntervalMS.
        val activeInterval =
            (Mpsp.get(this).getDefaultPreferences() as PreferencePageImpl).getLong("key_active_alarm_interval", 120L)
        trackerSettings.activeAlarmIntervalMS = TimeUnit.MINUTES.toMillis(activeInterval)
        val eventBlackList = (Mpsp.get(this).getDefaultPreferences() as PreferencePageImpl)
            .getStringSet("key_event_black_list", HashSet())
        // The black list defaults to an empty set, so on a fresh install no events are filtered.
        Trackers.getInstance(this).setEventFilter(eventBlackList!!)
        val tracker = Trackers.getInstance(this)
        // Under the queuedEvents monitor: while advertisingId is null, the settings are queued,
        // and compareAndSet lets only the first caller start the background thread; once the id is
        // known, the tracker is initialized directly.
        synchronized(tracker.queuedEvents) {
            if (tracker.advertisingId == null) {
                tracker.queuedEvents.add(trackerSettings)
                if (tracker.started.compareAndSet(false, true)) {
                    Thread(com.bumptech.glide.TaskRunnable(tracker, 19)).start()
                }
            } else {
                tracker.initialize(trackerSettings)
            }
        }
        registerActivityLifecycleCallbacks(LifecycleTracker(Trackers.getInstance(this), 0))

        val reporter = EventReporter(this)
        // Two hours, 7,200,000 ms; this value later sets the alarm interval.
        reporter.lastReportTime = TimeUnit.HOURS.toMillis(2L)
        val firebaseBlackList = (Mpsp.get(ContextHolder.get()).getDefaultPreferences() as PreferencePageImpl)
            .getStringSet("firebase_event_black_list", HashSet())
        // The Firebase black list is read through ContextHolder and defaults to empty, so nothing
        // is ignored until the key is stored.
        AttributionCallback.eventTracker().ignoredEvents = firebaseBlackList
        registerActivityLifecycleCallbacks(LifecycleTracker(AttributionCallback.eventTracker(), 1))
        // The reporter is attached before reportActive is called.
        val eventTracker = AttributionCallback.eventTracker()
        eventTracker.config = reporter
        eventTracker.reportActive()

        // 定时上报活跃
        ActiveReportAlarmReceiver.lastAlarmTime = maxOf(900000L, reporter.lastReportTime)
        val alarmContext = applicationContext
        val alarmManager = alarmContext.getSystemService("alarm") as AlarmManager?
        val intent = Intent("event_active")
        intent.component = ComponentName(alarmContext, ActiveReportAlarmReceiver::class.java)
        // With FLAG_NO_CREATE the lookup returns null only when no matching broadcast exists for
        // request code 529123403 and this intent, so the repeating alarm is set only when none is
        // registered, and later launches do not reset its schedule.
        if (alarmManager != null
            && PendingIntent.getBroadcast(
                alarmContext, 529123403, intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) == null
        ) {
            val broadcast = PendingIntent.getBroadcast(
                alarmContext, 529123403, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // maxOf gives a floor of 900,000 ms (15 minutes): the 7,200,000 set above gives a 2
            // hour interval, while 600,000 would be raised to 900,000.
            val interval = ActiveReportAlarmReceiver.lastAlarmTime
            // The first broadcast comes one interval after now on the elapsed-realtime clock, then
            // it repeats every interval, waking the device.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedRealtime + interval, interval, broadcast)
        }

        val jobScheduler = getSystemService("jobscheduler") as JobScheduler
        var scheduled = false
        // Only the periodic job 219113 is looked for; while it is pending, neither job is
        // scheduled again.
        for (job in jobScheduler.allPendingJobs) {
            if (job.id == 219113) {
                scheduled = true
                break
            }
        }
        if (!scheduled) {
            // Job 219114 requires network type 1 (NETWORK_TYPE_ANY). From API 31 the builder goes
            // through Api31JobCompat, from API 28 through Api28JobCompat, and otherwise only the
            // network requirement is set.
            val builder = JobInfo.Builder(219114, ComponentName(this, ActiveReportJobService::class.java))
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 31) {
                JobBuilderCompat.apply(Api31JobCompat.setExpeditedJob(builder).setRequiredNetworkType(1))
            } else if (sdkInt >= 28) {
                JobBuilderCompat.apply(Api28JobCompat.markImportantWhileForeground(builder).setRequiredNetworkType(1))
            } else {
                builder.setRequiredNetworkType(1)
            }
            jobScheduler.schedule(builder.build())
            // Job 219113 persists across reboots (setPersisted) and repeats every 900,000 ms,
            // which is 15 minutes.
            jobScheduler.schedule(
                JobInfo.Builder(219113, ComponentName(this, ActiveReportJobService::class.java))
                    .setPersisted(true).setRequiredNetworkType(1).setPeriodic(900000L).build()
            )
        }

        // The policy request gets a 20 s timeout (20,000 ms) and AppCallback; init receives a new
        // RemoteConfigOptions built from these options.
        val options = RemoteConfigOptions()
        options.url = POLICY_URL
        // False with the "B1" literal.
        options.isChannelB0 = "B1".uppercase(Locale.getDefault()) == "B0"
        options.timeoutMillis = TimeUnit.SECONDS.toMillis(20L)
        options.callback = AppCallback(this, 20)
        options.params.put("pkgName", packageName)
        val attribution = AppServices.getAttributeHelper(this)
        // The attribution fields are sent only when the helper returns an object; otherwise the
        // request carries just the package name and the API version.
        if (attribution != null) {
            options.putParam("media_source", attribution.mediaSource)
            options.putParam("install_time", attribution.installTime)
            options.putParam("click_time", attribution.clickTime)
            options.putParam("ad_site_id", attribution.adSiteId)
            options.putParam("ad_plan_id", attribution.adPlanId)
            options.putParam("ad_campaign_id", attribution.adCampaignId)
            options.putParam("ad_creative_id", attribution.adCreativeId)
        }
        // Sent as the string "1", matching apiVersion = 1 in both default ads configurations.
        options.putParam("midevex_api_version_code", 1.toString())
        RemoteConfig.init(this, RemoteConfigOptions(options))
        val selfAttributeUrl = BASEURL
        // Uses the same BASEURL as the policy endpoint, with a new AttributionCallback.
        SelfAttributeClient(this, selfAttributeUrl, AttributionCallback())

        AdReporter.context = applicationContext
        // cimini.adreport.url points runs and tests at the local server stand-in (stubs/remote)
        AdReporter.reportUrl = System.getProperty("cimini.adreport.url") ?: "https://service-two.example/tool-api/ad-report"
        AdReporter.appKey = ""
        // The list is cleared before the two sinks are added, so exactly these two remain even if
        // it already held entries.
        val reporters = AdReporter.reporters
        reporters.clear()
        reporters.add(PrimaryReportSink())
        reporters.add(SecondaryReportSink())

        // 广告 SDK 初始化
        val initListener = AdsInitListener()
        // Under the MideVex class monitor, the listener is added and the manager is created only
        // when none exists, so a second run keeps the first manager. This must come before
        // loadAdsConfiguration, whose non-null assertion needs the manager.
        synchronized(MideVex::class.java) {
            if (MideVex.manager == null) {
                MideVex.listeners.add(initListener)
                MideVex.manager = MideVexManagerImpl(this)
            }
        }
        loadAdsConfiguration()
        // Created only when absent; its bridge is then added to the manager's listeners under that
        // list's monitor.
        if (AdRevenueTracker.instance == null) {
            AdRevenueTracker.instance = AdRevenueTracker(this)
        }
        val revenueTracker = AdRevenueTracker.instance!!
        val adsManager = MideVex.manager!!
        val impressionListener = revenueTracker.bridge
        synchronized(adsManager.listeners) {
            adsManager.listeners.add(impressionListener)
        }
        // The context is set before initPreloaders and startPreload; the config key listener on
        // page_midevex is registered after preloading has started.
        val adsController = AppServices.getAdsManager()
        adsController.context = this
        adsController.initPreloaders()
        adsController.startPreload()
        Mpsp.get(adsController.context).getStore("page_midevex")
            .registerKeyListener("config", AdsConfigListener(adsController, 0))

        // The observer is created and added to the process lifecycle at most once, under the class
        // monitor; the four exclusions below are added on every run.
        synchronized(ForegroundObserver::class.java) {
            if (ForegroundObserver.instance == null) {
                ForegroundObserver.instance = ForegroundObserver(this)
                ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver.instance!!)
            }
        }
        // 以下页面不参与前后台切换处理
        ForegroundObserver.instance?.excludedActivities?.add(
            ComponentName(applicationContext, MMSplashActivity::class.java)
        )
        ForegroundObserver.instance?.excludedActivities?.add(
            ComponentName(applicationContext, PasswordActivity::class.java)
        )
        ForegroundObserver.instance?.excludedActivities?.add(
            ComponentName(applicationContext, "com.google.android.gms.ads.AdActivity")
        )
        ForegroundObserver.instance?.excludedActivities?.add(
            ComponentName(applicationContext, MMOpenNotificationActivity::class.java)
        )

        // Set only after the ads manager and foreground observer exist, so pendingTask can use
        // both.
        ready = true
        pendingTask?.run()
        pendingTask = null

        registerActivityLifecycleCallbacks(com.facebook.appevents.internal.a_2(4))
        GlbAdsManager.start(GlbAdsManager(this))

        // An exception from Firebase is printed and startup goes on.
        try {
            initFirebase()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if ("B1".uppercase(Locale.getDefault()) == "B0") {
                // Bugly
                val id = "<BUGLY_APP_ID>"
                CrashReport.initCrashReport(applicationContext, id, false)
                CrashReport.setUserId(com.bumptech.glide.d.r(this))
            }
        } catch (_: Exception) {
            //
        }

        // Runs a task on the main looper 2,000 ms after this point.
        Handler(Looper.getMainLooper()).postDelayed(com.applovin.impl.sdk.y_2(16), 2000L)
        AppTimer.start()

        // 安装次日上报一次 Facebook 事件
        if (!Mpsp.get(ContextHolder.get()).getStore("sp_file_active").getBoolean("is_log_event", false)) {
            // is_log_event limits the event to one successful send. Both dates are formatted as
            // yyyy-MM-dd, so an install on day D matches only when today is D + 1.
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val appContext = ContextHolder.get()
            // The install time is looked up only while it is 0; if the lookup fails, it stays 0,
            // the calendar starts at the epoch, and the day check does not match.
            if (AppState.firstInstallTime == 0L) {
                val packageManager = appContext.packageManager
                try {
                    AppState.firstInstallTime =
                        packageManager.getPackageInfo(appContext.packageName, 0).firstInstallTime
                } catch (_: Exception) {
                    //
                }
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = AppState.firstInstallTime
            calendar.add(Calendar.DATE, 1)
            val time = calendar.time
            sdf.format(time)
            sdf.format(Date())
            // Requires bit 2 of ad_paid_log_channel (value and 2 is non-zero), the AppEventsLogger
            // class and a further check, in addition to the date match.
            if (TextUtils.equals(sdf.format(time), sdf.format(Date()))
                && (Mpsp.get(ContextHolder.get()).getStore("analytics").getInt("ad_paid_log_channel", 0) and 2) != 0
                && MideVexManagerImpl.isClassAvailable("com.facebook.appevents.AppEventsLogger")
                && com.facebook.k_2.c()
            ) {
                try {
                    com.facebook.appevents.l_2.i(ContextHolder.get())
                        .d(null, "fb_mobile_level_achieved")
                    val sp_active = Mpsp.get(ContextHolder.get()).getStore("sp_file_active")
                    val editor = PreferenceEditor(sp_active)
                    // The flag is written only after the event call returns; if it throws, the
                    // flag stays false and a later launch on the same day tries again.
                    editor.putBoolean("is_log_event", true)
                    editor.apply()
                } catch (_: Exception) {
                    //
                }
            }
        }

        val appSettings = Caches.commonCache
        // Triggers whenever the stored value differs from 34, including a fresh install where the
        // default is -1; 34 is stored first, so the upgrade param is sent only once per change.
        if (appSettings.getInt("key_app_version", -1) != 34) {
            appSettings.edit().putInt("key_app_version", 34).apply()

            val event = HashMap<String, String>()
            event["upgrade"] = "34"
            RemoteConfig.getInstance().updateParams(event)
        }

        registerActivityLifecycleCallbacks(AppState.lifecycleCallbacks)

        // Saved minute and hour records are loaded before the timer starts, so the first run
        // already sees them.
        val batteryRecorder = BatteryRecordTask.sInstance
        batteryRecorder.minuteRecords.addAll(BatteryRecordTask.loadRecords("key_minute_record"))
        batteryRecorder.hourRecords.addAll(BatteryRecordTask.loadRecords("key_hour_record"))
        // The first run is immediate (0 delay), then it repeats every 1,000 ms on the Timer's own
        // thread.
        Timer().schedule(batteryRecorder, 0L, 1000L)

        // Forces light mode for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
