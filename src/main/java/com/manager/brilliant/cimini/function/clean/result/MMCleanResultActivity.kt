package com.manager.brilliant.cimini.function.clean.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import app.util.AppHelper
import app.util4.AttributionHelper
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.theme.Fonts
import com.manager.brilliant.cimini.function.util.compose.FitSystemWindowSpace
import com.manager.brilliant.cimini.function.util.compose.clickAlpha

/**
 * The shared "done" page that every clean, delete, privacy and speed flow ends on, started by
 * CleanResultLauncher with the function type, the result header and the step ("result_step"):
 * step 0 first plays the processing progress, step 1 shows the check animation then the finish ad,
 * step 2 shows the result at once. The result is the header (what was freed) and the recommended
 * next functions; back shows the function's return ad and goes home.
 */
class MMCleanResultActivity : BaseTaskActivity() {

    companion object {
        /** Index of the first result step. */
        const val DEFAULT_INDEX = 0

        /** How long the processing progress of step 0 runs. */
        private const val PROCESSING_DURATION = 2500L
    }

    val viewModel: CleanResultViewModel by ViewModelLazy(
        CleanResultViewModel::class,
        MMCleanResultActivitySpecialViewModelsDefault2(this),
        MMCleanResultActivitySpecialViewModelsDefault1(this),
        MMCleanResultActivitySpecialViewModelsDefault3(null, this),
    )

    /** Step 0: false while the processing progress runs, true once the result may show. */
    @JvmField
    val loading = mutableStateOf(false)

    /** The standalone-ad overlay, up while an ad on the way to the next function loads. */
    @JvmField
    val adLoading = mutableStateOf(false)

    /** Processing progress of step 0, from 0 to 1. */
    @JvmField
    val progress = mutableFloatStateOf(0f)

    private val animatorSet by lazy(AnimatorSetFactory)

