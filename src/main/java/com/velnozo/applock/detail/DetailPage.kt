/*
 * Builds the app-lock detail screen in Jetpack Compose: a fixed banner ad and title bar over a
 * scrolling page with a search entry, two switch cards, and locked and unlocked app sections that
 * each carry a native ad after their first row. The screen's flags and lists come from
 * LockDetailListViewModel; composables read its state holders to pick icons, sections and dialogs,
 * and taps are turned into action objects that are built and invoked on the spot. The search entry
 * writes its on-screen y position into scrollProgress, which DropdownMenu reads to place the
 * search overlay just below it. Native ads are composed only once isElementVisible reports that
 * their container overlaps its parent in the window, and a placeholder is shown until then.
 */
package com.velnozo.applock.detail

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.velnozo.applock.utils.FitSystemWindowSpace as StatusBarSpacer
import com.velnozo.applock.utils.TitleBar as TitleBarWithActions
import com.velnozo.applock.utils.clickAlpha
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.NativeStyle
import com.manager.brilliant.cimini.function.ads.compose.BannerFragmentAdView
import com.manager.brilliant.cimini.function.ads.compose.BigNativeExpressView
import com.manager.brilliant.cimini.function.ads.compose.BigLoadingLottie as NativeAdPlaceholder
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressFragmentAds
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressAds as rememberNativeExpressAds
import com.manager.brilliant.cimini.function.common.StandaloneAdLoadingView as FitSystemWindowSpace
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.compose.BgSelector
import com.manager.brilliant.cimini.function.util.compose.ModifierBg
import com.manager.brilliant.cimini.function.util.compose.clickSelectorBg
import t3.AppLocator

/**
 * One row for an app in the locked or unlocked section: a fixed 56dp tall, horizontally padded box
 * whose whole area is clickable. The lockPosition argument tells the click action which section
 * the row came from; the screen passes ALREADY_LOCK for lockedApps rows and MY_LOCK for
 * unlockedApps rows.
 */
@Composable
fun AppItem(
    lockPosition: LockPosition,
    lockAppItemEntity: LockDetailItem,
    viewModel: LockDetailListViewModel,
    bgColor: Color,
    dividerColor: Color,
    isHighlight: Boolean = false
) {

    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(bgColor)
            .padding(start = 20.dp, end = 20.dp)
            .clickable {
                // A fresh action object is built from the row's item, the view model, the section
                // and the context on every click and invoked at once, so it carries no state from
                // one click to the next.
                AppItemClickAction(lockAppItemEntity, viewModel, lockPosition, context)()
            },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The icon is the item's Drawable, wrapped by rememberDrawablePainter and stretched
            // with FillBounds into a 36dp square, so a non-square icon is distorted rather than
            // cropped.
            Image(
                painter = rememberDrawablePainter(drawable = lockAppItemEntity.icon),
                contentDescription = "",
                modifier = Modifier.size(36.dp),
                contentScale = ContentScale.FillBounds
            )

            // weight(1f) gives the title all the width left after the two images, which keeps the
            // lock indicator pinned to the right edge.
            Text(
                text = lockAppItemEntity.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                color = Colors.Primary,
                fontSize = 14.sp
            )

            // The same m3/m2 pair is used by the switches on this screen: m3 when the item is
            // locked, m2 otherwise.
            Image(
                painter = painterResource(id = if (lockAppItemEntity.isLock) R.drawable.m3 else R.drawable.m2),
                contentDescription = ""
            )
        }
    }

}

/**
 * Top banner ad. The composition context is cast to FragmentActivity, so this must be hosted by a
 * FragmentActivity or the cast throws ClassCastException; that activity's supportFragmentManager
 * is passed to BannerFragmentAdView.
 */
@Composable
fun BannerAdView(){
    val context = LocalContext.current as FragmentActivity
    // The value i0 returns for this activity and key is used both as the ad source and as the
    // pageName of the banner.
    val sit = kotlin.jvm.internal.p_2.i0(context, "app_lock_top_banner")
    val ad = rememberExpressFragmentAds(sit)
    val puzzleFragmentAds = ad
    BannerFragmentAdView(
        ads = puzzleFragmentAds,
        fragmentManager = context.supportFragmentManager,
        pageName = sit)
}
/**
 * Search overlay shown while viewModel.isSearching is true. It fills the screen but is pushed down
 * by the search entry's recorded position, and a tap on it that reaches the pointerInput closes
 * the search.
 */
