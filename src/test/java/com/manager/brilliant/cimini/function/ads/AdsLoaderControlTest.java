package com.manager.brilliant.cimini.function.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.zenralix.mpsp.nano.PreferenceProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.policy.PreferenceItemBuilder;
import app.preferences.PagePrefsEditor;
import app.preferences.PrefsStorage;
import kotlin.Unit;
import u5.PrefFactory;

/**
 * A standalone ad as a screen asks for it: the scene's page is looked up in "page_ads_control";
 * a scene no page lists goes on without an ad. (The ad a listed scene shows, which needs MApp's
 * ad manager, is in SceneInterstitialTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsLoaderControlTest {

    private static PreferenceProto.PreferenceItem stringArray(String key, String... values) {
        PreferenceProto.StringArray array = new PreferenceProto.StringArray();
        array.value = values;
        PreferenceItemBuilder item = new PreferenceItemBuilder(1);
        item.page = "page_ads_control";
        item.key = key;
        item.valueType = 32;
        item.value = array;
        return item.build();
    }

    private static void seedAdsPages() {
        PrefsStorage store = PrefFactory.get(RuntimeEnvironment.getApplication());
        PagePrefsEditor editor = new PagePrefsEditor(store.getStore("page_ads_control"));
        editor.enqueueItem(stringArray("ads_page_list", "finish_standalone"));
        editor.enqueueItem(stringArray("$finish_standalone$_scene_list", "return_device_info_standalone"));
        editor.commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void runFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void sceneThatNoPageListsGoesOnWithoutAnAd() {
        seedAdsPages();
        AdsLoaderControl control = new AdsLoaderControl();
        control.setContext(RuntimeEnvironment.getApplication());
        control.initPreloaders();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] finished = {false};
        AdsLoaderControl.loadStandaloneAdsAndShow(control, activity, "unknown_standalone", () -> {
            finished[0] = true;
            return Unit.INSTANCE;
        });
        runFor(1100);
        assertTrue(finished[0]);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
