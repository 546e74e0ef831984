package com.manager.brilliant.cimini.function.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.manager.brilliant.cimini.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kotlin.Unit;

/**
 * A standalone ad as a screen asks for it: the scene's page is looked up in "page_ads_control"
 * (MApp's built-in policy lists the page "splash_standalone" with its scene), the ad is shown
 * after the minimum wait, and the caller goes on once the ad is closed.
 */
@RunWith(AppTestRunner.class)
public class AdsLoaderControlTest {

    private static void runFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void sceneOfAConfiguredPageShowsAnAdAndGoesOnWhenItCloses() {
        AdsLoaderControl control = AdsLoaderControl.Companion.getInstance();
        assertNotNull(control.getPreloader("splash_standalone"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] finished = {false};
        AdsLoaderControl.loadStandaloneAdsAndShow(control, activity, "splash_standalone", () -> {
            finished[0] = true;
            return Unit.INSTANCE;
        });
        // the minimum wait of 1000 ms comes first
        runFor(500);
        assertNull(ShadowDialog.getLatestDialog());
        runFor(600);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        assertTrue(ad.isShowing());
        assertEquals("Ad", ((TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        assertFalse(finished[0]);
        runFor(2500);
        assertFalse(ad.isShowing());
        assertTrue(finished[0]);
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