@Composable
fun DropdownMenu(viewModel: LockDetailListViewModel){

    // remember returns the view model's own state object, so writing false below changes
    // isSearching in the view model itself and recomposes every reader of it.
    val searchResultVisible = remember { viewModel.isSearching }
    val hasOverlayPermission = remember { viewModel.scrollProgress }
    if (searchResultVisible.value) {
        // The requester is remembered only while the overlay is in the composition, so the effect
        // keyed on it runs once each time the overlay opens. DropdownMenuConstraintLayout2 must
        // attach it to a focusable element, because requestFocus throws IllegalStateException when
        // no element uses the requester.
        val focusRequester = remember { FocusRequester() }
        // 自动获取焦点
        LaunchedEffect(focusRequester) {
            focusRequester.requestFocus()
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .offset(y = Dp(hasOverlayPermission.value / AppLocator.getApp().resources.displayMetrics.density + 10f))
                .pointerInput(Unit) {
                    detectTapGestures {
                        searchResultVisible.value = false
                    }
                }
        ) {
            DropdownMenuConstraintLayout2(viewModel, focusRequester)
        }
    }
}

/**
 * Whole detail screen. The Box holds the page; the permission dialogs, search overlay and loading
 * view are emitted after it from the view model's flags, so each appears and disappears purely by
 * recomposition.
 */
