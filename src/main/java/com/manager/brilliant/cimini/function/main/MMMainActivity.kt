/*
 * Runs the home screen: an activity that sets an edge-to-edge window and shows a Compose tree of
 * tabs. The home page stacks a header, a storage summary with an animated clean button, a native
 * ad, a photo grid and two function grids. The cards, photo tiles and function grids that route
 * through this file, along with the tab tools, call toNextFuncAct. It may show a standalone ad
 * behind the loading flag before routing to the chosen function with source "home". MainScaffold
 * creates the MainViewModel and hands it down through LocalViewModel, so the inner composables
 * only work under that provider. tabIndex is state shared with the tabs, set from a "tab_index"
 * extra in both onCreate and onNewIntent.
 */
package com.manager.brilliant.cimini.function.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util.AppHelper
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.NativeStyle
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.ads.compose.NativeAdView
import com.manager.brilliant.cimini.function.ads.compose.rememberNativeAd
import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.common.LoadingDialog
import com.manager.brilliant.cimini.function.dialog.NotificationPermissionDialog
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import com.manager.brilliant.cimini.function.rateus.FiveStarPraiseManager as RateUsManager
import com.manager.brilliant.cimini.function.theme.Colors.Black
import com.manager.brilliant.cimini.function.theme.ColorTextTip as Gray
import com.manager.brilliant.cimini.function.theme.ColorPageBg as PageBackground
import com.manager.brilliant.cimini.function.util.StorageUsage
import com.manager.brilliant.cimini.function.util.compose.NoIndication
import com.manager.brilliant.cimini.function.util.compose.dpToPx
import com.manager.brilliant.cimini.function.util.compose.drawNinePathDrawable
import androidx.compose.foundation.layout.statusBarsPadding
import kotlinx.coroutines.delay
import module.function.FunctionItem

/**
 * Keeps tabIndex and loading as Compose state on the activity itself, so lifecycle callbacks such
 * as onNewIntent and the ad callback in toNextFuncAct can change what the UI shows without going
 * through the view model.
 */
class MMMainActivity : BaseAppCompatActivity() {

    private val toolBoxPage by lazy { mutableIntStateOf(0) }
    /**
     * Selected tab. MainScaffold hands this state object itself to MainTabs, so writes from
     * onCreate or onNewIntent switch the tab. It stays 0 unless an intent carries a non-negative
     * tab_index.
     */
    private val tabIndex = mutableIntStateOf(0)
    @JvmField val loading = mutableStateOf(false)

