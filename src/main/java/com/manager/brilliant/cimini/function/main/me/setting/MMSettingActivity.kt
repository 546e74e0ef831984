/*
 * Shows the settings screen in Compose. The screen has tappable rows for permissions, temperature
 * unit, an optional rate-us entry, two web pages and an optional privacy-options entry, followed
 * by an icon and a line counting days since first use. Before calling setContent, onCreate makes
 * the status bar transparent, loads the current temperature unit into temperatureUnitText, works
 * out the privacy-options status through the UMP consent SDK and sets showRateUs. ContentPage
 * reads these three state holders, so later writes to them redraw the matching rows. FuncItem
 * draws each row behind an 800 ms click debounce, and openWebPage starts the web screen for a
 * string-resource URL.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.DataBindingUtil
import com.applovin.impl.j9_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.manager.brilliant.cimini.MApp
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity
import com.manager.brilliant.cimini.function.dialog.DialogButtonClickListener
import com.manager.brilliant.cimini.function.dialog.EmptyDismissListener
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureSettings
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureType
import com.manager.brilliant.cimini.function.recall.MMRecallTestActivity
import com.manager.brilliant.cimini.function.rateus.RateUsDialog
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.AdDispatcher
import com.manager.brilliant.cimini.function.util.compose.FitSystemWindowSpace
import com.manager.brilliant.cimini.function.util.compose.NoIndication
import com.manager.brilliant.cimini.function.util.compose.TitleBar
import com.manager.brilliant.cimini.function.web.MMCommonWebActivity
import app.binding.RadioButtonsBindingBase
import app.info.AppContext
import callback.ConsentStatusCallback
import callback.PrivacyFormCallback
import ump.ConsentFailureListener
import consent.ShowFormDismissListener as PrivacyFormDismissListener
import consent.FormLoadCallback as PrivacyOptionsResultHandler
import consent.ConsentManager as UmpHelper
import kotlin.reflect.full.a_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import java.util.Locale
import t3.AppLocator
import java.util.concurrent.TimeUnit

/**
 * Keeps all UI state in Compose state fields, so writes from non-composable code such as
 * updateTemperatureUnit trigger recomposition.
 */
class MMSettingActivity : BaseAppCompatActivity() {

    // Temperature unit string displayed in Setting item
    private val temperatureUnitText = mutableStateOf("")

    // Show the option to manage ump state.
    val showUmpStatus = mutableStateOf(false)

    // Show the option to get a rating.
    private val showRateUs = mutableStateOf(false)