@Composable
fun LockDetailContent(viewModel: LockDetailListViewModel) {

    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Colors.White)
        ) {
            StatusBarSpacer()

            // Banner and title bar sit outside the scroll column, so they stay fixed while the
            // list scrolls.
            BannerAdView()

            // The right action opens the lock settings.
            TitleBarWithActions(R.string.ac, true, rightIconRes = R.drawable.rg, onBack = {
                (context as Activity).finish()
            }, onRightClick = {
                OpenLockSettingAction(context)()
            })

            // Only this inner column scrolls; the search entry, both switch cards and both app
            // sections move together within it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState())
                    .background(Colors.White)
            ) {
                // 搜索入口，记录位置供下拉搜索层定位
                Box(
                    modifier = Modifier
                        .onGloballyPositioned {
                            // Runs on every layout pass that moves the entry, including each
                            // scroll step, so the value follows the entry's current top in root
                            // pixels; DropdownMenu converts it to dp for its offset.
                            viewModel.scrollProgress.value = it.positionInRoot().y
                        }
                        .fillMaxWidth()
                        .height(56.dp)
                        .background(Colors.White)
                        .clickable {
                            // Builds a search action on the view model and runs it at each tap.
                            SearchClickAction(viewModel)()
                        }
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                            .fillMaxWidth()
                            .height(36.dp)
                            .background(Color(0xFFF9F9F9), RoundedCornerShape(18.dp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.rc),
                            contentDescription = "",
                            modifier = Modifier.padding(start = 8.dp, top = 2.dp)
                        )
                        Text(
                            text = stringResource(id = R.string.am),
                            modifier = Modifier.padding(start = 4.dp, top = 0.dp),
                            color = Color(0xFF817F7F),
                            fontSize = 14.sp
                        )
                    }
                }

                // Fixed 100dp card holding a switch row and a description capped at two lines with
                // an ellipsis, so longer text is cut rather than growing the card.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 6.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(100.dp)
                        .background(Color(0xFFF9F9F9), RoundedCornerShape(16.dp))
                        .padding(start = 20.dp, end = 16.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(58.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.ag),
                            modifier = Modifier.padding(start = 0.dp),
                            color = Colors.SwitchTitle,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400)
                        )
                        // The icon reflects isSelectModeState; only the icon is clickable, through
                        // clickAlpha, and a tap runs LockStatusSwitchAction with the view model
                        // and context.
                        Image(
                            painter = painterResource(id = if (viewModel.isSelectModeState.value) R.drawable.m3 else R.drawable.m2),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clickAlpha {
                                    LockStatusSwitchAction(viewModel, context)()
                                }
                        )
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.af),
                            modifier = Modifier.padding(),
                            color = Colors.SwitchDescription,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(54.dp)
                        .background(Color(0xFFF9F9F9), RoundedCornerShape(16.dp))
                        .padding(start = 20.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.ae),
                        modifier = Modifier.padding(start = 0.dp),
                        color = Colors.Primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400)
                    )
                    // Same pattern driven by lockAllApps; tapping the icon runs
                    // LockAllAppsSwitchAction.
                    Image(
                        painter = painterResource(id = if (viewModel.lockAllApps.value) R.drawable.m3 else R.drawable.m2),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clickAlpha {
                                LockAllAppsSwitchAction(viewModel, context)()
                            }
                    )
                }

                // The whole locked section, header and ad included, is left out while lockedApps
                // is empty.
                val lockedAppList = viewModel.lockedApps
                if (lockedAppList.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                            .background(Color(0xFFF9F9F9), RoundedCornerShape(16.dp))
                    ) {
                        Text(
                            text = stringResource(id = R.string.au),
                            modifier = Modifier.padding(start = 20.dp, top = 15.dp, bottom = 15.dp),
                            color = Colors.Primary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400)
                        )
                        // The ad is requested under this section's own key with the white big
                        // style, and only while the section is shown; the composition context must
                        // be an Activity for the cast.
                        val lockedAds = rememberNativeExpressAds(
                            "main_app_lock_locked_native_express",
                            LocalContext.current as Activity,
                            style = NativeStyle.CUSTOM_WHITE_BIG
                        )
                        // A blacklisted ad source gets no slot at all, not even the placeholder;
                        // otherwise the slot goes after the first row, so a one-item list still
                        // gets it.
                        val showLockedAd = !lockedAds.isOnTheBlackList
                        lockedAppList.forEachIndexed { index, lockDetailItem ->
                            AppItem(
                                LockPosition.ALREADY_LOCK,
                                lockDetailItem,
                                viewModel,
                                Color.Transparent,
                                Color(0xFFF4F2F2),
                            )
                            // 广告位放在第一项之后
                            if (index == 0 && showLockedAd) {
                                // With by, the delegate yields the MutableState built inside
                                // derivedStateOf, so isNativeAdVisible is that holder and its
                                // value is what the modifier writes and the branch below reads. It
                                // starts false, so the placeholder shows first.
                                val isNativeAdVisible by remember { derivedStateOf { mutableStateOf(false) } }
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Colors.AdBackground)
                                        .isElementVisible { isNativeAdVisible.value = it }
                                ) {
                                    if (isNativeAdVisible.value) {
                                        BigNativeExpressView(lockedAds, Modifier)
                                    } else {
                                        NativeAdPlaceholder(Color.White, R.drawable.lr)
                                    }
                                }
                            }
                        }
                    }
                }

                // Built the same way as the locked section, but with its own ad key and a 1dp
                // divider under the ad slot.
                val unLockedAppList = viewModel.unlockedApps
                if (unLockedAppList.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                            .background(Color(0xFFF9F9F9), RoundedCornerShape(16.dp))
                    ) {
                        Text(
                            text = stringResource(id = R.string.ak),
                            modifier = Modifier.padding(start = 20.dp, top = 15.dp, bottom = 15.dp),
                            color = Colors.Primary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400)
                        )
                        val unlockedAds = rememberNativeExpressAds(
                            "main_app_lock_unlocked_native_express",
                            LocalContext.current as Activity,
                            style = NativeStyle.CUSTOM_WHITE_BIG
                        )
                        val showUnlockedAd = !unlockedAds.isOnTheBlackList
                        unLockedAppList.forEachIndexed { index, lockDetailItem ->
                            AppItem(
                                LockPosition.MY_LOCK,
                                lockDetailItem,
                                viewModel,
                                Color.Transparent,
                                Color(0xFFF4F2F2),
                            )
                            // 广告位放在第一项之后
                            if (index == 0 && showUnlockedAd) {
                                val isNativeAdVisible by remember { derivedStateOf { mutableStateOf(false) } }
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Colors.AdBackground)
                                        .isElementVisible { isNativeAdVisible.value = it }
                                ) {
                                    if (isNativeAdVisible.value) {
                                        BigNativeExpressView(unlockedAds, Modifier)
                                    } else {
                                        NativeAdPlaceholder(Color.White, R.drawable.lr)
                                    }
                                    // The divider is inset 25dp on the left and 20dp on the right
                                    // and uses the same colour that is passed to AppItem as
                                    // dividerColor.
                                    Spacer(
                                        modifier = Modifier
                                            .padding(start = 25.dp, end = 20.dp)
                                            .fillMaxWidth()
                                            .height(1.dp)
                                            .background(Color(0xFFF4F2F2))
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // The overlay tip dialog confirms by running OverlayPermissionAction with 0; the Boolean from
    // the confirm button is not passed on. Dismissing only clears the flag.
    if (viewModel.overlayTipVisible.value){
        UseAppLockPermissionDialog(viewModel, visible = true, onConfirm = {
            OverlayPermissionAction(context)(0)
        }, onDismiss = {
            viewModel.overlayTipVisible.value = false
        })
    }

    if (viewModel.backgroundTipVisible.value){
        DisposableEffect(Unit) {
            onDispose { }
        }
        // Same dialog with title si; confirming asks BackgroundStartManager for the background
        // start permission from the activity, so context must be an Activity. Neither confirm
        // handler here clears its flag, so the dialog stays until it is dismissed or the flag
        // changes.
        UseAppLockPermissionDialog(viewModel,R.string.si,true,
            onConfirm = {
                BackgroundStartManager.requestBackgroundStartPermission(context as Activity)
            },
            onDismiss = {
                viewModel.backgroundTipVisible.value = false
            })
    }

    // The search overlay is composed on every pass but draws nothing unless isSearching is true.
    DropdownMenu(viewModel)

    // Receives the view model's isLoading state together with string ix.
    FitSystemWindowSpace(viewModel.isLoading, R.string.ix)

}

/**
 * Wraps AppLockPermissionLayout in a platform Dialog when visible is true. A back press or a tap
 * outside raises onDismissRequest, which calls onDismiss; usePlatformDefaultWidth = false lets the
 * content use the full window width, which the layout then insets by 16dp on each side.
 */
@Composable
fun UseAppLockPermissionDialog(
    viewModel: LockDetailListViewModel, titleRes: Int = R.string.aj,visible:Boolean = true, onConfirm: (Boolean) -> Unit = { }, onDismiss: () -> Unit = { }
) {
    if (visible) {
        Dialog(
            onDismissRequest = { onDismiss() }, properties = DialogProperties(
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            AppLockPermissionLayout(viewModel, titleRes, onConfirm, onDismiss)
        }
    }
}

/**
 * Dialog card with a header image, a centred title from titleRes, a confirm button and a secondary
 * button. Confirm calls onConfirm(true) and the secondary button calls onDismiss; neither closes
 * the dialog by itself, so the caller's flags decide when it goes away.
 */
@Composable
fun AppLockPermissionLayout(viewModel: LockDetailListViewModel = LockDetailListViewModel(),  titleRes: Int = R.string.aj , onConfirm: (Boolean) -> Unit = { }, onDismiss: () -> Unit = { }
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(24.dp)),
            horizontalAlignment = Alignment.CenterHorizontally){
            Image(painter = painterResource(id = R.drawable.sm), contentDescription = "", modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // 标题内容
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier.padding(start = 24.dp, top = 18.dp, end = 24.dp),
                color = Colors.Primary,
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center
            )

            // 确认按钮
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .height(82.dp)
                    .clickAlpha { onConfirm(true) }
            ) {
                // The confirm area stacks an 82dp background image under a 48dp pill drawn 12dp
                // from its top; the whole 82dp box takes the tap, not just the pill.
                Image(
                    painter = painterResource(id = R.drawable.a06),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(82.dp),
                    contentScale = ContentScale.FillWidth
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp, top = 12.dp, end = 4.dp)
                        .height(48.dp)
                        .background(Color(0xFF7062F2), RoundedCornerShape(24.dp))
                ) {
                    Text(
                        text = stringResource(id = R.string.ah),
                        modifier = Modifier.align(Alignment.Center),
                        color = Colors.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Secondary button: clickSelectorBg gets a BgSelector of two rounded backgrounds built
            // from packed colour values, and its click handler calls onDismiss.
            Box(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 24.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickSelectorBg(
                        BgSelector(
                            ModifierBg(Color(0x4DF5F5F5).value.toLong(), RoundedCornerShape(24.dp)),
                            ModifierBg(Color(0xFFF5F5F5).value.toLong(), RoundedCornerShape(24.dp))
                        )
                    ) { onDismiss() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.ai),
                    color = Colors.ButtonSecondaryText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

// 元素与父布局在窗口中有重叠时视为可见，并回调可见状态
inline fun Modifier.isElementVisible(noinline onVisibilityChanged: (Boolean) -> Unit): Modifier = composed {
    // Each modified element gets its own flag because composed runs this block per element. The
    // effect is keyed on the flag, so onVisibilityChanged runs once with false on first
    // composition and again only when the flag actually changes, not on every layout pass.
    val isVisible = remember { mutableStateOf(false) }
    LaunchedEffect(isVisible.value) {
        onVisibilityChanged.invoke(isVisible.value)
    }
    this.onGloballyPositioned { layoutCoordinates ->
        isVisible.value = layoutCoordinates.parentLayoutCoordinates?.let {
            val parentBounds = it.boundsInWindow()
            val childBounds = layoutCoordinates.boundsInWindow()
            parentBounds.overlaps(childBounds)
        } ?: false
    }
}
