/*
 * Shows a four-digit PIN pad that either guards another app or creates and changes the lock
 * password, drawn with Compose inside an activity. onCreate reads the target package, app name and
 * entry type from the intent, loads the stored password from the "LockPrefs" preferences into
 * PasswordViewModel, picks the title, logs show events and only then sets OnMainLayout as content.
 * Key taps go to viewModel.onDigitEntered, while LaunchedEffect blocks in OnMainLayout react to
 * the view model's unlocked, resetFlag and confirmation state, saving the new password once the
 * confirmation matches. InputContent turns digit and error state into dots, a message and a shake
 * with vibration, and enterType decides the back arrow, the ad and where back leads.
 */
package com.velnozo.applock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velnozo.applock.utils.FitSystemWindowSpace as StatusBarSpacer
import com.velnozo.applock.utils.TitleBar
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.NativeStyle
import com.manager.brilliant.cimini.function.ads.compose.AdStateContent
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressAdsByPage
import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.theme.ColorDotBorder
import com.manager.brilliant.cimini.function.theme.ColorPageBg
import com.manager.brilliant.cimini.function.theme.ColorTextMain
import com.manager.brilliant.cimini.function.theme.ColorTextTip
import com.manager.brilliant.cimini.function.util.compose.PressBackground
import com.manager.brilliant.cimini.function.util.compose.PressStyle
import com.manager.brilliant.cimini.function.util.compose.pressClick
import com.manager.brilliant.cimini.function.util.compose.singleClick
import kotlin.jvm.internal.p_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PasswordActivity : BaseAppCompatActivity() {

    /**
     * Assigned in onCreate; being lateinit, any read before that throws.
     */
    lateinit var localBroadcastManager: LocalBroadcastManager

    // 1 二次 2 验证 3 修改   0 新建
    var enterType = 1

    companion object {
        /**
         * Serves both as the idle value of resetFlag and, as the string "0", in the fourth-digit
         * check inside InputContent.
         */
        const val ZERO = 0

        // 开启震动
        fun startVibrate(activity: PasswordActivity, multi: Long) {
            println("lock=======startVibrate========")
            val isVibrate = activity.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)
                .getBoolean("app_lock_is_vibrate", true)
            if (isVibrate) {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    SystemOp.startVibrateAction(activity, 100L, multi)
                }
            }
        }
    }

    /**
     * Built with a plain constructor rather than a ViewModelProvider, so its state lives and dies
     * with this activity object.
     */
    val viewModel = PasswordViewModel()
    /**
     * Empty string when the intent has no "package" extra, and empty selects the plain title bar
     * instead of the icon-and-name row.
     */
    private lateinit var packageName: String
    /**
     * From the "app_name" extra; a non-empty value also triggers the page-show event in onCreate.
     */
    lateinit var appName: String


    @Composable
    fun OnMainLayout() {
        // Runs once on first composition and again each time unlocked changes value, handing the
        // activity to onMainLayoutAction.
        LaunchedEffect(viewModel.unlocked.value) {
            onMainLayoutAction(this@PasswordActivity)
        }
        // A non-zero resetFlag is cleared back to ZERO after 500 ms; setting it to ZERO restarts
        // this effect, and the early return below stops that run from looping.
        LaunchedEffect(viewModel.resetFlag.value) {
            if (viewModel.resetFlag.value == ZERO) {
                return@LaunchedEffect
            }
            delay(500L)
            viewModel.resetFlag.value = ZERO
        }

        // Keyed on all three values so it re-runs whenever a confirmation is entered; a blank
        // confirmation means nothing is waiting to be checked.
        LaunchedEffect(viewModel.confirmPassword.value, viewModel.newPassword.value, viewModel.isPasswordSaved.value) {
            if (viewModel.confirmPassword.value.isBlank()) {
                return@LaunchedEffect
            }
            // Example: new "1234" confirmed as "1234" stores "1234" under "PASSWORD_KEY" and shows
            // password_saved; confirmed as "1243" shows password_mismatch. Either way the
            // confirmation is blanked first, so the re-run caused by isPasswordSaved changing
            // stops at the blank check, and the four digits are cleared for the next entry.
            if (viewModel.confirmPassword.value == viewModel.newPassword.value) {
                viewModel.confirmPassword.value = ""
                getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)
                    .edit {
                        putString("PASSWORD_KEY", viewModel.newPassword.value).apply()
                        viewModel.isPasswordSaved.value = true
                        viewModel.digit4.value = ""
                        viewModel.digit1.value = ""
                        viewModel.digit2.value = ""
                        viewModel.digit3.value = ""
                    }
                viewModel.titleResId.value = R.string.password_saved
            } else {
                viewModel.isPasswordSaved.value = false
                viewModel.confirmPassword.value = ""
                viewModel.titleResId.value = R.string.password_mismatch
                viewModel.digit4.value = ""
                viewModel.digit1.value = ""
                viewModel.digit2.value = ""
                viewModel.digit3.value = ""
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPageBg),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            StatusBarSpacer()
            // Only the default type 1 hides the back arrow; every other listed type shows it.
            val showBack = enterType == 2 || enterType == 3 || enterType == 0
            // With no target package the generic title bar is used; otherwise the locked app's
            // icon and name form the header.
            if (TextUtils.isEmpty(packageName)) {
                TitleBar(R.string.ac, showBack, false) {
                    onBackPressed()
                }
            } else {
                Row(
                    modifier = Modifier.height(50.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppIcon(
                        packageName = packageName,
                        modifier = Modifier
                            .height(36.dp)
                            .width(36.dp)
                    )
                    Text(appName, Modifier.padding(start = 10.dp), fontSize = 18.sp, color = ColorTextMain, fontWeight = FontWeight.Medium)
                }
            }
            // Type 1 uses the native express ad, unless its state reports the page as blacklisted;
            // all other types get the 60 dp banner instead.
            if (enterType == 1) {
                val nativeAdState = rememberExpressAdsByPage(
                    "main_app_lock_page_native_express",
                    LocalContext.current as Activity, NativeStyle.CUSTOM_WHITE
                )
                if (!nativeAdState.isBlackListed) {
                    AdStateContent(nativeAdState, Modifier)
                }
            } else {
                BannerAdView()
            }

            // weight(1f) gives the PIN area all height left under the header and the ad.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                InputContent(viewModel)
                KeyBoard(viewModel)
            }
        }
    }

    @Composable
    fun BannerAdView() {
        val context = LocalContext.current as FragmentActivity
        // The placement name comes from p_2.i0 with the key "app_lock_top_banner" and is passed on
        // to rememberExpressAdsByPage.
        val placement = p_2.i0(this, "app_lock_top_banner")
        val adState = rememberExpressAdsByPage(placement, context, NativeStyle.STANDARD)
        AdStateContent(
            state = adState,
            modifier = Modifier.height(60.dp)
        )
    }

    @Composable
    fun InputContent(viewModel: PasswordViewModel) {
        // Local mirror of viewModel.isError, written by the effect below; reading it inside
        // derivedStateOf makes both colors switch when it changes.
        var isPwdError by remember { mutableStateOf(false) }
        val normalSelectedColor = remember { Color.Transparent }
        val normalDefaultColor = remember { ColorDotBorder }
        // Filled dots turn this pink-red and their borders the darker red while an error is shown;
        // otherwise filled dots stay transparent with the normal border, so they look like empty
        // ones.
        val errorSelectedColor = Color(0xFFFB7181)
        val errorDefaultColor = Color(0xFFF5454C)
        val selectBgColor = remember {
            derivedStateOf {
                var bg = normalSelectedColor
                if (isPwdError) {
                    bg = errorSelectedColor
                }
                bg
            }
        }

        val selectBorderColor = remember {
            derivedStateOf {
                var border = normalDefaultColor
                if (isPwdError) {
                    border = errorDefaultColor
                }
                border
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 45.dp, end = 45.dp)
                    .heightIn(min = 44.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                Text(
                    text = stringResource(viewModel.titleResId.value),
                    fontSize = 16.sp,
                    color = ColorTextMain,
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier
                    .width(104.dp)
                    .padding(top = 32.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // one dot per digit; an entered digit takes the selected colors
                repeat(4) { it ->
                    Spacer(
                        modifier = Modifier
                            .size(14.dp)
                            .background(
                                if (it == 0 && viewModel.digit1.value.isNotEmpty()
                                    || it == 1 && viewModel.digit2.value.isNotEmpty()
                                    || it == 2 && viewModel.digit3.value.isNotEmpty()
                                    || it == 3 && viewModel.digit4.value.isNotEmpty()
                                ) selectBgColor.value else normalSelectedColor, CircleShape
                            )
                            .border(
                                0.5.dp,
                                if (it == 0
                                    && viewModel.digit1.value.isNotEmpty()
                                    || it == 1
                                    && viewModel.digit2.value.isNotEmpty()
                                    || it == 2
                                    && viewModel.digit3.value.isNotEmpty()
                                    || it == 3
                                    && viewModel.digit4.value.isNotEmpty()
                                ) selectBorderColor.value else normalDefaultColor, CircleShape
                            )
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 20.dp)
                    .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                // Horizontal shift of the message in pixels, since it feeds graphicsLayer
                // translationX.
                val offsetX = remember {
                    Animatable(0f)
                }
                // Snaps the message back to rest when the fourth digit equals "0", the string form
                // of ZERO.
                LaunchedEffect(viewModel.digit4.value) {
                    if (viewModel.digit4.value == ZERO.toString()) {
                        offsetX.snapTo(0f)
                    }
                }

                // On each isError change the colors switch first, then after 10 ms an error shakes
                // the message 25 px right and back, 100 ms per leg, starting the vibration with
                // multi 180 as the first target is built; clearing the error only resets colors,
                // with no animation.
                LaunchedEffect(viewModel.isError.value) {
                    isPwdError = viewModel.isError.value
                    delay(10)
                    if (viewModel.isError.value){
                        offsetX.animateTo(
                            targetValue = 25f.also {
                                startVibrate(this@PasswordActivity, 180)
                            },
                            animationSpec = tween(
                                durationMillis = 100,
                                delayMillis = 0,
                                easing = EaseInOutSine
                            )
                        )
                        offsetX.animateTo(
                            targetValue = 0f,
                            animationSpec = tween(
                                durationMillis = 100,
                                delayMillis = 0,
                                easing = EaseInOutSine
                            )
                        )
                    }
                }
                Text(
                    modifier = Modifier.graphicsLayer {
                        translationX = offsetX.value
                    },
                    text = viewModel.message.value,
                    fontSize = 14.sp,
                    color = ColorTextTip,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * FlowRow with at most three items per row lays keys 1 to 9 out as a 3 by 3 grid; the bottom
     * row puts the clear image on the left and 0 in the center. Every key sends its own digit
     * string to onDigitEntered with the composition's context.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun KeyBoard(viewModel: PasswordViewModel) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 34.dp),
            verticalArrangement = Arrangement.Top
        ) {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = 3
            ) {
                repeat(9) {
                    val number = (it + 1).toString()
                    KeyBordItem(
                        number,
                        onClick = { key ->
                            viewModel.onDigitEntered(context, key)
                        }
                    )
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 68.dp)
            ) {
                Image(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(top = 15.dp)
                        .singleClick(
                            block = {
                                KeyBoardClearLambda(viewModel)()
                            }
                        ),
                    painter = painterResource(R.drawable.m1),
                    contentDescription = "back"
                )
                Box(
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    KeyBordItem(
                        "0", onClick = { key ->
                            viewModel.onDigitEntered(context, key)
                        }
                    )
                }
            }
        }
    }

    @Composable
    fun KeyBordItem(value: String, onClick: (String) -> Unit) {
        // Binds this key's value into a no-argument lambda for pressClick; it is rebuilt only when
        // onClick or value changes.
        val click = remember(onClick, value) { { onClick(value) } }
        // Each key is a 56 dp rounded tile with 20 dp of space below, turning grey while pressed.
        Box(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .size(56.dp)
                .background(Color(0xFFF9F9F9), RoundedCornerShape(12.dp))
                .pressClick(
                    PressStyle(
                        PressBackground(
                            Color(0xFFE5E5E5), RoundedCornerShape(
                                12.dp
                            )
                        ), PressBackground(Color.Transparent)
                    ),
                    click
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                fontSize = 26.sp,
                text = value,
                fontWeight = FontWeight.Bold,
                color = ColorTextMain
            )
        }
    }

    @Composable
    fun AppIcon(packageName: String, modifier: Modifier) {
        val context = LocalContext.current

        // remember has no key, so the icon is looked up once and a later change of packageName
        // within the same composition does not reload it.
        val drawable = remember {
            try {
                val pm = context.packageManager
                val appInfo = pm.getApplicationInfo(packageName, 0)
                pm.getApplicationIcon(appInfo)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        }

        drawable?.let {
            // Non-bitmap drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size;
            // a size of zero or below, such as the -1 that size-less drawables report, falls back
            // to 1 px. This step is not remembered, so it repeats on every recomposition.
            val bitmap = if (it is BitmapDrawable) {
                it.bitmap
            } else {
                val w = it.intrinsicWidth.takeIf { it > 0 } ?: 1
                val h = it.intrinsicHeight.takeIf { it > 0 } ?: 1
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    it.setBounds(0, 0, canvas.width, canvas.height)
                    it.draw(canvas)
                }
            }
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "App Icon",
                modifier = modifier
            )
        }
    }

    /**
     * super runs first, then type 1 launches the home screen through ACTION_MAIN with
     * CATEGORY_HOME, MMMainActivity is also started when p_2.Q is true, and finish() always closes
     * this page last.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (this.enterType == 1) {
            val bgIntent = Intent(Intent.ACTION_MAIN)
            bgIntent.addCategory(Intent.CATEGORY_HOME)
            startActivity(bgIntent)
        }
        if (p_2.Q(this)) {
            startActivity(Intent(this, MMMainActivity::class.java))
        }
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // All three extras must be read before setContent, because OnMainLayout reads packageName
        // and enterType during its first composition.
        packageName = intent.getStringExtra("package") ?: ""
        appName = intent.getStringExtra("app_name") ?: ""
        enterType = intent.getIntExtra("type", 1)
        // Transparent status bar with dark icons and the layout drawn behind it; StatusBarSpacer
        // at the top of the page keeps content clear of that area.
        window?.apply {
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // Changing the password marks the original as already verified. The title is R.string.eg
        // when no password is stored yet, R.string.gs when changing, and R.string.gt otherwise.
        val isChangePassword = intent.getBooleanExtra("is_change_password", false)
        viewModel.verifyOriginSuccess.value = isChangePassword
        viewModel.originPassword.value =
            getSharedPreferences("LockPrefs", Context.MODE_PRIVATE).getString("PASSWORD_KEY", "").toString()
        viewModel.titleResId.value = if (viewModel.originPassword.value.isEmpty()) R.string.eg else if (isChangePassword) R.string.gs else R.string.gt

        // enterType maps to "new" for 0, "revise" for 3, "re-enter" for 1 and "enter-detail" for
        // any other value, sent together with the p_2.Q and p_2.R results.
        kotlin.reflect.full.a_2.R(
            null, "event_app_lock_enter_pin_page_show", mapOf(
                "enter_type" to if (enterType == 0) "new" else if (enterType == 3) "revise" else if (enterType == 1) "re-enter" else "enter-detail",
                "from_recall" to p_2.Q(this),
                "from_finish" to p_2.R(this)
            )
        )
        // The per-app event is sent only when an app name was passed.
        if (appName.isNotEmpty()) {
            kotlin.reflect.full.a_2.R(
                null, "event_app_lock_page_show", mapOf(
                    "app_name" to appName
                )
            )
        }
        setContent {
            OnMainLayout()
        }
    }
}
