package topon;

import android.app.Activity;
import android.content.Intent;

import app.midevex.manager.AdManager;
import app.midevex.manager.AdProvider;

import com.blankj.utilcode.util.c;
import com.bumptech.glide.load.data.i_2;
import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;

/**
 * The TopOn provider. This app is built without the TopOn SDK (com.anythink), so the ad manager
 * never creates it (AdManager.isClassAvailable) and it serves no ad type.
 */
public final class TopOnLoader extends AdProvider {
    public TopOnLoader(AdManager manager) {
        super(manager);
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
    public boolean loadAd(MideVex$AdsType adsType, i_2 adLoader, MideVexProto.AdsPlacement adsPlacement, int i, c requestHandler) {
        return false;
    }

    @Override
    public MideVex$AdsProvider getProvider() {
        return MideVex$AdsProvider.TOPON;
    }
}