    /** Back: the function's return ad, then home (MMCleanResultActivityStopBackCall11). */
    val backAction: () -> Unit = {
        val type = viewModel.functionType
        val close = MMCleanResultActivityStopBackCall11(this, type)
        val returnAd = type.adConfig.resultBack?.let { "return_$it" }
        if (returnAd == null || !AppHelper.isAdEnabled(null, returnAd)) {
            close()
        } else {
            AdsLoaderControl.loadStandaloneAdsAndShow(AttributionHelper.getAdsManager(), this, returnAd, close)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page draws under a transparent status bar with dark icons.
        if (window != null) {
            window.statusBarColor = 0
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        viewModel.readIntent(intent)
        setContent {
            CleanResultContent(this).Content()
        }
        if (viewModel.resultStep == 0 && savedInstanceState == null) {
            startProcessing()
        } else if (viewModel.resultStep == 0) {
            loading.value = true
        }
        kotlin.reflect.full.a_2.R(null, "event_finish_page_show", LinkedHashMap<String, Any?>().also {
            it["source"] = viewModel.functionType.trackSource
            it["from_recall"] = kotlin.jvm.internal.p_2.Q(this)
            it["from_finish"] = kotlin.jvm.internal.p_2.R(this)
        })
    }

    /** Runs the processing progress of step 0; at its end the result shows. */
    private fun startProcessing() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = PROCESSING_DURATION
        animator.addUpdateListener(ResultAnimatorListener(this, 0))
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                loading.value = true
            }
        })
        animatorSet.play(animator)
        animatorSet.start()
    }

    override fun onDestroy() {
        animatorSet.cancel()
        super.onDestroy()
    }

    override fun getFunctionType(): FunctionType = viewModel.functionType

    override fun setFunctionType(functionType: FunctionType) {
        viewModel.functionType = functionType
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is ignored while the overlay waits for an ad.
        if (adLoading.value) {
            return
        }
        super.onBackPressed()
    }

    /** The clean is done, so back asks nothing: it runs [backAction]. */
    override fun showBackDialog() {
        MMCleanResultActivityShowBackDialog1(this).invoke()
    }

    /** Step 0 before the result: the processing progress. */
    @Composable
    fun ProcessingPanel(type: FunctionType) {
        StepFirstContent(type)
    }

    /**
     * The result; [showAction] shows it at once, otherwise the check animation and the finish ad
     * come first.
     */
    @Composable
    fun ResultPanel(type: FunctionType, showAction: Boolean = false) {
        StepSecondContent(type, showAction)
    }

    /** Step 0: the function's title bar over the processing progress. */
    @Composable
    fun StepFirstContent(type: FunctionType) {
        Column(modifier = Modifier.fillMaxSize()) {
            FitSystemWindowSpace()
            TitleBar(titleRes(type), StepFirstBackAction(this@MMCleanResultActivity))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 72.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    progress = StepFirstProgressProvider(progress),
                    modifier = Modifier.size(180.dp),
                    color = Color(0xFF5B5BFF),
                    strokeWidth = 10.dp,
                    trackColor = Color(0xFFEBE8FF),
                )
                Text(
                    text = "${(progress.floatValue * 100).toInt()}%",
                    color = Colors.BlackAlpha80,
                    fontSize = 40.sp,
                    fontFamily = Fonts.BebasNeue,
                )
            }
        }
    }

    /**
     * The title bar over the check animation and the result page ([CleanResultPage]); the result
     * shows at once when [isShowResult], otherwise once the finish ad has been shown (LoadAdAction).
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    fun StepSecondContent(type: FunctionType, isShowResult: Boolean) {
        val isShowDetail = remember { mutableStateOf(isShowResult) }
        Column(modifier = Modifier.fillMaxSize()) {
            FitSystemWindowSpace()
            TitleBar(titleRes(type), StepSecondBackAction(this@MMCleanResultActivity))
            SharedTransitionLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // The layout is a class, which the Compose compiler does not make a composable
                // lambda of: it is invoked from one.
                StepSecondSharedLayout(isShowDetail, this@MMCleanResultActivity).invoke(this)
            }
        }
    }

    /**
     * Restart entry of the title bar (TitleBarContent, which names the arguments): composes it into
     * [composer]. Its parameters stand in another order than the composable's compiled form, whose
     * JVM signature this would otherwise repeat.
     */
    fun TitleBar(titleRes: Int, changed: Int, defaultFlags: Int, composer: Composer, onBackClickListener: () -> Unit) {
        val content: @Composable () -> Unit = { TitleBar(titleRes, onBackClickListener) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** The back arrow and the title; both go back. */
    @Composable
    fun TitleBar(titleRes: Int, onBackClickListener: () -> Unit = TitleBarNoOpAction) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(start = 3.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.oc),
                contentDescription = "",
                modifier = Modifier
                    .size(50.dp)
                    .padding(13.dp)
                    .clickAlpha(onClick = TitleBarBackClickFirst(onBackClickListener)),
            )
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier
                    .clickAlpha(onClick = TitleBarBackClickSecond(onBackClickListener))
                    .padding(start = 6.dp, end = 20.dp),
                color = Colors.Tint21,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
        }
    }

    /** The page title: the name of the function that ended here. */
    fun titleRes(type: FunctionType): Int = when (type) {
        FunctionType.GARBAGE_CLEAN -> R.string.s6
        FunctionType.WHAT_APPS_CLEAN -> R.string.wt
        FunctionType.TIKTOK_CLEAN -> R.string.vc
        FunctionType.NOTIFY_CLEAN -> R.string.nj
        FunctionType.BATTERY_OPT, FunctionType.POWER_SAVING, FunctionType.LOW_BATTERY -> R.string.rv
        FunctionType.APP_USAGE -> R.string.aw
        FunctionType.FLOW_MONITOR -> R.string.s4
        FunctionType.NETWORK_SPEED -> R.string.s9
        FunctionType.NETWORK_SECURITY -> R.string.mu
        FunctionType.DEVICE_INFO -> R.string.fq
        FunctionType.FILE_MANAGER_IMAGE -> R.string.qx
        FunctionType.FILE_MANAGER_VIDEO -> R.string.wq
        FunctionType.FILE_MANAGER_AUDIO -> R.string.b0
        FunctionType.FILE_MANAGER_DOC -> R.string.hf
        FunctionType.FILE_MANAGER_LARGE -> R.string.ir
        FunctionType.FILE_MANAGER_DUPLICATE -> R.string.g8
        FunctionType.FILE_MANAGER_APK -> R.string.aa
        FunctionType.FILE_MANAGER_DOWNLOADED -> R.string.g3
        FunctionType.PHOTO_PRIVACY -> R.string.qw
        FunctionType.SIMILAR_PHOTO -> R.string.u0
        else -> R.string.rj
    }
}
