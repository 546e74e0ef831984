/*
 * Shows the app lock settings screen: a top banner ad, a title bar with back, a master on/off
 * switch, a row that opens the change-password flow, and two advanced switches for staying
 * unlocked and for haptic feedback. onCreate first copies three booleans from the "LockPrefs"
 * preferences into settingsState, then builds the Compose tree, whose switch images pick drawable
 * m3 or m2 from that state. Each switch click logs an event, writes the flipped value back to
 * "LockPrefs", then updates settingsState so the screen matches. The master switch also sends a
 * local start or stop broadcast. Preferences are the lasting store; settingsState only mirrors
 * them for this activity instance.
 */
package com.velnozo.applock.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velnozo.applock.utils.FitSystemWindowSpace
import com.velnozo.applock.utils.TitleBar as TitleBarWithActions
import app.permission.MediaFetcher
import com.manager.brilliant.cimini.function.ads.compose.BannerFragmentAdView
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressFragmentAds
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.compose.BgSelector
import com.manager.brilliant.cimini.function.util.compose.ModifierBg
import com.manager.brilliant.cimini.function.util.compose.clickSelectorBg
import com.manager.brilliant.cimini.R
import kotlin.jvm.internal.p_2
import kotlin.reflect.full.a_2

/**
 * Extends FragmentActivity rather than a plain ComponentActivity because the banner composable
 * needs supportFragmentManager, which it gets by casting the composition's context to
 * FragmentActivity.
 */
class LockSettingActivity : FragmentActivity() {
    /**
     * Built as a plain field, not through a ViewModel provider, so each new activity instance,
     * including one recreated after rotation, starts with a fresh object and must be re-seeded
     * from preferences in onCreate.
     */
    val settingsState = SettingsViewModel()

    /**
     * Places the banner ad tied to the "main_app_lock_top_banner" placement, using this activity's
     * fragment manager to host it.
     */
    @Composable
    fun BannerAdView() {
        // The cast throws if the composition runs under a context that is not a FragmentActivity;
        // inside this activity's setContent the context is the activity itself.
        val activity = LocalContext.current as FragmentActivity
        // The same placement string is passed again as pageName below; changing one without the
        // other makes the remembered ads and the page name disagree.
        val expressFragmentAds = rememberExpressFragmentAds("main_app_lock_top_banner")
        val fragmentManager = activity.supportFragmentManager
        BannerFragmentAdView(
            ads = expressFragmentAds,
            fragmentManager = fragmentManager,
            pageName = "main_app_lock_top_banner"
        )
    }