    companion object {
        // Throws on read when no MainScaffold provider is above the caller, so Content,
        // RemoveJunk, RemoveJunkButton and PhotoManager must only be composed inside MainScaffold.
        internal val LocalViewModel = staticCompositionLocalOf<MainViewModel> {
            error("No MainViewModel provided")
        }

        // The storage "Manager" page (ManagerPageKt) reads its ManagerViewModel through this local.
        internal val LocalManagerViewModel = staticCompositionLocalOf<androidx.lifecycle.ViewModel> {
            error("No ManagerViewModel provided")
        }

        /** Opens [function] from home the way a card does (PhotoManagerClickLambda). */
        internal fun openFunction(activity: MMMainActivity, function: FunctionType) = activity.openFunction(function)

        /**
         * Opens home from a finished screen (result pages, recall entries). [newTask] starts it in
         * a new task, which a context that is not an activity always needs.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: android.content.Context, newTask: Boolean = false) {
            val intent = Intent(context, MMMainActivity::class.java)
            if (newTask || context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * tabIndex is applied after setContent; because it is state, MainTabs sees the new value
     * whenever it composes or recomposes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            // A transparent status bar plus LAYOUT_FULLSCREEN lets the page draw beneath it, and
            // Header adds statusBarsPadding to push its row back below it. LIGHT_STATUS_BAR asks
            // for dark status icons over the light page.
            window.statusBarColor = 0
            val decorView: View = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setContent {
            MainScaffold()
        }
        // The dialog is offered only when it has not been shown before, the device runs API 33 or
        // newer, where notifications need a runtime permission, and notifications are currently
        // off.
        if (!NotificationPermissionDialog.shown(this) && Build.VERSION.SDK_INT >= 33 &&
            !NotificationManagerCompat.from(this).areNotificationsEnabled()
        ) {
            NotificationPermissionDialog().show(supportFragmentManager, "dialog")
        }
        onBackPressedDispatcher.addCallback(BackPressCallback(this))
        kotlin.reflect.full.a_2.S("event_home_show")
        // FileScanControl is the file provider (FileDataProvider); its preload is the media check
        (com.manager.brilliant.cimini.function.files.core.control.FileDataProvider.instance.value as com.manager.brilliant.cimini.function.files.core.control.FileDataProvider).checkLastMediaChanged()
        com.ralrobex.similarphoto.SimilarPhotoMgr.instance().startWatching(this)
        val intent: Intent? = intent
        if (intent != null) {
            // -1 is the value for a missing extra, and any negative index leaves the current tab,
            // so a missing or bad extra never resets the selection. For example, tab_index=2 sets
            // tabIndex to 2.
            val index = intent.getIntExtra("tab_index", -1)
            if (index >= 0) {
                tabIndex.intValue = index
            }
        }
        (RateUsManager.instance.value as RateUsManager?)?.enterHomeActivityAction(this, MMMainActivityResumeAction(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job is held by the manager instance, not by the activity, so it is cancelled and
        // cleared here to stop it running after home is gone.
        val rateUs = RateUsManager.instance.value as RateUsManager?
        if (rateUs != null) {
            rateUs.job?.cancel(null)
            rateUs.job = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so that any later getIntent call, including the one just below,
        // sees the new extras instead of the launch intent.
        setIntent(intent)
        val newIntent: Intent? = getIntent()
        if (newIntent != null) {
            val index = newIntent.getIntExtra("tab_index", -1)
            if (index >= 0) {
                tabIndex.intValue = index
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This method and onRequestPermissionsResult both forward to the same call with the
        // activity after super, so that work runs whichever way a result comes back.
        coil.decode.v_2.f(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        coil.decode.v_2.f(this)
    }

    /** What the home cards, the remove-junk button and the toolbox call. */
    internal fun openFunction(type: FunctionType) = toNextFuncAct(type)

    // Restart entry points for the lambda classes of the first commit (MMMainActivity.kt,
    // HeaderContent, CardTitleContent, ...): each runs the composable with the composer and flags
    // they pass. The JVM names keep them apart from the composables' own compiled signatures.
    @JvmName("mainScaffoldRestart")
    internal fun MainScaffold(composer: Composer, changed: Int) = restart(composer, changed) { MainScaffold() }

    @JvmName("contentRestart")
    internal fun Content(composer: Composer, changed: Int) = restart(composer, changed) { Content() }

    @JvmName("headerRestart")
    internal fun Header(composer: Composer, changed: Int) = restart(composer, changed) { Header() }

    @JvmName("homeNativeViewRestart")
    internal fun HomeNativeView(composer: Composer, changed: Int) = restart(composer, changed) { HomeNativeView() }

    @JvmName("removeJunkRestart")
    internal fun RemoveJunk(composer: Composer, changed: Int) = restart(composer, changed) { RemoveJunk() }

    @JvmName("photoManagerRestart")
    internal fun PhotoManager(composer: Composer, changed: Int) = restart(composer, changed) { PhotoManager() }

    @JvmName("cardTitleRestart")
    internal fun CardTitle(title: String, topPadding: Float, composer: Composer, changed: Int) =
        restart(composer, changed) { CardTitle(title, topPadding.dp) }

    @JvmName("commonFunBoxRestart")
    internal fun CommonFunBox(list: List<FunctionItem>, composer: Composer, changed: Int) =
        restart(composer, changed) { CommonFunBox(list) }

    @JvmName("junkItemRestart")
    internal fun JunkItem(
        title: Int, storage: StorageUsage, color: Color, modifier: Modifier,
        composer: Composer, changed: Int, default: Int,
    ) = restart(composer, changed) { JunkItem(title, storage, color, modifier) }

    @Suppress("UNCHECKED_CAST")
    private fun restart(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, changed)

    private fun toNextFuncAct(type: FunctionType) {
        // The key comes from the type's standalone entry ad config. An empty or null key, or one
        // that AppHelper reports disabled, skips the ad.
        val adKey = kotlin.jvm.internal.p_2.i0(this, type.adConfig.enterStandalone)
        if (!TextUtils.isEmpty(adKey) && AppHelper.isAdEnabled(null, adKey)) {
            // Set before showAd so the loading dialog covers the wait. The callback clears it and
            // only then routes, so the function opens after the ad finishes. For example, a card
            // with an enabled key shows loading, then the ad, then jumpFunction with source
            // "home".
            loading.value = true
            AdsLoaderControl.instance.showAd(this, adKey) {
                loading.value = false
                FunctionRouteHelper.jumpFunction(this, type, "home", false, false)
            }
        } else {
            // Same route as after the ad, taken immediately when there is no usable key.
            FunctionRouteHelper.jumpFunction(this, type, "home", false, false)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    internal fun MainScaffold() {
        // viewModel() here is scoped to the activity, so every recomposition and every tab gets
        // the same MainViewModel instance.
        val vm: MainViewModel = viewModel()
        // NoIndication removes press ripples from every clickable below, and a null overscroll
        // configuration turns off the overscroll effect in the scrolling column and grids.
        CompositionLocalProvider(
            LocalViewModel provides vm,
            LocalIndication provides NoIndication.instance,
            LocalOverscrollConfiguration provides null,
        ) {
            // The home page content is passed as a lambda. The trailing lambda maps a tab's tool
            // item to its functionType and reuses the same ad-then-route path as the cards.
            MainTabs(tabIndex, { Content() }) { toNextFuncAct(it.functionType) }
        }
    }

    @Composable
    private fun Content() {
        val vm = LocalViewModel.current
        Column(
            modifier = Modifier.fillMaxSize().background(PageBackground),
        ) {
            // Header stays fixed above the scrolling column; everything after it scrolls as one.
            Header()
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            ) {
                CardTitle(stringResource(R.string.rj))
                RemoveJunk()
                HomeNativeView()
                // The photo section uses a 24dp top gap instead of CardTitle's 36dp default.
                CardTitle(stringResource(R.string.jz), 24.dp)
                PhotoManager()
                CardTitle(stringResource(2131886437))
                CommonFunBox(vm.rememberFileManager())
                CardTitle(stringResource(R.string.jv))
                CommonFunBox(vm.rememberUsefulTools())
                Spacer(Modifier.height(16.dp))
            }
        }
        // Placed outside the column so it covers the whole page; it shows whenever toNextFuncAct
        // is waiting on an ad.
        LoadingDialog(loading)
    }

    // ── Header ─────────────────────────────────────────────────────────

    @Composable
    private fun Header() {
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.pn),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp).size(24.dp),
            )
            Text(
                text = stringResource(R.string.av),
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                style = TextStyle(color = Black, fontSize = 20.sp, fontWeight = FontWeight.Medium),
            )
            // Remembered so it survives recomposition. It starts at 0 and is handed, with 1000 and
            // the activity, to the click action.
            val lastClickTime = remember { mutableLongStateOf(0L) }
            Image(
                painter = painterResource(R.drawable.rg),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp).size(24.dp).clickable(onClick = HeaderClickAction(1000, lastClickTime, this@MMMainActivity)),
            )
        }
    }

    @Composable
    private fun HomeNativeView() {
        // A 10dp gap separates the ad from the junk button above it.
        Spacer(Modifier.height(10.dp))
        NativeAdView(
            rememberNativeAd(NativeStyle.CUSTOM_WHITE_BIG),
            Modifier,
        )
    }

    // ── RemoveJunk ──────────────────────────────────────────────────────
    @Composable
    private fun RemoveJunk() {
        val vm = LocalViewModel.current
        // The state objects are remembered once; reading .value below is what subscribes this
        // composable to storage updates. diskUsage holds vm.internalStorage and ramUsage holds
        // vm.externalStorage, matching how RemoveJunkButton reads them.
        val diskUsage = remember { vm.internalStorage }
        val ramUsage = remember { vm.externalStorage }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on vm. The observer is added to the current lifecycle on entry, and the returned
        // disposer receives the same owner and observer when this leaves composition or vm
        // changes.
        DisposableEffect(vm) {
            val observer = LifecycleResumeObserver(vm, 0)
            lifecycleOwner.lifecycle.addObserver(observer)
            LifecycleObserverDisposer(lifecycleOwner, observer, 0)
        }
        // 80 percent is the warning threshold: 80 gives the red tone and 79 the blue one.
        // RemoveJunkButton applies the same rule.
        val parseColor: (StorageUsage) -> Color = { usage ->
            if (usage.useProgressIn100 >= 80) Color(0xFFFF5B5B) else Color(0xFF2F7BFF)
        }
        // derivedStateOf recomputes only when the usage value changes and notifies readers only
        // when the resulting color differs. For example, moving from 50 to 60 percent does not
        // recompose the color readers.
        val diskProgressColor by remember { derivedStateOf { parseColor(diskUsage.value) } }
        val ramProgressColor by remember { derivedStateOf { parseColor(ramUsage.value) } }
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(R.drawable.pu),
                    contentDescription = null,
                    modifier = Modifier.size(90.dp),
                )
                // An 86dp box beside the 90dp icon. The first item sits at the top and the second
                // is aligned to the bottom, stacking the two bars next to the image.
                Box(
                    modifier = Modifier.fillMaxWidth().height(86.dp).padding(start = 12.dp),
                ) {
                    JunkItem(R.string.k1, ramUsage.value, ramProgressColor)
                    JunkItem(
                        R.string.k5,
                        diskUsage.value,
                        diskProgressColor,
                        modifier = Modifier.align(Alignment.BottomCenter),
                    )
                }
            }
            RemoveJunkButton()
        }
    }

    @Composable
    private fun JunkItem(
        textRes: Int,
        item: StorageUsage,
        progressColor: Color,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(id = textRes),
                    modifier = Modifier.align(Alignment.CenterStart),
                    style = TextStyle(color = Black, fontSize = 14.sp),
                )
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = Black, fontSize = 16.sp, fontWeight = FontWeight.Medium)) {
                            // The used size is shown in bold black, followed by "/" and the total
                            // in small gray. Each side joins format1000's value and unit.
                            append(item.used.format1000.value + item.used.format1000.unit)
                        }
                        withStyle(SpanStyle(color = Gray, fontSize = 12.sp)) {
                            append("/")
                            val total = item.total.format1000
                            append(total.value)
                            append(total.unit)
                        }
                    },
                    modifier = Modifier.align(Alignment.CenterEnd),
                )
            }
            // Converted once outside the Canvas, since the draw scope works in pixels.
            val radius = 6.dp.dpToPx()
            Canvas(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp).height(16.dp),
            ) {
                // A full-width track at 20 percent alpha is drawn first, then the filled part on
                // top of it.
                drawRoundRect(
                    color = progressColor.copy(alpha = 0.2f),
                    cornerRadius = CornerRadius(radius),
                )
                drawRoundRect(
                    color = progressColor,
                    size = Size(size.width * (item.useProgressIn100 / 100f).coerceIn(0f, 1f), size.height),
                    cornerRadius = CornerRadius(radius),
                )
            }
        }
    }

    @Composable
    internal fun RemoveJunkButton() {
        // The step cycles through 1 to 6 and starts at 0 before the effect first runs.
        val step = remember { mutableIntStateOf(0) }
        val transition = updateTransition(targetState = step.intValue, label = "")
        val scaleAnimateValue by transition.animateFloat(
            transitionSpec = { tween() },
            label = "",
        ) { if (it == 1 || it == 3) 1.05f else 1f }
        // Recomputed whenever the step changes. It is true only at step 5, which plays the Lottie
        // and makes it visible.
        val cleaning = remember(step.intValue) { step.intValue == 5 }
        // Keyed on Unit, so it starts once; the loop ends only when this composable leaves
        // composition and the effect is cancelled.
        LaunchedEffect(Unit) {
            // walk the button through its animation steps; step 5 plays the sweep
            while (true) {
                for (next in 1..6) {
                    step.intValue = next
                    delay(600L)
                }
            }
        }
        Box(
            modifier = Modifier.fillMaxWidth().scale(scaleAnimateValue),
        ) {
            val buttonColor: (StorageUsage) -> Color = { usage ->
                if (usage.useProgressIn100 >= 80) Color(0xFFFF5B5B) else Color(0xFF2F7BFF)
            }
            val vm = LocalViewModel.current
            val ramUsage = remember { vm.externalStorage }
            val diskUsage = remember { vm.internalStorage }
            // the button follows whichever storage is fuller
            val usage = if (ramUsage.value.useProgressIn100 > diskUsage.value.useProgressIn100) ramUsage.value else diskUsage.value
            // The shadow, the Lottie and the fill color all switch on the same 80 percent rule, so
            // they always change together.
            val buttonShadowImg: (StorageUsage) -> Int = { level ->
                if (level.useProgressIn100 >= 80) R.drawable.btn_shadow_warn else R.drawable.btn_shadow_normal
            }
            val buttonLottie: (StorageUsage) -> Int = { level ->
                if (level.useProgressIn100 >= 80) R.raw.btn_clean_warn else R.raw.btn_clean_normal
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .height(68.dp)
                    .clickable(onClick = RemoveJunkButtonOpenAction(this@MMMainActivity))
                    .drawNinePathDrawable(R.drawable.ih),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(buttonShadowImg(usage)),
                    contentDescription = "bg",
                    modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
                    contentScale = ContentScale.FillBounds,
                )
                // The composition is remembered per raw resource, so crossing the 80 percent line
                // loads the other animation.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(buttonLottie(usage)))
                // Progress advances only while cleaning. Outside step 5 it pauses, and alpha 0
                // hides the frame it stopped on.
                val progress by animateLottieCompositionAsState(
                    composition,
                    isPlaying = cleaning,
                    iterations = LottieConstants.IterateForever,
                )
                LottieAnimation(
                    composition,
                    progress,
                    modifier = Modifier.fillMaxSize().alpha(if (cleaning) 1f else 0f),
                    contentScale = ContentScale.FillWidth,
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(44.dp)
                        .background(buttonColor(usage), RoundedCornerShape(24.dp)),
                ) {
                    Text(
                        text = stringResource(R.string.rj),
                        modifier = Modifier.align(Alignment.Center),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
            }
        }
    }

    // ── PhotoManager ────────────────────────────────────────────────────
    @Composable
    private fun PhotoManager() {
        val vm = LocalViewModel.current
        val spacing = 12.dp
        // Pixels are needed because the layout block below measures in px.
        val spacingPx = spacing.dpToPx()
        val photoItems = vm.rememberPhotoManager()
        val columns = 2
        // Cell width divided by this ratio gives each row's height, matching the aspectRatio on
        // the cells.
        val ratio = 1.025974f
        // Ceiling division: 5 items in 2 columns gives 2 + 1 = 3 rows, and 4 items gives 2.
        val rows = photoItems.value.size / columns + if (photoItems.value.size % columns > 0) 1 else 0
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp)
                .layout { measurable, constraints ->
                    // the grid sits inside a vertical scroll, so it gets the exact height of its rows
                    val cellWidth = (constraints.maxWidth - spacingPx * (columns - 1)) / columns
                    // Worked case: maxWidth 1000px, spacing 36px and 3 rows give a cellWidth of
                    // 482 and rows of about 469.8 each, so 1409.4 + 72 = 1481px. With no items,
                    // rows is 0 and the spacing term becomes -36, which coerceAtLeast turns into
                    // 0.
                    val height = ((cellWidth / ratio) * rows + spacingPx * (rows - 1)).toInt().coerceAtLeast(0)
                    // Min and max height are both fixed, so the grid neither asks its scroll
                    // parent for unbounded height nor stretches to fill it.
                    val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, 0)
                    }
                },
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            items(photoItems.value) { item ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio)
                        .background(Color(item.btnColor.toULong()), RoundedCornerShape(12.dp))
                        .clickable { toNextFuncAct(item.type) },
                ) {
                    Text(
                        text = stringResource(item.nameResId),
                        modifier = Modifier.align(Alignment.TopStart).padding(12.dp),
                        style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium),
                    )
                    Image(
                        painter = painterResource(item.icResId),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.BottomEnd).padding(12.dp).size(48.dp),
                    )
                }
            }
        }
    }

    // ── CardTitle ───────────────────────────────────────────────────────
    @Composable
    private fun CardTitle(
        title: String,
        padding: Dp = 36.dp,
    ) {
        // 36dp is the default gap above each section title, unless the caller passes another
        // padding.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.dp, top = padding),
            style = TextStyle(color = Black, fontSize = 20.sp, fontWeight = FontWeight.Medium),
        )
    }

    // ── CommonFunBox ────────────────────────────────────────────────────
    @Composable
    private fun CommonFunBox(list: List<FunctionItem>) {
        val columns = 2
        // Same ceiling division as PhotoManager, but rows here have a fixed 72dp height instead of
        // one derived from the width.
        val count = list.size / columns + if (list.size % columns > 0) 1 else 0
        val itemHeight = 72.dp
        val itemHeightPx = itemHeight.dpToPx()
        val spacing = 12.dp
        val spacingPx = spacing.dpToPx()
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp)
                .layout { measurable, constraints ->
                    // the grid sits inside a vertical scroll, so it gets the exact height of its rows
                    val height = (itemHeightPx * count + spacingPx * (count - 1)).toInt().coerceAtLeast(0)
                    val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, 0)
                    }
                },
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            content = CommonFunBoxGrid(this@MMMainActivity, list, itemHeight),
        )
    }
}
