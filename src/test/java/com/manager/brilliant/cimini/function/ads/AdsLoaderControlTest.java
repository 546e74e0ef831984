package com.manager.brilliant.cimini.function.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.manager.brilliant.cimini.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kotlin.Unit;

/**
 * A standalone ad as a screen asks for it: the scene's page is looked up in "page_ads_control"; a
 * scene no page lists goes on without an ad. (The ad of a listed scene, shown after the minimum
 * wait once the user has consented, is in AdMediationTest.)
 */
@RunWith(AppTestRunner.class)
public class AdsLoaderControlTest {

    private static void runFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void sceneThatNoPageListsGoesOnWithoutAnAd() {
        AdsLoaderControl control = AdsLoaderControl.Companion.getInstance();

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