    /**
     * Steps run in a set order: window styling, then reading stored settings into settingsState,
     * then setContent, so the first composition already shows the stored switch positions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Black at 20% alpha gives a translucent dark tint behind the status bar icons.
        window.statusBarColor = Color.Black.copy(0.2f).toArgb()
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR asks for
        // dark status bar icons to suit the white background set below.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Every read and write on this screen goes to the same private "LockPrefs" file; Android
        // returns the same SharedPreferences instance for a given name, so the repeated lookups
        // below see each other's writes.
        val sp =
            this@LockSettingActivity.getSharedPreferences("LockPrefs", MODE_PRIVATE)
        // Defaults to true, so on a first launch with nothing stored the master switch shows as
        // on.
        val isOpen =
            sp.getBoolean("app_lock_is_open", true)
        // isEnabled is the field the master switch writes; its image and click handler read
        // enabledState instead.
        settingsState.isEnabled.value = isOpen
        // Stay Unlocked defaults to false; its stored value is kept in isLoading, which drives the
        // Stay Unlocked switch below.
        settingsState.isLoading.value =
            this@LockSettingActivity.getSharedPreferences("LockPrefs", MODE_PRIVATE)
                .getBoolean(
                    "app_lock_stay_unlock", false
                )
        // Haptic feedback defaults to true; its stored value is kept in isVisible, which drives
        // the haptic switch below.
        settingsState.isVisible.value =
            this@LockSettingActivity.getSharedPreferences("LockPrefs", MODE_PRIVATE)
                .getBoolean(
                    "app_lock_is_vibrate", true
                )
        setContent {
            // setContent's lambda has no receiver, so this is the activity; the alias is used for
            // finish and is passed to the password flow below.
            val lockSetting = this
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                // Fixed header items sit outside the scrolling column, so the spacer, banner and
                // title bar stay in place while the settings scroll.
                Column(modifier = Modifier.fillMaxSize()) {
                    FitSystemWindowSpace()
                    BannerAdView()
                    // Back only finishes this activity; every setting change has already been
                    // written to preferences when its switch was clicked, so nothing is saved on
                    // exit.
                    TitleBarWithActions(
                        titleRes = R.string.ar,
                        showBack = true,
                        onBack = { lockSetting.finish() }
                    )
                    // Holds every settings card; verticalScroll lets them stay reachable on short
                    // screens or with large font scaling.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Card for the master app lock switch: label on the left, toggle image on
                        // the right, spaced apart by SpaceBetween.
                        Row(
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp, top = 12.dp)
                                .fillMaxWidth()
                                .height(54.dp)
                                .background(
                                    Color(0xFFF9F9F9),
                                    shape = RoundedCornerShape(16.dp)
                                )
                                .padding(start = 20.dp, end = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.padding(start = 0.dp),
                                text = stringResource(R.string.an),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                color = Colors.Tint21
                            )

                            // m3 is drawn when enabledState is true and m2 when it is false; the
                            // same pair is used for the other two switches.
                            Image(
                                painter = painterResource(
                                    if (settingsState.enabledState.value) R.drawable.m3 else R.drawable.m2
                                ),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .clickable {
                                        // LinkedHashMap keeps keys in insertion order for the
                                        // logged parameters.
                                        val params = LinkedHashMap<String, String>()
                                        // The label is computed from the value before the flip, so
                                        // it names the action being taken: if enabledState is true
                                        // the event says "close" and the branch below turns the
                                        // lock off.
                                        params["lock_status"] =
                                            if (settingsState.enabledState.value) "close" else "open"
                                        // Logging runs before the state changes and before the
                                        // preference write.
                                        a_2.R(null, "event_app_lock_setting_switch", params)
                                        if (settingsState.enabledState.value) {
                                            // apply updates the in-memory preferences at once and
                                            // writes to disk in the background, so a later read in
                                            // this process already sees false.
                                            getSharedPreferences(
                                                "LockPrefs",
                                                MODE_PRIVATE
                                            ).edit()
                                                .putBoolean("app_lock_is_open", false)
                                                .apply()
                                            // Preferences are written before the state field is
                                            // set, so any code that reacts to the state or the
                                            // broadcast reads the new stored value.
                                            settingsState.isEnabled.value = false
                                            // Delivered only to receivers in this process that
                                            // registered for this exact action string; the stop
                                            // and start action strings must match theirs.
                                            LocalBroadcastManager.getInstance(this@LockSettingActivity)
                                                .sendBroadcast(Intent("stop.appLock.intents.appActivated"))
                                        } else {
                                            getSharedPreferences(
                                                "LockPrefs",
                                                MODE_PRIVATE
                                            ).edit()
                                                .putBoolean("app_lock_is_open", true)
                                                .apply()
                                            settingsState.isEnabled.value = true
                                            // The start broadcast goes out only after
                                            // app_lock_is_open has been stored as true.
                                            LocalBroadcastManager.getInstance(this@LockSettingActivity)
                                                .sendBroadcast(Intent("start.appLock.intents.appActivated"))
                                        }
                                    }
                            )
                        }
                        // Section header plus the change-password card.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top
                        ) {
                            Text(
                                modifier = Modifier.padding(
                                    start = 24.dp,
                                    top = 24.dp,
                                    bottom = 8.dp
                                ),
                                text = stringResource(R.string.ap),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                color = Colors.BlackAlpha50
                            )
                            // Partly transparent gray shown while the row is pressed, clipped to
                            // the card's 16.dp rounded shape.
                            val pressedBg = Color(0x6BD8D8D8)
                            // Pairs the pressed background with a transparent one; both take the
                            // Compose color's packed value converted to Long.
                            val modifierBg = BgSelector(
                                ModifierBg(pressedBg.value.toLong(), RoundedCornerShape(16.dp)),
                                ModifierBg(Color.Transparent.value.toLong())
                            )
                            // The modifier order matters: the background and press selector are
                            // applied before the inner padding, so the press highlight covers the
                            // whole card, padding included.
                            Row(
                                modifier = Modifier
                                    .padding(start = 16.dp, end = 16.dp, top = 4.dp)
                                    .fillMaxWidth()
                                    .height(54.dp)
                                    .background(
                                        Color(0xFFF9F9F9),
                                        shape = RoundedCornerShape(16.dp)
                                    )
                                    .clickSelectorBg(modifierBg) {
                                        // Logs the click before anything else, then opens the
                                        // password screen.
                                        a_2.S("event_app_lock_setting_revise_pin_click")
                                        // Both values are read from the activity at click time,
                                        // not at composition, so they reflect the current state
                                        // whenever the row is tapped.
                                        val firstFlag = p_2.R(lockSetting)
                                        val secondFlag = p_2.Q(lockSetting)
                                        // Opens the password flow with type 3 in change-password
                                        // mode; firstFlag is passed as isFromRecommend and
                                        // secondFlag as isFromRecall.
                                        MediaFetcher.startPasswordActivity(
                                            lockSetting,
                                            type = 3,
                                            isChangePassword = true,
                                            isFromRecall = secondFlag,
                                            isFromRecommend = firstFlag
                                        )
                                    }
                                    .padding(start = 20.dp, end = 8.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    modifier = Modifier.padding(start = 0.dp),
                                    text = stringResource(R.string.aq),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(400),
                                    color = Colors.Tint21
                                )

                                // Static trailing icon for the row; it has no click handler of its
                                // own, so taps on it fall through to the row.
                                Image(
                                    painter = painterResource(R.drawable.px),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                )
                            }
                        }
                        // Header for the advanced settings section holding the Stay Unlocked and
                        // haptic cards.
                        Text(
                            modifier = Modifier.padding(
                                start = 24.dp,
                                top = 24.dp,
                                bottom = 8.dp
                            ),
                            text = stringResource(R.string.ad),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            color = Colors.BlackAlpha50
                        )
                        // Card height wraps its content because it holds both a switch row and a
                        // description of up to two lines, unlike the fixed 54.dp cards.
                        Column(
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp, top = 4.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(
                                    Color(0xFFF9F9F9),
                                    shape = RoundedCornerShape(16.dp)
                                )
                                .padding(start = 20.dp, top = 15.dp, end = 16.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.Top
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    modifier = Modifier.padding(start = 0.dp),
                                    text = stringResource(R.string.`as`),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(400),
                                    color = Colors.BlackAlpha80
                                )

                                // The Stay Unlocked switch image follows isLoading: m3 when true,
                                // m2 when false.
                                Image(
                                    painter = painterResource(
                                        if (settingsState.isLoading.value) R.drawable.m3 else R.drawable.m2
                                    ),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .clickable {
                                            // Same event name as the haptic switch; setting_type
                                            // tells the two apart in the logged data.
                                            val params = LinkedHashMap<String, String>()
                                            params["lock_status"] =
                                                if (settingsState.isLoading.value) "close" else "open"
                                            params["setting_type"] = "Stay Unlocked"
                                            a_2.R(null, "event_app_lock_setting_advanced_switch", params)
                                            // Toggles the stored app_lock_stay_unlock flag and
                                            // isLoading together. Example: isLoading true logs
                                            // "close", stores false and sets isLoading false. No
                                            // broadcast is sent here.
                                            if (settingsState.isLoading.value) {
                                                getSharedPreferences(
                                                    "LockPrefs",
                                                    MODE_PRIVATE
                                                ).edit()
                                                    .putBoolean("app_lock_stay_unlock", false)
                                                    .apply()
                                                settingsState.isLoading.value = false
                                            } else {
                                                getSharedPreferences(
                                                    "LockPrefs",
                                                    MODE_PRIVATE
                                                ).edit()
                                                    .putBoolean("app_lock_stay_unlock", true)
                                                    .apply()
                                                settingsState.isLoading.value = true
                                            }
                                        }
                                )
                            }
                            // Description under the Stay Unlocked switch, 8.dp below it.
                            Column(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                verticalArrangement = Arrangement.Center
                            ) {
                                // Longer text is cut at two lines with an ellipsis so the card's
                                // height stays bounded.
                                Text(
                                    modifier = Modifier.padding(start = 0.dp),
                                    text = stringResource(R.string.at),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(400),
                                    color = Colors.BlackAlpha50,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                            }
                        }
                        // Card for the haptic feedback switch, styled like the master switch card.
                        Row(
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp, top = 12.dp)
                                .fillMaxWidth()
                                .height(54.dp)
                                .background(
                                    Color(0xFFF9F9F9),
                                    shape = RoundedCornerShape(16.dp)
                                )
                                .padding(start = 20.dp, end = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.padding(start = 0.dp),
                                text = stringResource(R.string.ao),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                color = Colors.Tint21
                            )

                            // The haptic switch image follows isVisible: m3 when true, m2 when
                            // false.
                            Image(
                                painter = painterResource(
                                    if (settingsState.isVisible.value) R.drawable.m3 else R.drawable.m2
                                ),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .clickable {
                                        // The parameter map is rebuilt on every click, so the
                                        // logged status always comes from the current value.
                                        val params = LinkedHashMap<String, String>()
                                        params["lock_status"] =
                                            if (settingsState.isVisible.value) "close" else "open"
                                        // Fixed English label sent with the event, not a string
                                        // resource, so it stays the same in every locale.
                                        params["setting_type"] = "Haptic Feedback"
                                        a_2.R(null, "event_app_lock_setting_advanced_switch", params)
                                        // Flips app_lock_is_vibrate and isVisible together,
                                        // preference first, the same way as the other switches;
                                        // nothing is broadcast for this setting.
                                        if (settingsState.isVisible.value) {
                                            getSharedPreferences(
                                                "LockPrefs",
                                                MODE_PRIVATE
                                            ).edit()
                                                .putBoolean("app_lock_is_vibrate", false)
                                                .apply()
                                            settingsState.isVisible.value = false
                                        } else {
                                            getSharedPreferences(
                                                "LockPrefs",
                                                MODE_PRIVATE
                                            ).edit()
                                                .putBoolean("app_lock_is_vibrate", true)
                                                .apply()
                                            // Setting isVisible true makes the next composition
                                            // draw m3 for this switch.
                                            settingsState.isVisible.value = true
                                        }
                                    }
                            )
                        }
                    }
                }
            }
        }
    }
}
