/*
 * Holds one process's ad state and rebuilds it from a protobuf policy whose version says when it
 * changed. The constructor works out this process's name suffix, creates a placeholder activity,
 * copies the personal-ad flag across, loads the stored configuration and then listens for config
 * changes. applyConfiguration turns a configuration into provider params, cache TTLs, pages and
 * provider loaders, and tells AdRegistry's handler which providers and placements went away.
 * updatePolicy and onSharedPreferenceChanged both call it under the instance lock, and only when
 * the version differs. createLoader and getCacheTtlMillis read what it built, and trackLoadedAd
 * hands loaded ads to the registry.
 */
package app.midevex.manager;

import Reflection.android.app.ActivityThread3;

import common.ContentBinding;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;
import android.util.SparseIntArray;

import ads.AdmobLoader;
import adapi.AdBase;
import analytics.AdEventReporter;
import app.ads.applovin.AppLovinProvider;
import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;
import ads.rtb.RtbProvider;
import u5.AppSettings;
import u5.PrefFactory;
import topon.TopOnLoader;
import app.ads.tradplus.TradPlusProvider;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.midevex.MideVex$AdsApiStyle;
import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.internal.PlaceholderActivity;
import com.zenralix.midevex.loader.b;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Ad configuration manager for one process. It loads the ad policy from page preferences or the
 * legacy midevex.bin file, keeps provider params, pages and cache TTLs, and creates or retires
 * provider loaders when the policy version changes.
 */
