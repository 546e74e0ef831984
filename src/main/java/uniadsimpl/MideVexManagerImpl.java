package uniadsimpl;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.midevex.proto.nano.MideVexProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import midevex.MideVex;

/**
 * The MideVex ad manager of this process as the app starts it: holds the ads configuration
 * (providers enabled for this process, their cache TTLs, the pages and their aliases), applies new
 * configuration bytes on its main-looper handler, and keeps the ad revenue listeners. The
 * bookkeeping follows app.midevex.manager.AdManager.applyConfiguration; that class, with its
 * provider loaders, is still in pending/.
 */
public final class MideVexManagerImpl {
    private static final String TAG = "MideVexManager";

    // Message 1 carries configuration bytes to apply on the handler's thread.
    public static final int MSG_APPLY_CONFIGURATION = 1;

    public final Application application;
    public final Handler handler;
    public final String processSuffix;
    public final HashSet revenueListeners = new HashSet();
    public final SparseArray<MideVexProto.AdsProviderParams> providerParams = new SparseArray<>();
    public final SparseArray<SparseIntArray> cacheTtls = new SparseArray<>();
    public final HashMap<String, MideVexProto.AdsPage> pages = new HashMap<>();
    public long policyVersion;
    public boolean cacheBidLosers;

    public MideVexManagerImpl(Context context) {
        this.application = (Application) context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_APPLY_CONFIGURATION) {
                    applyConfiguration((byte[]) msg.obj);
                }
            }
        };
        String processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        String packageName = application.getPackageName();
        // "com.x:remote" gives ":remote"; the main process (or an unknown name) gives "".
        this.processSuffix = processName != null && processName.length() > packageName.length()
                ? processName.substring(packageName.length()) : "";
    }

    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Bytes that do not parse, or that carry version 0 or the version already applied, change
     * nothing.
     */
    public void applyConfiguration(byte[] bytes) {
        MideVexProto.AdsConfiguration configuration;
        try {
            configuration = MideVexProto.AdsConfiguration.parseFrom(bytes);
        } catch (InvalidProtocolBufferNanoException e) {
            Log.w(TAG, "ads configuration does not parse", e);
            return;
        }
        synchronized (this) {
            if (configuration.version == 0 || configuration.version == policyVersion) {
                return;
            }
            applyConfiguration(configuration);
        }
        ArrayList<MideVex.InitListener> listeners;
        synchronized (MideVex.listeners) {
            listeners = new ArrayList<>(MideVex.listeners);
        }
        for (MideVex.InitListener listener : listeners) {
            try {
                listener.onConfigurationApplied(this, configuration.version);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public synchronized void applyConfiguration(MideVexProto.AdsConfiguration configuration) {
        policyVersion = configuration.version;
        cacheBidLosers = configuration.cacheBidLosers;
        providerParams.clear();
        cacheTtls.clear();
        if (configuration.providers != null) {
            for (MideVexProto.AdsProviderParams params : configuration.providers) {
                if (!isEnabledInProcess(params.enabledProcesses)) {
                    continue;
                }
                providerParams.put(params.provider, params);
                if (params.cache != null) {
                    SparseIntArray ttls = new SparseIntArray();
                    for (MideVexProto.AdsCacheParams cache : params.cache) {
                        ttls.put(cache.type, cache.ttlSecond);
                    }
                    cacheTtls.put(params.provider, ttls);
                }
            }
        }
        pages.clear();
        if (configuration.pages != null) {
            for (MideVexProto.AdsPage page : configuration.pages) {
                // A non-negative type2 or provider2 overrides the legacy field.
                if (page.type2 >= 0) {
                    page.type = page.type2;
                }
                if (page.placements != null) {
                    for (MideVexProto.AdsPlacement placement : page.placements) {
                        if (placement.base != null && placement.base.provider2 >= 0) {
                            placement.base.provider = placement.base.provider2;
                        }
                    }
                }
                pages.put(page.name, page);
                if (page.alias != null) {
                    for (String alias : page.alias) {
                        try {
                            // Each alias gets its own copy, so renaming it leaves the page alone.
                            MideVexProto.AdsPage aliasPage = MideVexProto.AdsPage.parseFrom(MessageNano.toByteArray(page));
                            aliasPage.name = alias;
                            pages.put(alias, aliasPage);
                        } catch (InvalidProtocolBufferNanoException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    // "*" enables a provider in every process, otherwise a comma list of suffixes ("" = main).
    private boolean isEnabledInProcess(String enabledProcesses) {
        if (TextUtils.equals(enabledProcesses, "*")) {
            return true;
        }
        for (String process : (enabledProcesses == null ? "" : enabledProcesses).split(",", -1)) {
            if (TextUtils.equals(process, processSuffix)) {
                return true;
            }
        }
        return false;
    }

    public synchronized MideVexProto.AdsPage getPage(String name) {
        return pages.get(name);
    }

    public synchronized boolean hasProvider(int provider) {
        return providerParams.indexOfKey(provider) >= 0;
    }

    // 0 when the provider or the ad type has no cache entry.
    public synchronized long getCacheTtlMillis(int provider, int adsType) {
        SparseIntArray ttls = cacheTtls.get(provider);
        return ttls == null ? 0L : TimeUnit.SECONDS.toMillis(ttls.get(adsType));
    }

    // The upper 32 bits of the policy version hold the policy group.
    public synchronized int getPolicyGroup() {
        return (int) (policyVersion >> 32);
    }
}
