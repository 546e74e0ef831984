package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;

import app.preferences.ProtoSharedPreferences;
import app.preferences.TimeIntervalState;
import u5.PrefFactory;
import util.ContextHolder;

/**
 * The ad switches of the "page_ads_control" preference page: the global "key_disable" flag, the
 * blacklist "key_ads" and each scene's "<scene>_interval" (the time its ad was last shown).
 */
public final class AdConfig {

    private AdConfig() {
    }

    /**
     * An empty scene name, the global flag or the blacklist turn the scene off; otherwise it is on
     * once its interval has passed (always, when it has none).
     */
    public static boolean isSceneEnabled(Context context, String sceneName) {
        if (context == null) {
            context = ContextHolder.get();
        }
        ProtoSharedPreferences pref = PrefFactory.getInstance(context).getStore("page_ads_control");
        if (TextUtils.isEmpty(sceneName) || pref.getBoolean("key_disable", false)) {
            return false;
        }
        String[] blackList = pref.getStringArray("key_ads", new String[]{});
        if (blackList != null && Arrays.asList(blackList).contains(sceneName)) {
            return false;
        }
        TimeIntervalState intervalState = pref.getTimeInterval(sceneName + "_interval");
        return intervalState == null || intervalState.isDue();
    }
}