public final class AdManager implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ActivityLifecycleListener stateObserver = new ActivityLifecycleListener(this);
    public final ActivityStartMonitor configObserver = new ActivityStartMonitor(this);
    public final com.blankj.utilcode.util.c mainHandler = new com.blankj.utilcode.util.c(this, Looper.getMainLooper(), 7);
    public final Application application;
    public final PrefsChangeListener prefsListener = new PrefsChangeListener(this, 0);
    public final AppSettings pagePrefs;
    public final AppSettings userInfoPrefs;
    public final Instrumentation instrumentation;
    /**
     * Keyed by the provider's int value; holds only providers enabled for this process under the
     * current policy, replaced with a new array on each apply.
     */
    public SparseArray providerParams;
    /**
     * Page name to page, alias copies included; replaced with a new map on each apply rather than
     * edited in place.
     */
    public HashMap pages;
    /**
     * Provider value to a SparseIntArray of ad type value to TTL seconds; cleared and refilled on
     * each apply and read by getCacheTtlMillis.
     */
    public final SparseArray cacheTtls;
    public boolean disablePersonalAd;
    public final HashMap loaders;
    /**
     * Loaders of providers that a policy dropped; if a later policy enables the provider again,
     * the same loader is moved back instead of a new one being built.
     */
    public final HashMap retiredLoaders;
    /**
     * Text of the process name after the package name, e.g. ":ads" for process "com.x:ads" in
     * package "com.x", and empty for the main process; matched against each provider's
     * enabledProcesses.
     */
    public final String processSuffix;

    /**
     * Guarded by its own monitor, not by the instance lock.
     */
    public final HashSet listeners;
    public final AdRegistry adDispatcher;
    public final HashMap pendingCallbacks;
    public final HashMap placementCache;
    public boolean cacheBidLosers;

    /**
     * Upper 32 bits are the policy group and lower 32 bits the version number; 0 means no usable
     * configuration is loaded.
     */
    public long policyVersion;
    public Activity placeholderActivity;

    public AdManager(Application application) {
        this.application = application;
        this.adDispatcher = new AdRegistry(application);
        Application app = this.application;
        ComponentName componentName = new ComponentName(app, PlaceholderActivity.class);
        ActivityInfo activityInfo;
        try {
            // Throws when PlaceholderActivity is not declared for this package; activityInfo then
            // stays null and no placeholder activity is made.
            activityInfo = app.getPackageManager().getActivityInfo(componentName, 0);
        } catch (Throwable ignored) {
            activityInfo = null;
        }
        if (activityInfo != null) {
            Intent intent = new Intent();
            intent.setComponent(componentName);
            String activityName = activityInfo.name;
            Instrumentation placeholderInstrumentation = new Instrumentation();
            try {
                // Instrumentation.newActivity only creates the activity and attaches the context,
                // application and intent; nothing asks the system to start it. A failure leaves
                // placeholderActivity null.
                this.placeholderActivity = placeholderInstrumentation.newActivity(PlaceholderActivity.class, app.getApplicationContext(), null, app, intent, activityInfo, activityInfo.loadLabel(app.getPackageManager()), null, null, null);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        this.pagePrefs = PrefFactory.getInstance(this.application).getStore("page_midevex");
        this.userInfoPrefs = PrefFactory.getInstance(this.application).getStore("midevex_userinfo");
        this.providerParams = new SparseArray();
        this.pages = new HashMap();
        this.cacheTtls = new SparseArray();
        this.loaders = new HashMap();
        this.retiredLoaders = new HashMap();
        String processName;
        // Application.getProcessName exists from API 28. Older releases scan the running processes
        // for this pid and keep the package name if no entry matches or the query throws.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        } else {
            processName = application.getPackageName();
            try {
                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : ((ActivityManager) application.getSystemService("activity")).getRunningAppProcesses()) {
                    if (runningAppProcessInfo.pid == android.os.Process.myPid()) {
                        processName = runningAppProcessInfo.processName;
                        break;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        // A name no longer than the package name yields an empty suffix, so the main process
        // matches an empty entry in enabledProcesses.
        this.processSuffix = processName.length() > application.getPackageName().length() ? processName.substring(application.getPackageName().length()) : "";
        this.pendingCallbacks = new HashMap();
        this.placementCache = new HashMap();
        loadUserInfo();
        this.listeners = new HashSet();
        // Reads the framework's Instrumentation through reflection wrappers; it stays null when no
        // current ActivityThread is returned.
        Object activityThread = ActivityThread3.currentActivityThread.invoke();
        Instrumentation instrumentation = null;
        if (activityThread != null) {
            instrumentation = ActivityThread3.mInstrumentation.get(activityThread);
        }
        this.instrumentation = instrumentation;

        // One-time migration: the flag is copied from the old "MideVex" preferences into page
        // prefs, and later launches read page prefs only.
        if (this.pagePrefs.contains("disable_personal_ad")) {
            this.disablePersonalAd = this.pagePrefs.getBoolean("disable_personal_ad", false);
        } else {
            // Mode 4 is MODE_MULTI_PROCESS. Writing the value into page prefs makes the contains
            // check above true on every later launch.
            this.disablePersonalAd = this.application.getSharedPreferences("MideVex", 4).getBoolean("disable_personal_ad", false);
            PagePrefsEditor edit = new PagePrefsEditor((ProtoSharedPreferences) this.pagePrefs);
            edit.enqueueBoolean("disable_personal_ad", this.disablePersonalAd);
            edit.commitChanges();
        }
        MideVexProto.AdsConfiguration configuration = null;
        // A config stored in page prefs takes precedence; the midevex.bin file is read only when
        // that key has never been written, and a parse failure of the stored bytes leaves
        // configuration null.
        if (this.pagePrefs.contains("config")) {
            try {
                configuration = MideVexProto.AdsConfiguration.parseFrom(((ProtoSharedPreferences) this.pagePrefs).getBytes("config"));
            } catch (Throwable ignored) {
            }
        } else {
            File fileStreamPath = this.application.getFileStreamPath("midevex.bin");
            try {
                RandomAccessFile randomAccessFile = new RandomAccessFile(fileStreamPath, "rw");
                FileChannel channel = randomAccessFile.getChannel();
                // The exclusive channel lock is held for the whole read. Opening with "rw" creates
                // the file if it is absent, and an empty file parses to a default message whose
                // version is 0.
                FileLock lock = channel.lock();
                byte[] bytes = new byte[(int) randomAccessFile.length()];
                randomAccessFile.seek(0L);
                randomAccessFile.read(bytes);
                configuration = MideVexProto.AdsConfiguration.parseFrom(bytes);
                lock.close();
                channel.close();
                randomAccessFile.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (configuration == null) {
                configuration = new MideVexProto.AdsConfiguration();
            }
        }
        // Version 0 skips applyConfiguration, so the maps stay empty and no provider loader is
        // created.
        if (configuration == null || configuration.version == 0) {
            this.policyVersion = 0L;
        } else {
            applyConfiguration(configuration);
        }
        ((ProtoSharedPreferences) this.pagePrefs).registerKeyListener("config", this);
        this.pagePrefs.registerOnSharedPreferenceChangeListener(this.prefsListener);
    }

    /**
     * Apart from the constructor, every caller holds the instance lock. Providers enabled before
     * and after keep their loader and get onReset. Providers no longer enabled here get message 1
     * and their loader is retired. Placements missing from every new page get message 2. Newly
     * enabled providers get a loader.
     */
    public final void applyConfiguration(MideVexProto.AdsConfiguration configuration) {
        boolean enabled;
        SparseArray removedPlacements = new SparseArray();
        HashSet providersToStart = new HashSet();
        this.policyVersion = configuration.version;
        this.cacheBidLosers = configuration.cacheBidLosers;
        // The old params are kept aside so that, after the loop below removes each provider that
        // is still enabled, what remains is exactly the set of dropped or disabled providers.
        SparseArray oldProviderParams = this.providerParams;
        this.providerParams = new SparseArray();
        SparseArray ttls = this.cacheTtls;
        ttls.clear();
        MideVexProto.AdsProviderParams[] providerParamsArray = configuration.providers;
        HashMap activeLoaders = this.loaders;
        if (providerParamsArray != null) {
            for (MideVexProto.AdsProviderParams params : providerParamsArray) {
                // "*" enables the provider in every process; otherwise the field is a comma list
                // of suffixes, e.g. ",:ads" splits to "" and ":ads" and enables both the main
                // process and the :ads process.
                if (TextUtils.equals(params.enabledProcesses, "*")) {
                    enabled = true;
                } else {
                    enabled = false;
                    for (String process : params.enabledProcesses.split(",")) {
                        if (TextUtils.equals(process, this.processSuffix)) {
                            enabled = true;
                        }
                    }
                }
                if (enabled) {
                    // A provider that was enabled before and still is keeps its running loader,
                    // which is queued for onReset; removing it from the old params keeps it off
                    // the retire list.
                    int indexOfKey = oldProviderParams.indexOfKey(params.provider);
                    if (indexOfKey >= 0) {
                        AdProvider loader = (AdProvider) activeLoaders.get(MideVex$AdsProvider.valueOf(params.provider));
                        if (loader != null) {
                            providersToStart.add(loader);
                        }
                        oldProviderParams.removeAt(indexOfKey);
                    }
                    this.providerParams.put(params.provider, params);
                    // TTLs are stored per ad type value; if a type repeats in the list, the last
                    // TTL wins.
                    if (params.cache != null) {
                        SparseIntArray sparseIntArray = new SparseIntArray();
                        for (MideVexProto.AdsCacheParams cacheParams : params.cache) {
                            sparseIntArray.put(cacheParams.type, cacheParams.ttlSecond);
                        }
                        ttls.put(params.provider, sparseIntArray);
                    }
                }
            }
        }
        // Collects every placement of the previous pages, grouped by provider; the pass over the
        // new pages removes those still present, leaving only placements that disappeared.
        for (MideVexProto.AdsPage page : (Collection<MideVexProto.AdsPage>) this.pages.values()) {
            MideVexProto.AdsPlacement[] placements = page.placements;
            if (placements != null) {
                for (MideVexProto.AdsPlacement placement : placements) {
                    Set set = (Set) removedPlacements.get(placement.base.provider);
                    if (set == null) {
                        set = new HashSet();
                        removedPlacements.put(placement.base.provider, set);
                    }
                    set.add(placement.base.placementId);
                }
            }
        }
        this.pages = new HashMap();
        MideVexProto.AdsPage[] pageArray = configuration.pages;
        if (pageArray != null) {
            for (MideVexProto.AdsPage page : pageArray) {
                // type2 and provider2 override the older fields when non-negative, and the
                // override is written back into the message, so aliases, later applies and
                // createLoader all see the effective values.
                int type2 = page.type2;
                if (type2 >= 0) {
                    page.type = type2;
                }
                this.pages.put(page.name, page);
                MideVexProto.AdsPlacement[] placements = page.placements;
                if (placements != null) {
                    for (MideVexProto.AdsPlacement placement : placements) {
                        MideVexProto.BaseAdsPlacement base = placement.base;
                        int provider2 = base.provider2;
                        if (provider2 >= 0) {
                            base.provider = provider2;
                        }
                        // The lookup uses the provider after the provider2 override, so a
                        // placement that only moved under provider2 counts as removed from its old
                        // provider.
                        Set set = (Set) removedPlacements.get(base.provider);
                        if (set != null) {
                            set.remove(placement.base.placementId);
                            if (set.isEmpty()) {
                                removedPlacements.remove(placement.base.provider);
                            }
                        }
                    }
                    String[] aliases = page.alias;
                    if (aliases != null && aliases.length > 0) {
                        for (String alias : aliases) {
                            try {
                                // Serializing and parsing back gives each alias an independent
                                // deep copy, so renaming it leaves the original page and the other
                                // aliases untouched.
                                MideVexProto.AdsPage aliasPage = MideVexProto.AdsPage.parseFrom(MessageNano.toByteArray(page));
                                aliasPage.name = alias;
                                this.pages.put(alias, aliasPage);
                            } catch (InvalidProtocolBufferNanoException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        // Message 1 carries the provider to the registry's handler; the loader leaves the active
        // map but is kept in retiredLoaders for possible reuse.
        for (int i3 = 0; i3 < oldProviderParams.size(); i3++) {
            MideVex$AdsProvider provider = MideVex$AdsProvider.valueOf(oldProviderParams.keyAt(i3));
            if (provider != null) {
                this.adDispatcher.handler.obtainMessage(1, provider).sendToTarget();
                AdProvider retiredLoader = (AdProvider) activeLoaders.remove(provider);
                if (retiredLoader != null) {
                    this.retiredLoaders.put(provider, retiredLoader);
                }
            }
        }
        for (int i4 = 0; i4 < removedPlacements.size(); i4++) {
            MideVex$AdsProvider provider = MideVex$AdsProvider.valueOf(removedPlacements.keyAt(i4));
            if (provider != null) {
                for (String placementId : (Set<String>) removedPlacements.valueAt(i4)) {
                    // One message 2 per vanished placement, carrying its provider and placement id
                    // as a ProviderKey.
                    this.adDispatcher.handler.obtainMessage(2, new ProviderKey(provider, placementId)).sendToTarget();
                }
            }
        }
        boolean added;
        // Repeats until a pass adds no loader. A provider gets a newly built loader only when its
        // SDK entry class can be loaded, except RTB, which is always built. A loader taken from
        // retiredLoaders is queued for onReset instead.
        do {
            added = false;
            for (int i5 = 0; i5 < this.providerParams.size(); i5++) {
                MideVex$AdsProvider provider = MideVex$AdsProvider.valueOf(this.providerParams.keyAt(i5));
                if (provider != null && !activeLoaders.containsKey(provider)) {
                    AdProvider loader = (AdProvider) this.retiredLoaders.remove(provider);
                    if (loader == null) {
                        switch (provider) {
                            case ADMOB:
                                if (isClassAvailable("com.google.android.gms.ads.MobileAds")) {
                                    loader = new AdmobLoader(this);
                                }
                                break;
                            case APPLOVIN:
                                if (isClassAvailable("com.applovin.sdk.AppLovinSdk")) {
                                    loader = new AppLovinProvider(this);
                                }
                                break;
                            case TRADPLUS:
                                if (isClassAvailable("com.tradplus.ads.open.TradPlusSdk")) {
                                    loader = new TradPlusProvider(this);
                                }
                                break;
                            case TOPON:
                                if (isClassAvailable("com.anythink.core.api.ATSDK")) {
                                    loader = new TopOnLoader(this);
                                }
                                break;
                            case RTB:
                                loader = new RtbProvider(this);
                                break;
                            default:
                                loader = null;
                                break;
                        }
                    } else {
                        providersToStart.add(loader);
                    }
                    if (loader != null) {
                        activeLoaders.put(provider, loader);
                        added = true;
                    }
                }
            }
        } while (added);
        // Runs only after every loader is in place. It covers loaders kept across the change and
        // ones revived from retirement; freshly built loaders are not reset.
        for (Iterator it = providersToStart.iterator(); it.hasNext(); ) {
            ((AdProvider) it.next()).onReset();
        }
        if (!activeLoaders.isEmpty()) {
            Arrays.toString(activeLoaders.keySet().toArray());
        }
    }

    /**
     * The set is copied under its lock so that listeners can be added or removed while the copy is
     * walked; each visit sits in its own try, so one throwing listener does not stop the others.
     */
    public final void notifyListeners() {
        ArrayList listenersCopy;
        synchronized (this.listeners) {
            listenersCopy = new ArrayList(this.listeners);
        }

        for (Iterator it = listenersCopy.iterator(); it.hasNext(); ) {
            AdEventReporter reporter = (AdEventReporter) it.next();
            try {
                reporter.getClass();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * An expired ad, or one whose context is a finishing activity other than the placeholder, is
     * ignored. If register accepts the ad, ads tied to an activity are grouped under that activity
     * and all others go to activeAds.
     */
    public final void trackLoadedAd(AdBase adBase) {
        AdRegistry adDispatcher = this.adDispatcher;
        AdImpl adImpl = (AdImpl) adBase;
        if (!adImpl.isExpired()) {
            Context context = adImpl.context;
            boolean isActivity = context instanceof Activity;
            if ((!isActivity || context instanceof PlaceholderActivity || !((Activity) context).isFinishing()) && adDispatcher.register(adBase)) {
                if (isActivity) {
                    Activity activity = (Activity) context;
                    Set set = (Set) adDispatcher.cache.get(activity);
                    if (set == null) {
                        set = new HashSet();
                        adDispatcher.cache.put(activity, set);
                    }
                    set.add(adBase);
                } else {
                    adDispatcher.activeAds.add(adBase);
                }
                Handler handler = adDispatcher.handler;
                // Schedules message 3 one minute later only when none is pending, so tracking many
                // ads keeps a single timer.
                if (!handler.hasMessages(3)) {
                    handler.sendEmptyMessageDelayed(3, TimeUnit.MINUTES.toMillis(1L));
                }
            }
        }
    }

    /**
     * Returns 0 when the provider has no cache params, and also for a type with no entry, because
     * SparseIntArray.get defaults to 0; e.g. ttlSecond 3600 gives 3600000.
     */
    public final long getCacheTtlMillis(MideVex$AdsProvider provider, MideVex$AdsType type) {
        SparseIntArray sparseIntArray = (SparseIntArray) this.cacheTtls.get(provider.value);
        if (sparseIntArray == null) {
            return 0L;
        }
        return TimeUnit.SECONDS.toMillis(sparseIntArray.get(type.value));
    }

    // The upper 32 bits of the policy version hold the policy group.
    public final int getPolicyGroup() {
        // e.g. version 0x0000000500000003 gives group 5, while the (int) cast used for the version
        // fields in events gives 3.
        return (int) (this.policyVersion >> 32);
    }

    /**
     * Bytes that do not parse are reported as Base64 in event_ad_policy_upgrade_failed, and state
     * is left unchanged. A parsed policy is applied and logged only when its version differs from
     * the current one.
     */
    public final void updatePolicy(byte[] bytes) {
        MideVexProto.AdsConfiguration configuration;
        try {
            configuration = MideVexProto.AdsConfiguration.parseFrom(bytes);
        } catch (Throwable ignored) {
            configuration = null;
        }
        if (configuration == null) {
            ContentBinding event = AdEventLogger.newEvent("event_ad_policy_upgrade_failed");
            try {
                // Flag 0 is Base64.DEFAULT; the encode is wrapped so that a failure still lets the
                // event be sent without the policy field.
                event.put(Base64.encodeToString(bytes, 0), "policy");
            } catch (Throwable ignored) {
            }
            event.send();
            return;
        }
        synchronized (this) {
            long newVersion = configuration.version;
            long oldVersion = this.policyVersion;
            // Only equality is tested, so a lower version also replaces the current policy, and
            // different content carrying the same version is ignored.
            if (newVersion != oldVersion) {
                applyConfiguration(configuration);
                ContentBinding event = AdEventLogger.newEvent("event_ad_policy_upgrade");
                event.put((int) oldVersion, "old_version");
                event.put((int) (oldVersion >> 32), "old_group");
                event.put((int) configuration.version, "new_version");
                event.put((int) (configuration.version >> 32), "new_group");
                event.send();
                ProtoSharedPreferences protoSharedPreferences = (ProtoSharedPreferences) this.pagePrefs;
                PagePrefsEditor pagePrefsEditor = new PagePrefsEditor(protoSharedPreferences);
                if (ProtoSharedPreferences.isUserOverridden(protoSharedPreferences, "config")) {
                    PreferenceProto.PreferenceItem preferenceItem = new PreferenceProto.PreferenceItem();
                    preferenceItem.page = protoSharedPreferences.prefName;
                    preferenceItem.key = "config";
                    preferenceItem.valueType = 16;
                    preferenceItem.setBytesValue(bytes);
                    // The new bytes are written to the config key. If that raises a change
                    // notification, onSharedPreferenceChanged finds the version already equal and
                    // does not apply it again.
                    pagePrefsEditor.enqueueItem(preferenceItem);
                    pagePrefsEditor.commitChanges();
                    return;
                }
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The page is read under the lock and everything after it runs without the lock. A null
     * apiStyle accepts any style the page's type has. Each failure sends
     * event_ad_page_start_failed with the page name, a reason, the policy group and the version,
     * and returns null.
     */
    public final b createLoader(String pageName, MideVex$AdsApiStyle apiStyle) {
        MideVexProto.AdsPage page;
        synchronized (this) {
            page = (MideVexProto.AdsPage) this.pages.get(pageName);
        }
        if (page == null) {
            ContentBinding event = AdEventLogger.newEvent("event_ad_page_start_failed");
            event.put(pageName, "page_name");
            event.put("page not found", "extra_info");
            event.put(getPolicyGroup(), "policy_group");
            event.put((int) this.policyVersion, "policy_ver");
            event.send();
            return null;
        }
        MideVex$AdsType type = MideVex$AdsType.valueOf(page.type);
        if (type == null) {
            ContentBinding event = AdEventLogger.newEvent("event_ad_page_start_failed");
            event.put(pageName, "page_name");
            event.put("unsupported adsType " + page.type, "extra_info");
            event.put(getPolicyGroup(), "policy_group");
            event.put((int) this.policyVersion, "policy_ver");
            event.send();
            return null;
        }
        // Only STANDALONE_ADS, EXPRESS_ADS and NATIVE_ADS build a result; any other style of the
        // page's type is reported as unsupported.
        if (apiStyle == null || type.apiStyle == apiStyle) {
            switch (type.apiStyle) {
                case STANDALONE_ADS:
                case EXPRESS_ADS:
                case NATIVE_ADS:
                    return new b(this, type, page);
                default:
                    Objects.toString(type.apiStyle);
                    ContentBinding event = AdEventLogger.newEvent("event_ad_page_start_failed");
                    event.put(pageName, "page_name");
                    event.put("Unsupported ApiStyle " + type.apiStyle, "extra_info");
                    event.put(getPolicyGroup(), "policy_group");
                    event.put((int) this.policyVersion, "policy_ver");
                    event.send();
                    return null;
            }
        }
        apiStyle.toString();
        Objects.toString(type.apiStyle);
        ContentBinding event = AdEventLogger.newEvent("event_ad_page_start_failed");
        event.put(pageName, "page_name");
        event.put("ApiStyle error: expected " + apiStyle + " actual " + type.apiStyle, "extra_info");
        event.put(getPolicyGroup(), "policy_group");
        event.put((int) this.policyVersion, "policy_ver");
        event.send();
        return null;
    }

    /**
     * Class.forName also initializes the class, so catching Throwable makes an error during that
     * initialization count as unavailable too.
     */
    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Every non-null preference value is kept as text, through toString when it is not already a
     * String; null values are skipped.
     */
    public final void loadUserInfo() {
        HashMap userInfo = new HashMap();
        for (Map.Entry<String, ?> entry : this.userInfoPrefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                if (value instanceof String) {
                    userInfo.put(entry.getKey(), (String) value);
                } else {
                    userInfo.put(entry.getKey(), value.toString());
                }
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        MideVexProto.AdsConfiguration configuration = null;
        try {
            configuration = MideVexProto.AdsConfiguration.parseFrom(((ProtoSharedPreferences) this.pagePrefs).getBytes("config"));
        } catch (Throwable ignored) {
        }
        synchronized (this) {
            if (configuration != null && configuration.version != this.policyVersion) {
                applyConfiguration(configuration);
            }
        }
    }
}