    /**
     * Builds the whole page as a white full-screen column, with the rows first, then the icon,
     * then the day-count text.
     */
    @Composable
    fun ContentPage() {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(Color.White)) {
            FitSystemWindowSpace()
            TitleBar(R.string.vz) { onBackPressedDispatcher.onBackPressed() }
            // weight(1f) gives the row section all leftover height, which pushes the icon and the
            // text to the bottom of the screen.
            Column(modifier = Modifier
                .weight(1f)
                .padding(top = 16.dp)) {
                FuncItem(R.string.k7, "") {
                    startActivity(Intent(this@MMSettingActivity, MMPermissionManagerActivity::class.java))
                    a_2.S("event_manage_ermissions_click")
                }
                // Shows the current unit text at the right of the row; a click opens a two-option
                // radio dialog.
                FuncItem(R.string.to, temperatureUnitText.value) {
                    a_2.S("event_temperature_unit_click")
                    // A Ref.ObjectRef holder, so both listeners share one mutable reference to the
                    // selected type instead of each capturing its own value.
                    val type = Ref.ObjectRef<TemperatureType>()
                    type.element = TemperatureSettings.getInstance().getTemperatureType(this@MMSettingActivity)
                    val isCentigrade = type.element == TemperatureType.CENTIGRADE_DEGREE
                    // Each listener gets the shared holder, this activity and an index: 0 for the
                    // left button and 1 for the right.
                    val l = TemperatureUnitClickListener(type, this@MMSettingActivity, 0)
                    val r = TemperatureUnitClickListener(type, this@MMSettingActivity, 1)


                    // Inflated with a null parent, so the root has no layout params until the
                    // dialog attaches it.
                    val binding = DataBindingUtil.inflate<RadioButtonsBindingBase>(LayoutInflater.from(this@MMSettingActivity), R.layout.c7, null, false)
                    val builder = AlertDialog.Builder(this@MMSettingActivity, R.style.d).apply {
                        setView(binding.root).setCancelable(true)
                    }
                    val mLeftButton: AppCompatRadioButton = binding.firstRadioButton
                    val mRightButton: AppCompatRadioButton = binding.secondRadioButton

                    // Preselects the left button for centigrade and the right button for any other
                    // type.
                    if (isCentigrade) {
                        mLeftButton.isChecked = true
                    } else {
                        mRightButton.isChecked = true
                    }
                    val dialog = builder.create()
                    try {
                        // If setting a hardware layer fails, the failure is only printed and the
                        // dialog still opens.
                        binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    dialog.setOnDismissListener(EmptyDismissListener(2))
                    a_2.d(mLeftButton)
                    // The argument order differs between the two wrappers: listener then dialog
                    // here, dialog then listener below, each with its own int code.
                    mLeftButton.setOnClickListener(DialogButtonClickListener(
                        l,
                        dialog,
                        4
                    ))
                    a_2.d(mRightButton)
                    mRightButton.setOnClickListener(DialogButtonClickListener(
                        dialog,
                        r,
                        5,
                    ))
                    dialog.show()
                    // Reads the layout params only after show(), because before that the inflated
                    // root has none and the cast would fail on null.
                    val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    val mWidth = com.bumptech.glide.d.o(52, this@MMSettingActivity)
                    // Applies the same computed inset on left and right, so the dialog content
                    // gets equal side margins.
                    params.setMargins(mWidth, 0, mWidth, 0)
                    binding.root.layoutParams = params
                }
                // This row is present only while showRateUs is true; onCreate sets it from
                // AppLocator.isPraiseEnabled().
                if (showRateUs.value) {
                    FuncItem(R.string.r_, "") {
                        a_2.S("event_rate_us_click")
                        // Opens the dialog through the activity's support fragment manager with
                        // the tag "settings".
                        RateUsDialog.show(
                            supportFragmentManager,
                            "settings"
                        )
                        a_2.S("event_rate_us_click")
                    }
                }
                FuncItem(R.string.tr, "") {
                    a_2.S("event_privacy_policy_click")
                    val title: String = MApp.instance.getString(R.string.tr)
                    // The visible row title is reused as the web page title, and openWebPage
                    // resolves R.string.v8 to the URL.
                    openWebPage(R.string.v8, title)
                }
                FuncItem(R.string.tn, "") {
                    a_2.S("event_privacy_policy_click")
                    val title: String = MApp.instance.getString(R.string.tn)
                    openWebPage(R.string.r5, title)
                }
                // The privacy-options row appears only while showUmpStatus is true.
                if (showUmpStatus.value) {
                    FuncItem(R.string.gy, "") {
                        a_2.S("event_setting_ump_click")
                        // The dismiss listener and the result handler both receive the same helper
                        // instance. startTime is taken just before the form is requested, so the
                        // listener gets the moment the form was opened.
                        val umpHelper = UmpHelper.getInstance(this@MMSettingActivity)
                        val formCallback = PrivacyFormCallback()
                        val startTime = System.currentTimeMillis()
                        val resultHandler = PrivacyOptionsResultHandler(umpHelper, formCallback)
                        // UMP shows its privacy options form over this activity and reports its
                        // closing to the dismiss listener.
                        UserMessagingPlatform.showPrivacyOptionsForm(
                            this@MMSettingActivity,
                            PrivacyFormDismissListener(umpHelper, startTime, resultHandler)
                        )
                    }
                }
            }
            // Separate debounce state for the icon, remembered so it survives recomposition.
            val lastClickTime = remember { mutableLongStateOf(0L) }
            Image(painter = painterResource(R.drawable.rx), contentDescription = "", modifier = Modifier
                .fillMaxWidth(0.183f)
                .sizeIn(minWidth = 66.dp)
                .padding(vertical = 12.dp)
                .align(Alignment.CenterHorizontally)
                .clickable {
                    val currentTime = System.currentTimeMillis()
                    // Same 800 ms guard as in FuncItem. If the last accepted tap was at 1000, a
                    // tap at 1500 is dropped (700 < 1000) and one at 1900 passes (1100 >= 1000).
                    if (currentTime - 800 >= lastClickTime.longValue) {
                        if ("B1".uppercase(Locale.getDefault()) == "B0") {
                            AdDispatcher.autoAlert(this@MMSettingActivity)
                        } else if ("B1".uppercase(Locale.getDefault()) == "B1000") {
                            AdDispatcher.autoAlert(this@MMSettingActivity)
                        }
                        // The time is recorded on every accepted tap, whether or not a branch
                        // above ran.
                        lastClickTime.longValue = currentTime
                    }
                })
            // Own debounce state for the text, independent of the icon's.
            val textLastClickTime = remember { mutableLongStateOf(0L) }
            val ctx = LocalContext.current
            // True in Android Studio previews, where a fixed value replaces the day count so no
            // stored data is read.
            val inspect = LocalInspectionMode.current
            // Formats the version string with R.string.av as its argument; it goes before the bold
            // day count, and R.string.tv goes after it.
            val version_format = String.format(stringResource(R.string.tw), stringResource(R.string.av))
            val keke = stringResource(R.string.tv)
            val authorized = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(version_format)
                }
                withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontSize = 24.sp, textDecoration = TextDecoration.None)) {
                    if (!inspect) {
                        val time = System.currentTimeMillis()
                        // ensureLoaded runs before firstUseTime is read. abs keeps the difference
                        // positive if the clock is behind the stored time, and toDays truncates,
                        // so 36 hours gives 1 and 10 hours gives 0.
                        val days = TimeUnit.MILLISECONDS.toDays(abs(time - AppContext.ensureLoaded(ctx).let { AppContext.firstUseTime }))
                        // coerceAtLeast(1) turns a same-day 0 into 1, so the text never reads 0.
                        // The spaces separate the number from the text on either side.
                        append(" ${days.coerceAtLeast(1)} ")
                    } else {
                        append(" 24 ")
                    }
                }
                withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(keke)
                }
            }
            Text(text = authorized, modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 80.dp)
                .padding(bottom = 37.dp)
                .clickable {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - 800 >= textLastClickTime.longValue) {
                        if ("B1".uppercase(Locale.getDefault()) == "B0") {
                            startActivity(Intent(this@MMSettingActivity, MMRecallTestActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
                        } else if ("B1".uppercase(Locale.getDefault()) == "B1000") {
                            startActivity(Intent(this@MMSettingActivity, MMRecallTestActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                        // The text's own timestamp is updated on each accepted tap, leaving the
                        // icon's debounce untouched.
                        textLastClickTime.longValue = currentTime
                    }
                }, color = Colors.BlackAlpha80, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }

    /**
     * Draws one settings row: a rounded light-grey 50 dp bar with the title, an optional value and
     * a trailing image, running click at most once per 800 ms.
     */
    @Composable
    fun FuncItem(title: Int, value: String, click: () -> Unit) {
        // Remembered per call site, so each row keeps its own last-click time across
        // recompositions.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
            .height(50.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFFF9F9F9))
            .clickable {
            val currentTime = System.currentTimeMillis()
            // Starts at 0, so the first tap always passes. The timestamp is stored only after
            // click returns, so if click throws, the next tap is not blocked.
            if (currentTime - 800 >= lastClickTime.longValue) {
                click.invoke()
                lastClickTime.longValue = currentTime
            }
        }) {
            // weight(1f) lets the title take the remaining width, keeping the value and the image
            // at the right edge.
            Text(text = stringResource(id = title), modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(start = 20.dp, end = 20.dp), color = Colors.Black, fontSize = 16.sp, textAlign = TextAlign.Start)
            // Null and "" both count as absent, so rows passed "" show only the title and the
            // image.
            if (!TextUtils.isEmpty(value)) {
                Text(text = value, modifier = Modifier
                    .height(24.dp)
                    .align(Alignment.CenterVertically)
                    .padding(end = 2.dp), color = Colors.Black, fontSize = 16.sp, textAlign = TextAlign.Center)
            }
            Image(painter = painterResource(R.drawable.px), contentDescription = "", modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 8.dp))
        }
    }

    /**
     * Starts MMCommonWebActivity with the URL read from urlRes and the given title, under the
     * extras "extra_url" and "extra_title".
     */
    fun openWebPage(urlRes: Int, title: String) {
        val url: String = getString(urlRes)
        val intent = Intent(this@MMSettingActivity, MMCommonWebActivity::class.java)
        intent.putExtra("extra_url", url)
        intent.putExtra("extra_title", title)
        // With CLEAR_TOP, if the web activity is already in the task, the activities above it are
        // closed instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Maps centigrade to R.string.tp and any other type to R.string.tq, then writes the result to
     * temperatureUnitText, which makes the temperature row recompose with the new text.
     */
    fun updateTemperatureUnit(type: TemperatureType) {
        val unitStr: String
        // Update the temperature value in Setting item
        if (type == TemperatureType.CENTIGRADE_DEGREE) {
            unitStr = resources.getString(R.string.tp)
        } else {
            unitStr = resources.getString(R.string.tq)
        }
        temperatureUnitText.value = unitStr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is read into a nullable local, and the status-bar setup runs only when it is
        // present.
        val window: Window? = window

        if (window != null) {
            // The transparent status bar and LAYOUT_FULLSCREEN let the content draw under the
            // status bar, and LIGHT_STATUS_BAR makes its icons dark to suit the white background.
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            val decorView: View = window.decorView

            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Seeds the unit text before setContent, so the first frame already shows it.
        updateTemperatureUnit(TemperatureSettings.getInstance().getTemperatureType(this))
        val umpHelper = UmpHelper.getInstance(this)
        // The callback gets this activity and the code 22. Each branch below either calls onResult
        // directly or hands the callback to the request listeners.
        val umpCallback = ConsentStatusCallback(this, 22)
        val consentInformation: ConsentInformation = umpHelper.consentInfo
        consentInformation.privacyOptionsRequirementStatus.toString()
        consentInformation.isConsentFormAvailable

        // A stored "key_bypass_ump" flag skips the SDK entirely and reports false.
        if (umpHelper.settings.getBoolean("key_bypass_ump", false)) {
            umpCallback.onResult(false)
        } else {
            // When the requirement status is still UNKNOWN or no form is available, fresh consent
            // info is requested. The success and failure listeners both receive umpCallback.
            if (consentInformation
                    .privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN
                || !consentInformation.isConsentFormAvailable
            ) {
                consentInformation.requestConsentInfoUpdate(
                    this,
                    ConsentRequestParameters.Builder().build(),
                    j9_2(umpHelper, 7, this, umpCallback),
                    ConsentFailureListener(umpCallback)
                )
            } else {
                // Otherwise the cached info is used directly, and the callback gets true only when
                // the status is REQUIRED.
                umpCallback.onResult(
                    umpHelper.consentInfo
                    .privacyOptionsRequirementStatus ==
                            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                )
            }
        }

        // Set before setContent, so the first composition already knows whether to show the
        // rate-us row.
        showRateUs.value = AppLocator.isPraiseEnabled()

        setContent {
            // Replaces the default click indication for every clickable in the page, since
            // clickable without an explicit indication uses LocalIndication.
            CompositionLocalProvider(LocalIndication provides NoIndication.instance) {
                ContentPage()
            }
        }
    }
}
