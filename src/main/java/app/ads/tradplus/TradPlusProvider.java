/*
 * Registers TradPlus as an ad provider. Construction checks that the bundled adapter reports the
 * exact supported SDK version, registers RewardVerifyHandler under the reward_verify key, and then
 * initializes the SDK with the app id from the provider params. loadAd maps each requested type to
 * one TradPlus ad class and builds it with the manager's cache TTL, the loader's UUID and page,
 * and a context chosen per type; building the ad starts its SDK load. Types without a case are
 * refused by returning false.
 */
package app.ads.tradplus;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import adapi.AdExtras;
import adapi.RewardVerifyHandler;

import com.bumptech.glide.load.data.i_2;
import com.blankj.utilcode.util.c;
import com.zenralix.midevex.TradPlusAdapter;
import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.tradplus.ads.open.TradPlusSdk;

import app.midevex.manager.AdManager;
import app.midevex.manager.AdProvider;

import java.util.Objects;
import java.util.UUID;

public final class TradPlusProvider extends AdProvider {

    public TradPlusProvider(AdManager adManager) {
        super(adManager);

        // Runs before any registration or SDK init, so an unsupported adapter makes the whole
        // provider construction fail.
        checkSdkVersion();

        // The key matches the one TradPlusRewardAd.doShow passes to the loader.
        AdExtras.register(RewardVerifyHandler.class, "reward_verify");

        initSdk();
    }

    // The adapter only supports one exact TradPlus SDK version.
    public static void checkSdkVersion() {
        // TextUtils.equals accepts null, so a null adapter version also fails here. AssertionError
        // is an Error, so handlers that catch only Exception will not stop it.
        if (!TextUtils.equals("9.5.0.1", TradPlusAdapter.getVersion())) {
            throw new AssertionError("MideVex not support tradplus ad SDK(" +
                    TradPlusAdapter.getVersion() + ")");
        }
    }

    @Override
    public MideVex$AdsProvider getProvider() {
        return MideVex$AdsProvider.TRADPLUS;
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
    public boolean loadAd(MideVex$AdsType type, i_2 loader,
                            MideVexProto.AdsPlacement placement, int index, c handle) {
        // Each handled case returns true once the ad object is built, because construction starts
        // the load; this method does not store the new object.
        AdManager ma = this.manager;

        switch (type) {
            case REWARD_VIDEO: {
                long cacheTtl = ma.getCacheTtlMillis(MideVex$AdsProvider.TRADPLUS, MideVex$AdsType.REWARD_VIDEO);
                Application context = ma.application;
                UUID uuid = loader.i();
                MideVexProto.AdsPage page = loader.b();
                new TradPlusRewardAd(context, uuid, page, placement, index, handle, cacheTtl);
                return true;
            }

            case BANNER_EXPRESS: {
                long cacheTtl = ma.getCacheTtlMillis(MideVex$AdsProvider.TRADPLUS,
                        MideVex$AdsType.BANNER_EXPRESS);
                // The banner prefers the context from loader.a() and falls back to the application
                // when that is null.
                ContextWrapper context = loader.a() != null ? loader.a()
                        : ma.application;
                UUID uuid = loader.i();
                MideVexProto.AdsPage page = loader.b();
                // loader.h() is called for banner and native loads but not for rewarded or
                // interstitial ones.
                loader.h();
                new TradPlusBannerAd(context, uuid, page, placement, index, handle, cacheTtl);
                return true;
            }

            case NATIVE_EXPRESS: {
                long cacheTtl = ma.getCacheTtlMillis(MideVex$AdsProvider.TRADPLUS, MideVex$AdsType.NATIVE_EXPRESS);
                // The native ad always uses the application context, whatever the loader holds.
                Application context = ma.application;
                UUID uuid = loader.i();
                MideVexProto.AdsPage page = loader.b();
                loader.h();
                new TradPlusNativeAd(context, uuid, page, placement, index, handle, cacheTtl);
                return true;
            }

            case EXT_INTERSTITIAL_EXPRESS:
            case INTERSTITIAL_EXPRESS: {
                // The TTL is looked up with the actual type, so the extended and plain
                // interstitial variants can differ.
                long cacheTtl = ma.getCacheTtlMillis(MideVex$AdsProvider.TRADPLUS, type);
                // When loader.k() is true, the interstitial is built on the application context;
                // otherwise it uses loader.a().
                ContextWrapper context = loader.k()
                        ? ma.application
                        : loader.a();
                UUID uuid = loader.i();
                MideVexProto.AdsPage page = loader.b();
                new TradPlusInterstitialAd(context, type, uuid, page, placement,
                        index, handle, cacheTtl);
                return true;
            }
        }

        // Reached for any type without a case, telling the caller that TradPlus cannot serve it.
        return false;
    }

    public final void initSdk() {
        MideVexProto.AdsProviderParams pp = getParams();
        // Without provider params, initSdk returns without starting the SDK and throws nothing to
        // the constructor.
        if (pp == null) {
            Objects.toString(MideVex$AdsProvider.TRADPLUS);
            return;
        }
        TradPlusSdk.initSdk(this.application, pp.appId);
    }

}
