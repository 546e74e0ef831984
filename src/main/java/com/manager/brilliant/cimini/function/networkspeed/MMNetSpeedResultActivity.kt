/*
 * Shows the network speed test result page as a Compose screen and routes the user on to a
 * recommended function, sometimes behind a standalone ad. The speeds arrive as the "extra_data"
 * extra and are read into the shared view model in onCreate. The isAdShowing state links the ad
 * flow to the loading overlay and to back handling. Tracking events are sent when the page is
 * created and when it is destroyed, each tagged with how the page was opened.
 */
package com.manager.brilliant.cimini.function.networkspeed

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.util.AppHelper
import app.util4.AttributionHelper
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.common.StandaloneAdLoadingView
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import com.manager.brilliant.cimini.function.theme.CleanMasterTheme
import com.manager.brilliant.cimini.function.util.compose.FitSystemWindowSpace
import com.manager.brilliant.cimini.function.util.compose.clickAlpha

class MMNetSpeedResultActivity : FragmentActivity() {

    companion object {
        // Opens the result page with the measured speeds as "extra_data".
        fun startAction(context: android.content.Context, header: NetworkSpeedHeader) {
            context.startActivity(android.content.Intent(context, MMNetSpeedResultActivity::class.java).putExtra("extra_data", header))
        }
    }

    // Opened from a recall notification ("key_is_from_recall").
    private fun isFromDesktop(): Boolean = intent.getBooleanExtra("key_is_from_recall", false)

    // Opened as the next function from a result page ("key_is_from_recommend").
    private fun isAutoExecute(): Boolean = intent.getBooleanExtra("key_is_from_recommend", false)

    /**
     * Builds nothing itself; passes the event name and its extra values straight to a_2.R with
     * this activity.
     */
    private fun trackAction(event: String, extMap: Map<String, Any>) {
        kotlin.reflect.full.a_2.R(this, event, extMap)
    }

    /**
     * Scoped to this activity, so parseHeader in onCreate and the result page composables share
     * the same instance.
     */
    val viewModel by viewModels<NetworkSpeedViewModel>()

    /* 是否正在展示广告*/
    private val isAdShowing = mutableStateOf(false)

