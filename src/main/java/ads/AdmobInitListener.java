package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zenralix.midevex.loader.PendingAdRequest;
import com.zenralix.midevex.proto.nano.MideVexProto;

import java.util.ArrayList;

/**
 * Runs once the AdMob SDK is ready and replays the requests queued before then.
 */
public final class AdmobInitListener implements OnInitializationCompleteListener {
    public final AdmobLoader loader;
    public final MideVexProto.AdmobProviderParams params;

    public AdmobInitListener(AdmobLoader loader, MideVexProto.AdmobProviderParams params) {
        this.loader = loader;
        this.params = params;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        ArrayList<PendingAdRequest> pending;
        synchronized (loader) {
            loader.queueing = false;
            pending = new ArrayList<>(loader.pendingAds);
            loader.pendingAds.clear();
        }
        // Loads run outside the lock, as loadAd takes it again.
        for (PendingAdRequest request : pending) {
            loader.loadAd(request.adsType, request.uuid, request.placement, request.index, request.callback);
        }
    }
}
