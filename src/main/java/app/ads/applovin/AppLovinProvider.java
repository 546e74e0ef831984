/*
 * Connects the ad manager to the AppLovin SDK. The constructor reads the provider parameters,
 * registers two extra types with AdExtras, creates a main-thread Handler and starts a TaskThread
 * that receives this provider. loadAd checks two flags under the instance lock: the atomic
 * initialized flag and the volatile queueing flag. Requests that arrive while queueing is true are
 * parked in pendingAds. Otherwise, once the user has given consent, loadAd builds one loader
 * object per ad format, and that object starts its own SDK load. onReset applies the muted setting
 * from the latest provider parameters to the SDK.
 */
package app.ads.applovin;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.load.data.i_2;
import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.internal.MideVexErrorCode;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;

import app.concurrent.TaskThread;
import adapi.AdExtras;
import adapi.RewardVerifyHandler;
import app.midevex.consent.UserConsent;
import app.midevex.manager.AdManager;
import app.midevex.manager.AdProvider;

import com.manager.brilliant.cimini.function.ads.NativeStyleLayout;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppLovinProvider extends AdProvider {
    /**
     * While this is false, loadAd answers every request with a NOT_INITIALIZED no-fill and still
     * returns true.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Requests held while queueing is true. Items are added only inside synchronized(this), so
     * code that reads or drains this list should hold the same lock.
     */
    public final ArrayList<com.zenralix.midevex.loader.PendingAdRequest> pendingAds = new ArrayList<>();
    // AppLovin SDK 对象
    public AppLovinSdk sdk;
    /**
     * A snapshot of getParams() taken once at construction. onReset calls getParams() again
     * instead of reading this field.
     */
    public final MideVexProto.AdsProviderParams providerParams;
    public final Handler mainHandler;

    /**
     * Volatile so that writes from other threads are visible. loadAd reads it under the instance
     * lock, together with initialized.
     */
    public volatile boolean queueing = false;

    public AppLovinProvider(AdManager manager) {
        super(manager);
        // The thread is created first but started only as the constructor's last step, so
        // providerParams and mainHandler are already assigned when it runs.
        Thread initializeThread = new TaskThread(this, 2);
        // Check whether the loaded ad module version matches the compile time version
        if (!TextUtils.equals("13.1.0", "13.1.0")) {
            throw new AssertionError("MideVex not support applovin ad SDK(13.1.0)");
        }
        providerParams = getParams();
        // FullscreenAd.doShow later passes the same "reward_verify" key to the loader.
        AdExtras.register(RewardVerifyHandler.class, "reward_verify");
        AdExtras.register(NativeStyleLayout.class, "admob_native_res");
        mainHandler = new Handler(Looper.getMainLooper());
        initializeThread.start();

    }


    @Override
    public MideVex$AdsProvider getProvider() {
        return MideVex$AdsProvider.APPLOVIN;
    }


    @Override
    public boolean handleActivity(Activity activity) {
        // This provider claims no activities and no intents, so both handlers return false.
        return false;
    }

    @Override
    public boolean handleIntent(Intent intent) {
        return false;
    }

    @Override
    public boolean loadAd(MideVex$AdsType adsType, i_2 loader, MideVexProto.AdsPlacement placement, int timeoutMillis, com.blankj.utilcode.util.c counter) {
        // Both flag checks share one critical section, so parking a request in pendingAds is
        // atomic with respect to other code that synchronizes on this provider. The consent lookup
        // and ad construction run after the lock is released.
        synchronized (this) {
            if (!initialized.get()) {
                // True is returned here as in every handled branch. Only an unsupported ad type
                // makes loadAd return false.
                notifyNoFill(loader, timeoutMillis, counter, MideVexErrorCode.NOT_INITIALIZED);
                return true;
            }
            if (queueing){
                // Every argument of the call is kept, so the request can be issued again
                // unchanged.
                pendingAds.add(new com.zenralix.midevex.loader.PendingAdRequest(adsType, loader, placement, timeoutMillis, counter));
                return true;
            }
        }
        // Consent is checked only after the flag checks pass, so a request parked in pendingAds
        // has not been consent-checked yet.
        if (!UserConsent.get(application).hasConsent()) {
            notifyNoFill(loader, timeoutMillis, counter, MideVexErrorCode.NO_USER_CONSENT);
            return true;
        }

        switch (adsType) {
            case BANNER_EXPRESS: {
                long cacheTtl = manager.getCacheTtlMillis(getProvider(), adsType);
                // Falls back to the manager's application context when loader.a() returns null.
                ContextWrapper context = loader.a() != null ? loader.a() : manager.application;
                UUID requestId = loader.i();
                MideVexProto.AdsPage page = loader.b();
                loader.h();
                // BannerAd starts loading in its own constructor, so nothing more is called here.
                // Unlike the other formats, it receives the request id and page instead of the
                // loader.
                new BannerAd(
                        context,
                        sdk,
                        requestId,
                        page,
                        placement,
                        timeoutMillis,
                        counter,
                        cacheTtl
                );
                return true;
            }

            case NATIVE_EXPRESS: {
                long cacheTtl = manager.getCacheTtlMillis(getProvider(), adsType);
                // The native ad receives the loader itself and always uses the application
                // context.
                new MaxNativeExpressAd(
                        manager.application,
                        sdk,
                        loader,
                        placement,
                        timeoutMillis,
                        counter,
                        cacheTtl
                );
                return true;
            }

            case INTERSTITIAL_EXPRESS:
            case EXT_INTERSTITIAL_EXPRESS: {
                long cacheTtl = manager.getCacheTtlMillis(getProvider(), adsType);
                // The context is the application when loader.k() is true and loader.a() otherwise.
                // The placeholder activity is the one the MaxInterstitialAd is built with.
                new FullscreenAd(
                        loader.k() ? manager.application : loader.a(),
                        manager.placeholderActivity,
                        sdk,
                        adsType,
                        loader.i(),
                        loader.b(),
                        placement,
                        timeoutMillis,
                        counter,
                        cacheTtl
                );
                return true;
            }

            case REWARD_VIDEO: {
                long cacheTtl = manager.getCacheTtlMillis(getProvider(), adsType);
                // This constructor takes no ad type, which puts FullscreenAd in reward mode (mode
                // 1).
                new FullscreenAd(
                        manager.application,
                        manager.placeholderActivity,
                        sdk,
                        loader.i(),
                        loader.b(),
                        placement,
                        timeoutMillis,
                        counter,
                        cacheTtl
                );
                return true;
            }

            default:
                // Any other ad type is refused with false.
                return false;
        }
    }


    @Override
    public void onReset() {
        // Reads the current parameters instead of the providerParams snapshot. Nothing changes
        // when they carry no AppLovin section.
        MideVexProto.AdsProviderParams params = getParams();
        if (params == null || !params.hasApplovin()) {
            return;
        }
        // While sdk is null the muted setting is skipped, and it is not stored for later.
        if (sdk != null) {
            sdk.getSettings().setMuted(params.getApplovin().muted);
        }
    }
}
