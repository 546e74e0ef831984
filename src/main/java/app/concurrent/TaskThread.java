package app.concurrent;

import ads.AdmobInitListener;
import ads.AdmobLoader;
import app.ads.applovin.AppLovinInitCallback;
import app.ads.applovin.AppLovinProvider;
import app.midevex.manager.AudienceNetworkInitListener;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.zenralix.midevex.proto.nano.MideVexProto;

/**
 * The thread an ad provider starts its SDK on; kind picks the provider. Kind 1: AdMob
 * (AdmobLoader), kind 2: AppLovin MAX (AppLovinProvider). Audience Network, which both mediate,
 * is started first. Only the first run per provider starts the SDK; requests queue until the
 * SDK's init callback replays them.
 */
public final class TaskThread extends Thread {
    public final Object owner;
    public final int kind;

    public TaskThread(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                AdmobLoader admob = (AdmobLoader) owner;
                startAudienceNetwork(admob.sessionQuantaBounds);
                synchronized (admob) {
                    if (admob.initialized.getAndSet(true)) {
                        return;
                    }
                    admob.queueing = true;
                }
                MideVexProto.AdmobProviderParams params = admob.providerParams != null && admob.providerParams.hasAdmob()
                        ? admob.providerParams.getAdmob() : new MideVexProto.AdmobProviderParams();
                MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder().build());
                MobileAds.initialize(admob.sessionQuantaBounds, new AdmobInitListener(admob, params));
                break;
            }
            case 2: {
                AppLovinProvider alovin = (AppLovinProvider) owner;
                startAudienceNetwork(alovin.application);
                synchronized (alovin) {
                    if (alovin.initialized.getAndSet(true)) {
                        return;
                    }
                    alovin.queueing = true;
                }
                AppLovinSdkInitializationConfiguration config = AppLovinSdkInitializationConfiguration
                        .builder(alovin.providerParams != null ? alovin.providerParams.appId : "", alovin.application)
                        .setMediationProvider("max")
                        .build();
                AppLovinSdk sdk = AppLovinSdk.getInstance(alovin.application);
                alovin.sdk = sdk;
                if (sdk != null) {
                    sdk.initialize(config, new AppLovinInitCallback(alovin));
                }
                break;
            }
            default:
                break;
        }
    }

    private static void startAudienceNetwork(android.content.Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(new AudienceNetworkInitListener())
                    .initialize();
        }
    }
}
