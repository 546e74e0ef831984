package com.zenralix.midevex.internal;

import android.app.Activity;

/**
 * The activity the ad manager builds detached (never started), so that ad networks which need an
 * Activity to load have one when no screen of the app is in front.
 */
public final class PlaceholderActivity extends Activity {
}