    /**
     * Stacks the gradient page under StandaloneAdLoadingView inside one Box, so the overlay is
     * drawn over the title bar and results while an ad loads.
     */
    @Composable
    fun Content() {
        Box(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFFEBE8FF),
                                Color.White
                            )
                        )
                    ),
                verticalArrangement = Arrangement.Top,
            ) {

                FitSystemWindowSpace()

                TitleBar(R.string.s9) {
                    onBackPressed()
                }

                // Runs when the user picks a recommended function; the chosen function decides
                // which standalone ad, if any, is shown before moving on.
                NetSpeedResultPage().Root(next = {
                    val ad = when (it.name) {
                        // Four function types map to fixed recommend ad names; any other type gets
                        // "recom_" plus its own enterStandalone value.
                        FunctionType.NOTIFY_CLEAN.name -> "recom_notification_clean_standalone"
                        FunctionType.GARBAGE_CLEAN.name -> "recom_junk_clean_standalone"
                        FunctionType.NOTIFY_CLEAN.name -> "recom_notification_clean_standalone"
                        FunctionType.WHAT_APPS_CLEAN.name -> "recom_whatsapp_clean_standalone"
                        FunctionType.TIKTOK_CLEAN.name -> "recom_tiktok_clean_standalone"
                        else -> "recom_" + it.adConfig.enterStandalone
                    }

                    fun next() {
                        //  还要进行立即跳回首页的操作
                        if (this@MMNetSpeedResultActivity.isFromDesktop()) {
                            // A page opened from a recall notification first starts the main
                            // screen, so it sits under the next function's screen.
                            MMMainActivity.start(this@MMNetSpeedResultActivity, false)
                        }

                        // 直接进入下一个功可能
                        FunctionRouteHelper.jumpFunction(
                            this@MMNetSpeedResultActivity, it, "finish", false, true
                        )
                        // Closing here keeps this result page out of the back stack once the next
                        // function is open.
                        finish()
                    }

                    if (ad.length <= 6 || AppHelper.isAdEnabled(this@MMNetSpeedResultActivity, ad).not()) {
                        // "recom_" alone is six characters, so a type whose enterStandalone is
                        // blank gives a six-character name and skips the ad. The ad is also
                        // skipped when AppHelper reports it disabled.
                        next()
                    } else {
                        // Set before loading starts so the overlay appears at once and
                        // onBackPressed ignores presses until the callback clears it.
                        isAdShowing.value = true
                        AdsLoaderControl.loadStandaloneAdsAndShow(AttributionHelper.getAdsManager(), this@MMNetSpeedResultActivity, ad) {
                            // Cleared before next() so the overlay is gone when navigation begins.
                            isAdShowing.value = false
                            next()
                        }
                    }
                })

            }

            StandaloneAdLoadingView(isAdShowing)

        }
    }

    /**
     * Both the arrow image and the title text call the same listener, so tapping either one acts
     * as back.
     */
    @Composable
    fun TitleBar(titleResId: Int = R.string.rj, onBackClickListener: () -> Unit = {}) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(start = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.oc),
                contentDescription = "",
                modifier = Modifier
                    .size(50.dp)
                    .padding(13.dp)
                    .clickAlpha {
                        onBackClickListener.invoke()
                    }
            )
            Text(
                text = stringResource(id = titleResId),
                modifier = Modifier
                    .clickAlpha {
                        onBackClickListener.invoke()
                    }
                    .padding(start = 6.dp, end = 20.dp),
                color = Color(0xFF222222),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
        }
    }

    /**
     * Wraps Content in the theme with no extra composition locals; only Content itself is used by
     * onCreate.
     */
    @Composable
    fun PreviewContent() {
        CompositionLocalProvider {
            CleanMasterTheme {
                Content()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the status bar transparent and lays content under it with dark icons;
        // FitSystemWindowSpace at the top of Content then leaves room for the bar.
        if (window != null) {
            window.statusBarColor = 0x0
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = option
        }


        // Reads the header before setContent so the first composition already has the measured
        // speeds.
        viewModel.parseHeader(this.intent)

        setContent {
            CleanMasterTheme {
                Content()
            }
        }

        viewModel.parseHeader(this.intent)
        val extMap = mutableMapOf<String, Any>()
        extMap["source"] = FunctionType.NETWORK_SPEED.trackSource
        extMap["from_recall"] = isFromDesktop()
        extMap["from_finish"] = isAutoExecute()
        // The "finish_page" show and close events carry the same three keys, so both can be
        // matched by source and entry path.
        trackAction(
            event = "event_finish_page_show",

            extMap = extMap
        )

    }

    override fun onDestroy() {
        super.onDestroy()

        val extMap = mutableMapOf<String, Any>()
        extMap["source"] = FunctionType.NETWORK_SPEED.trackSource
        extMap["from_recall"] = isFromDesktop()
        extMap["from_finish"] = isAutoExecute()

        trackAction(
            event = "event_finish_page_close",
            extMap = extMap
        )

    }


    /**
     * 实现广告展示交互逻辑
     */
    override fun onBackPressed() {
        // Ignores back while a recommend ad is loading or showing, so that flow is not cut off
        // halfway.
        if (isAdShowing.value) {
            return
        }

        // Every back press goes through the network speed result-back ad; the page closes only in
        // that ad's callback.
        val ad = "return_" + FunctionType.NETWORK_SPEED.adConfig.resultBack
        AdsLoaderControl.loadStandaloneAdsAndShow(AttributionHelper.getAdsManager(), this, ad) {
            finish()
        }
    }
}
