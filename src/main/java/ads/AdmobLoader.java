package ads;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;

import app.concurrent.TaskThread;
import app.midevex.consent.UserConsent;
import app.midevex.manager.AdManager;
import app.midevex.manager.AdProvider;

import com.blankj.utilcode.util.c;
import com.bumptech.glide.load.data.i_2;
import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.internal.MideVexErrorCode;
import com.zenralix.midevex.loader.PendingAdRequest;
import com.zenralix.midevex.proto.nano.MideVexProto;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provider for AdMob ads. The SDK is started on a thread of its own; loads are refused until
 * initialized is set, and parked in pendingAds while queueing is true (until AdMob is ready).
 */
public final class AdmobLoader extends AdProvider {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final ArrayList<PendingAdRequest> pendingAds = new ArrayList<>();
    public final MideVexProto.AdsProviderParams providerParams;
    // the context the SDK is started with
    public final Application sessionQuantaBounds;
    public volatile boolean queueing = false;

    public AdmobLoader(AdManager manager) {
        super(manager);
        providerParams = getParams();
        sessionQuantaBounds = manager.application;
        new TaskThread(this, 1).start();
    }

    @Override
    public MideVex$AdsProvider getProvider() {
        return MideVex$AdsProvider.ADMOB;
    }

    @Override
    public boolean handleActivity(Activity activity) {
        return false;
    }

    @Override
    public boolean handleIntent(Intent intent) {
        return false;
    }

    @Override
    public boolean loadAd(MideVex$AdsType adsType, i_2 loader, MideVexProto.AdsPlacement placement, int sequence, c handler) {
        synchronized (this) {
            if (!initialized.get()) {
                notifyNoFill(loader, sequence, handler, MideVexErrorCode.NOT_INITIALIZED);
                return true;
            }
            if (queueing) {
                pendingAds.add(new PendingAdRequest(adsType, loader, placement, sequence, handler));
                return true;
            }
        }
        if (!UserConsent.get(application).hasConsent()) {
            notifyNoFill(loader, sequence, handler, MideVexErrorCode.NO_USER_CONSENT);
            return true;
        }
        long cacheTtl = manager.getCacheTtlMillis(getProvider(), adsType);
        switch (adsType) {
            case BANNER_EXPRESS: {
                ContextWrapper context = loader.a() != null ? loader.a() : manager.application;
                new BannerAd(context, loader.i(), loader.b(), loader.h(), placement, sequence, handler, cacheTtl);
                return true;
            }
            case NATIVE_EXPRESS:
                new NativeExpressAd(manager.application, loader.i(), loader.b(), placement, sequence, handler, cacheTtl);
                return true;
            case INTERSTITIAL_EXPRESS:
            case EXT_INTERSTITIAL_EXPRESS:
                new InterstitialAds(loader.k() ? manager.application : loader.a(), adsType, loader.i(), loader.b(), placement, sequence, handler, cacheTtl);
                return true;
            case REWARD_VIDEO:
                new RewardVideoAd(manager.application, loader.i(), loader.b(), placement, sequence, handler, cacheTtl);
                return true;
            default:
                return false;
        }
    }
}
