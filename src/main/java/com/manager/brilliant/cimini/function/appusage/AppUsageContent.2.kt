/*
 * Builds a Compose screen that charts per-app usage over a selectable date range, driven by one
 * AppUsageViewmodel whose state fields the composables read and write directly. AppUsageUi either
 * stops after AppUsagePerDialog, which is given the permission request callback, when
 * viewmodel.isRefreshing is true, or lays out a header, a donut chart with legend
 * (TopDetailContent), a two-page tabbed pager (BottomLayout), a loading overlay and a floating
 * date-range list. Picking a range in TimeList writes selectDateIndex and bumps reloadKey, which
 * reruns loadData. The tab buttons, the pager and the drag handler all share pageIndex, so any of
 * them can switch pages. isLoading toggles the range list, and while isInitial is true the header
 * date and the content are left out.
 */
package com.manager.brilliant.cimini.function.appusage

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.ads.compose.BannerFragmentAdView
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressFragmentAds
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.theme.Fonts
import com.manager.brilliant.cimini.function.util.compose.FitSystemWindowSpace
import com.manager.brilliant.cimini.function.util.compose.clickAlpha
import com.manager.brilliant.cimini.function.util.compose.dpToPx
import com.manager.brilliant.cimini.function.util.compose.statusBarsHeight
import kotlinx.coroutines.launch

@Composable
fun AppUsageUi(
    viewmodel: AppUsageViewmodel,
    finishActivity: () -> Unit,
    requestPermission: () -> Unit,
    loadFinish: () -> Unit
) {
    // The context is captured here so the dialog callback below can pass it to loadData from a
    // coroutine, outside composition.
    val ctx = LocalContext.current
    // isRefreshing chooses between the dialog-only state and the full screen; reading it with by
    // subscribes this composable, so the whole layout recomposes when it flips.
    val grant by viewmodel.isRefreshing
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Gradient backdrop over the top 58.75% of the screen height; it is composed first so
        // every later child paints over it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.5875f)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0xFFEBE8FF),
                            Color(0xFFFFFFFF)
                        )
                    )
                )
        )

        // The dialog receives grant plus two callbacks. The first resets the pager to page 0, then
        // runs loadData in viewModelScope and calls finishActivity only after loadData returns.
        // The second is remembered per requestPermission, so the dialog gets a stable lambda.
        AppUsagePerDialog(
            grant, {
                viewmodel.pageIndex.value = 0
                viewmodel.viewModelScope.launch {
                    viewmodel.loadData(ctx)
                    finishActivity.invoke()
                }
            }, remember(requestPermission) {
                {
                    requestPermission.invoke()
                }
            }
        )

        // With grant true, only the backdrop and the dialog are composed; the header, content,
        // loading overlay and TimeList are skipped entirely.
        if (grant) {
            return@Box
        }

        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                FitSystemWindowSpace()
                BannerAdView()
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The back handler is remembered per finishActivity, so TitleBar is not handed
                    // a new lambda on each recomposition.
                    TitleBar(R.string.aw, remember(finishActivity) {
                        {
                            finishActivity.invoke()
                        }
                    })
                    // HeaderDate gets this BoxScope so it can align itself to the end of the title
                    // row while TitleBar fills from the start.
                    HeaderDate(this, viewmodel)
                }

                // ContentView and LoadingView share one Box, so the loading view, composed second,
                // draws over the content for as long as its state keeps it visible.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top
                    ) {
                        ContentView(viewmodel, finishActivity)
                    }
                    LoadingView(loadFinish, viewmodel.isInitial)
                }
            }
            // TimeList is a later child of the full-size Box, so it floats above the column at a
            // fixed 186 by 170 dp in the top end corner, 41 dp down and 12 dp in from the edge.
            TimeList(
                modifier = Modifier
                    .statusBarsHeight()
                    .padding(end = 12.dp)
                    .padding(top = 41.dp)
                    .size(width = 186.dp, height = 170.dp)
                    .align(Alignment.TopEnd),
                viewmodel = viewmodel
            )
        }
    }
}

/**
 * Draws a 48 dp row with a back icon and a one-line title; onBack is wrapped in a lambda
 * remembered per onBack, and taps on the icon run through clickAlpha.
 */
@Composable
fun TitleBar(titleRes: Int, onBack: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.oc),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 16.dp)
                .align(alignment = Alignment.CenterVertically)
                .clickAlpha(onClick = remember(onBack) {
                    {
                        onBack.invoke()
                    }
                })
        )

        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier
                .padding(start = 18.dp)
                .align(alignment = Alignment.CenterVertically),
            color = Colors.Tint21,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
        )
    }
}

/**
 * While state is true, shows a randomly chosen image under a looping Lottie animation plus a
 * caption, and calls loadFinish after a 2500 ms timer. The timer is an animateIntAsState from 0 to
 * 100. lottieState starts false and is set true at the end of the first composition, so the next
 * composition retargets the animation to 100 and finishedListener calls loadFinish about 2.5 s
 * later. The timer sits above the early return, so once started it keeps running after state turns
 * false. If state is false at the first composition, lottieState is never set and loadFinish is
 * not called.
 */
@Composable
fun LoadingView(
    loadFinish: () -> Unit = { },
    state: MutableState<Boolean> = mutableStateOf(true)
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.app_usage))
    // remember keeps the first MutableState passed in; a different state object passed on a later
    // call is ignored.
    val showState = remember { state }
    val lottieState = remember { mutableStateOf(false) }
    animateIntAsState(
        targetValue = if (lottieState.value) 100 else 0, animationSpec = tween(
            durationMillis = 2500
        ),
        label = "alpha",
        finishedListener = remember(loadFinish) {
            { _: Int ->
                loadFinish.invoke()
            }
        }
    )
    if (!showState.value) {
        return
    }
    val title = arrayOf(
        R.drawable.sc,
        R.drawable.sp
    )
    // The first frame always shows title index 0. After that, the effect picks 0 or 1 once per
    // entry into composition, and the pick indexes the two-entry title array.
    val random = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        random.intValue = (0..1).random()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Image(
                    painter = painterResource(
                        id = title[random.intValue]
                    ), contentDescription = "", modifier = Modifier
                        .size(184.dp)
                        .align(Alignment.Center)
                )
                // Int.MAX_VALUE iterations with reverseOnRepeat play the animation back and forth
                // with no practical end; it is composed after the image, so it overlays it inside
                // the square box.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    iterations = Int.MAX_VALUE,
                    reverseOnRepeat = true
                )
            }

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // A negative vertical bias places the caption above the vertical centre of the
                // remaining space; 0 would centre it and -1 would pin it to the top.
                Text(
                    text = stringResource(id = R.string.ay),
                    modifier = Modifier.align(
                        alignment = BiasAlignment(
                            horizontalBias = 0f,
                            verticalBias = -0.36363637f
                        )
                    ),
                    color = Color(0xFF222222),
                    fontSize = 14.sp
                )
            }
        }
    }
    // Flipping this after the UI is emitted makes the next composition see true and retarget the
    // timer to 100. The check keeps later compositions from writing the state again.
    if (!lottieState.value) {
        lottieState.value = true
    }
}

/**
 * Renders a two-tab segmented control over a two-page HorizontalPager and keeps
 * viewmodel.pageIndex and the pager's current page in step in both directions.
 */
@Composable
fun BottomLayout(modifier: Modifier, viewmodel: AppUsageViewmodel) {
    val pageIndex = viewmodel.pageIndex
    Column(
        modifier = modifier.padding(bottom = 12.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Each label colour animates between the accent colour and BlackAlpha50, depending on
        // whether its page is the selected one.
        val textColorState = animateColorAsState(
            if (pageIndex.intValue == 0) {
                Color(0xFF7062F2)
            } else {
                Colors.BlackAlpha50
            },
            label = "",
        )
        val applistColorState = animateColorAsState(
            if (pageIndex.intValue == 1) {
                Color(0xFF7062F2)
            } else {
                Colors.BlackAlpha50
            },
            label = "",
        )

        // The white thumb is half the track width, so a horizontal bias of -1 aligns it with the
        // left half and 1 with the right half; animating the float slides it between the tabs.
        val indexAnimationState = animateFloatAsState(
            targetValue = if (pageIndex.intValue == 0) {
                -1.0f
            } else {
                1f
            }, label = "",
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clip(shape = RoundedCornerShape(16.dp))
                .background(Color(0x0A000000))
                .height(44.dp)
                .padding(2.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .fillMaxHeight()
                    .clip(shape = RoundedCornerShape(16.dp))
                    .background(Color.White)
                    .align(
                        BiasAlignment(
                            horizontalBias = indexAnimationState.value,
                            verticalBias = 0f
                        )
                    )
            )

            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = {
                                if (viewmodel.isLoading.value) {
                                    // Taps take effect only while viewmodel.isLoading is true, and
                                    // tapping the tab that is already selected does nothing.
                                    // Choosing page 0 also calls resetAnimationState.
                                    if (viewmodel.pageIndex.value != 0) {
                                        viewmodel.pageIndex.value = 0
                                        viewmodel.resetAnimationState()
                                    }
                                }
                            }
                        )
                ) {
                    Text(
                        text = stringResource(id = R.string.ig),
                        modifier = Modifier
                            .align(alignment = Alignment.Center),
                        color = textColorState.value,
                        fontSize = 14.sp,
                        fontWeight = if (pageIndex.intValue == 0) {
                            FontWeight.Medium
                        } else {
                            FontWeight.Normal
                        },
                        maxLines = 1
                    )
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = {
                                if (viewmodel.isLoading.value) {
                                    // Page 1 is set without calling resetAnimationState, unlike
                                    // the first tab.
                                    if (viewmodel.pageIndex.value != 1) {
                                        viewmodel.pageIndex.value = 1
                                    }
                                }
                            }
                        )
                ) {
                    Text(
                        text = stringResource(id = R.string.vv),
                        modifier = Modifier
                            .align(alignment = Alignment.Center),
                        color = applistColorState.value,
                        fontSize = 14.sp,
                        fontWeight = if (pageIndex.intValue == 1) {
                            FontWeight.Medium
                        } else {
                            FontWeight.Normal
                        },
                        maxLines = 1
                    )
                }
            }
        }

        // The pager always starts on page 0 whatever pageIndex holds; the effect keyed on
        // pageIndex below scrolls it to match after the first composition.
        val pagerState = rememberPagerState(
            initialPage = 0,
            initialPageOffsetFraction = 0f
        ) { 2 }
        // Pager to viewmodel: each currentPage change, such as one from a swipe, is copied into
        // pageIndex. The inequality check avoids rewriting the same value when the change came
        // from pageIndex itself.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect {
                if (it != viewmodel.pageIndex.intValue) {
                    viewmodel.pageIndex.intValue = it
                }
            }
        }
        // Viewmodel to pager: whenever pageIndex changes, whether from the tabs, the drag handler
        // or the dialog callback, the pager animates to it. For example, a tap sets pageIndex to
        // 1, this effect scrolls to page 1, currentPage becomes 1, and the collector above sees
        // equal values and writes nothing.
        LaunchedEffect(viewmodel.pageIndex.intValue) {
            if (pagerState.currentPage != viewmodel.pageIndex.intValue) {
                pagerState.animateScrollToPage(viewmodel.pageIndex.intValue)
            }
        }
        // Both pages are filled by invoking what BottomPagerContent(viewmodel) returns, passing
        // the pager scope and the page number.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) {
            if (it == 0) {
                BottomPagerContent(viewmodel)(this, 0)
            } else {
                BottomPagerContent(viewmodel)(this, 1)
            }
        }
    }
}

/**
 * One row of the app list: icon, name, a bar scaled to this app's share of the total time or
 * launch count, the value text, and an open button.
 */
@Composable
fun AppUsageItem2(
    isLast: Boolean,
    usage: UsageMsg,
    isTimeUsage: Boolean,
    viewmodel: AppUsageViewmodel
) {
    val ctx = LocalContext.current
    // The share is usageTime over totalTime when isTimeUsage is true, otherwise useTimes over
    // totalLaunches. For example, useTimes 15 with totalLaunches 60 gives 0.25, so the bar fills a
    // quarter of its track. A total that truncates to 0 under toLong gives 0f instead of a
    // division by zero.
    val proportion: Float = if (isTimeUsage) {
        //总使用时长
        val showTotalTime = viewmodel.totalTime.value.toLong()
        //划分比计算
        if (showTotalTime == 0L) {
            0f
        } else usage.usageTime / viewmodel.totalTime.value.toFloat()
    } else {
        //总启动次数
        val showTotalCount = viewmodel.totalLaunches.value.toLong()
        if (showTotalCount == 0L) {
            0f
        } else usage.useTimes / viewmodel.totalLaunches.value.toFloat()
    }

    // A null or empty package name counts as not installed without asking PackageManager; the !!
    // is reached only after isEmpty has ruled out null.
    val isInstalled = if (!android.text.TextUtils.isEmpty(usage.packageName)) {
        isPackageInstalled(ctx, usage.packageName!!)
    } else false

    // The open button is enabled only for an app with a positive share, that is not this app
    // itself, and that isPackageInstalled accepts.
    val isEnable = (proportion > 0 && !android.text.TextUtils.equals(
        ctx.packageName,
        usage.packageName
    ) && isInstalled)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(82.dp)
                .padding(start = 20.dp, end = 36.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without an icon drawable, a fixed resource image is drawn instead.
            val icon = usage.appIcon
            Image(
                painter = if (icon == null) {
                    painterResource(id = R.drawable.o8)
                } else {
                    rememberDrawablePainter(
                        drawable = icon
                    )
                },
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp, end = 15.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = usage.appName, style = TextStyle(
                        color = Colors.BlackAlpha80,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The track and the value text split the row 106 to 65 by weight; the purple
                    // fill takes proportion of the track's width.
                    Box(
                        modifier = Modifier
                            .weight(106f)
                            .height(8.dp)
                            .background(Color(0xFFF8FAF9), RoundedCornerShape(24.dp))
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(proportion)
                                .fillMaxHeight()
                                .background(Color(0xFF7062F2), RoundedCornerShape(24.dp))
                        )
                    }
                    // Time mode shows the preformatted usageTimeStr; count mode formats useTimes
                    // into a string resource.
                    Text(
                        text = if (isTimeUsage) {
                            usage.usageTimeStr
                        } else {
                            stringResource(id = R.string.qe, usage.useTimes)
                        },
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(65f), color = Colors.BlackAlpha40, fontSize = 12.sp
                    )
                }
            }

            // The enabled flag both disables clickable and is checked again inside onClick. A tap
            // launches handleOpen in viewModelScope, which ties the work to the viewmodel's
            // lifetime rather than to this composable.
            Box(modifier = Modifier
                .size(width = 60.dp, height = 28.dp)
                .clip(shape = RoundedCornerShape(14.dp))
                .clickable(enabled = isEnable, onClick = {
                    if (isEnable) {
                        viewmodel.viewModelScope.launch {
                            viewmodel.handleOpen(usage, ctx)
                        }
                    }
                })
                .background(if (isEnable) Color(0xFF7062F2) else Color(0xFFF8F8F8))) {
                Text(
                    text = stringResource(id = R.string.us),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 2.dp),
                    color = if (isEnable) {
                        Color.White
                    } else {
                        Color(0xFFA4A4A4)
                    },
                    fontSize = 12.sp
                )
            }
        }
        // The last row returns before the divider, so the list ends without a trailing line.
        if (isLast) {
            return
        }
        // padding comes after background, so the divider is still painted across the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFF8F8F8))
                .padding(start = 36.dp)
        )
    }
}

/**
 * A 40 dp clickable row for one date-range choice that reports its index to listener, with a
 * divider below every item except the last.
 */
@Composable
fun TimeItem(
    titleRes: Int,
    index: Int,
    isLast: Boolean,
    listener: (Int) -> Unit
) {
    // Holds the timestamp of the last accepted click, remembered per item; starting at 0 lets the
    // first tap through.
    val state = remember {
        mutableLongStateOf(0L)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable(
                enabled = true,
                onClick = {
                    // Ignores repeated clicks within 800 ms
                    val now = System.currentTimeMillis()
                    if (now - state.longValue > 800L) {
                        // For example, after a click accepted at time 1000, a tap at 1500 is
                        // dropped because 500 is not above 800, and a tap at 1900 passes.
                        state.longValue = now
                        listener.invoke(index)
                    }
                })

    ) {
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .align(alignment = Alignment.CenterStart),
            color = Colors.BlackAlpha80,
            fontSize = 14.sp,
            maxLines = 1
        )
        // The early return skips the divider for the last entry.
        if (isLast) {
            return
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(1.dp)
                .background(Color(0xFFF4F2F2))
        )
    }
}

/**
 * Floating card listing nine date ranges that is visible only while viewmodel.isLoading is true;
 * it also owns the effect that loads the data.
 */
@Composable
fun TimeList(modifier: Modifier, viewmodel: AppUsageViewmodel) {
    val ctx = LocalContext.current
    // loadData runs on the first composition and again each time reloadKey changes. The effect
    // sits outside AnimatedVisibility, so hiding the card does not stop a reload.
    LaunchedEffect(key1 = viewmodel.reloadKey.intValue, block = {
        viewmodel.loadData(ctx)
    })
    AnimatedVisibility(
        visible = viewmodel.isLoading.value,
        modifier = modifier.fillMaxWidth(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(bottomStart = 32.dp, topEnd = 24.dp))
                .background(Color(0xFFffffff)),
            verticalArrangement = Arrangement.SpaceAround
        ) {
            // The order here defines selectDateIndex: positions 0 to 8 must match the when
            // mappings in HeaderDate and TopDetailContent, which map each index back to the same
            // string.
            val dateRanges = arrayOf(
                R.string.up,
                R.string.uq,
                R.string.ur,
                R.string.vm,
                R.string.vf,
                R.string.vn,
                R.string.vs,
                R.string.jx,
                R.string.dj,
            )

            for ((index, range) in dateRanges.withIndex()) {
                // An 8 dp spacer is added only before the first row.
                if (index == 0) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // Each loop iteration has its own remember slot, so each row keeps its own
                // listener per viewmodel. Selecting a row stores its index, increments reloadKey
                // to rerun the loadData effect above, and resets the animation state.
                TimeItem(
                    titleRes = range,
                    index = index,
                    isLast = index == dateRanges.size - 1,
                    listener = remember(viewmodel) {
                        { selectedIndex: Int ->
                            viewmodel.selectDateIndex.intValue = selectedIndex
                            viewmodel.reloadKey.intValue++
                            viewmodel.resetAnimationState()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Shows the selected date range with an icon at the end of the title row; tapping it toggles
 * viewmodel.isLoading, which shows or hides TimeList.
 */
@Composable
fun HeaderDate(scope: BoxScope, viewmodel: AppUsageViewmodel) {
    // Nothing is drawn while isInitial is true.
    if (viewmodel.isInitial.value) return
    // derivedStateOf reads selectDateIndex, so the label follows later selections even though the
    // block is remembered only once. An index outside 0..8 falls back to the first range.
    val dateString = remember {
        derivedStateOf {
            when (viewmodel.selectDateIndex.intValue) {
                0 -> R.string.up
                1 -> R.string.uq
                2 -> R.string.ur
                3 -> R.string.vm
                4 -> R.string.vf
                5 -> R.string.vn
                6 -> R.string.vs
                7 -> R.string.jx
                8 -> R.string.dj
                else -> R.string.up
            }
        }
    }
    // Holds the MutableState that viewmodel.isLoading returned at the first composition; writes
    // through it are what TimeList and the tab buttons read.
    val isLoading = remember { viewmodel.isLoading }
    val iconRes = remember {
        derivedStateOf {
            // The icon switches between two drawables as the isLoading value changes.
            if (isLoading.value) R.drawable.oe else R.drawable.of
        }
    }
    // Alignment comes from the BoxScope passed in, because this Row is not declared inside that
    // Box's own lambda.
    Row(modifier = with(scope) { Modifier.align(Alignment.CenterEnd) }
        .clickable(onClick = remember(isLoading) {
            {
                isLoading.value = !isLoading.value
            }
        }), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(id = dateString.value),
            style = TextStyle()
        )
        Image(
            painter = painterResource(id = iconRes.value),
            contentDescription = null,
            modifier = Modifier.padding(start = 2.dp, end = 12.dp)
        )
    }
}

/**
 * Draws a donut chart of the viewmodel.summary entries, with the total hours and minutes in its
 * centre and a colour legend beside it.
 */
@Composable
fun TopDetailContent(viewmodel: AppUsageViewmodel) {
    // Keeps the state object itself, so reads of msg.value below stay observed.
    val msg = remember { viewmodel.summary }

    // An empty summary list draws nothing, neither the chart nor the total.
    if (msg.value.data.isEmpty()) return
    val resources = LocalContext.current.resources
    val realSort = remember {
        derivedStateOf {
            // Each entry is read as a name, '#', a ratio, '|' and the rest. The ratio is the text
            // between the first '#' and the next '|', and the name is the text before '#'. For
            // example, "Others#25|x" gives 25.0 and the R.string.zq text; "Launcher" is likewise
            // replaced by a resource string, and any other name is shown as is. A ratio that is
            // not a number makes toFloat throw.
            msg.value.data.map {
                val usageRatio = it.substringAfter(delimiter = "#").substringBefore(delimiter = "|")
                Pair(
                    usageRatio.toFloat(), it.substringBefore(delimiter = "#").run {
                        when (this) {
                            "Launcher" -> resources.getString(
                                R.string.kr
                            )
                            "Others" -> resources.getString(
                                R.string.zq
                            )
                            else -> this
                        }
                    }
                )
            }
        }
    }
    // Colours are taken by position, so the chart and the legend have a colour for at most four
    // entries.
    val graphicColorList =
        remember {
            mutableStateListOf(
                Color(0xFF7062F2),
                Color(0xFFFF8932),
                Color(0xFFF65D46),
                Color(0xFF3DB1F6)
            )
        }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 35.dp, bottom = 40.dp)
    ) {
        // The chart takes about 70.3% of the width and is forced square; the legend column below
        // uses the remaining fraction.
        Box(
            modifier = Modifier
                .fillMaxWidth(.70277777777777777777777777777778f)
                .padding(start = 27.dp, end = 32.dp)
                .aspectRatio(1f)
        ) {
            // arcDimension is the stroke width in pixels, computed outside the Canvas draw block.
            val arcDimension = 18.dp.dpToPx()
            Canvas(modifier = Modifier.fillMaxSize()) {
                val maxWidth = size.width
                // The height is also taken from the width; the square aspect ratio makes the two
                // equal.
                val maxHeight = size.width

                // Arcs are drawn end to end: each starts at the sum of the earlier sweeps, and a
                // ratio r sweeps r/100 of 360 degrees. For example, ratios 50, 30 and 20 give arcs
                // from 0 to 180, 180 to 288 and 288 to 360, with 0 degrees at the 3 o'clock
                // position. Ratios that sum below 100 leave a gap. The oval is inset by half the
                // stroke on each side so the thick stroke stays inside the canvas.
                var sumAngle = 0f
                realSort.value.forEachIndexed { index, coms ->
                    drawArc(
                        color = graphicColorList[index],
                        startAngle = sumAngle,
                        sweepAngle = 360f * (coms.first / 100f),
                        useCenter = false,
                        topLeft = Offset(x = .5f * arcDimension, y = .5f * arcDimension),
                        size = Size(
                            width = maxWidth - arcDimension,
                            height = maxHeight - arcDimension
                        ),
                        style = Stroke(
                            width = arcDimension,
                            cap = StrokeCap.Round
                        )
                    )
                    sumAngle += coms.first / 100f * 360f
                }
            }
            // Hours and minutes are remembered per value, so later changes to allTimeHours or
            // allTimeMinutes update this text.
            val startTime = remember(viewmodel.allTimeHours.value) { viewmodel.allTimeHours.value.toLong().toString() }
            // Hours are formatted after toLong and minutes after toInt, so any fractional part is
            // dropped.
            val endTime = remember(viewmodel.allTimeMinutes.value) { viewmodel.allTimeMinutes.value.toInt().toString() }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = 34.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The text reads hours, a space, a 16 sp resource string, two spaces, minutes, a
                // space and another 16 sp resource string, with both numbers at 40 sp.
                val timeString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Colors.BlackAlpha90,
                            fontSize = 40.sp,
                            fontFamily = Fonts.BebasNeue
                        )
                    ) {
                        append("${startTime}")
                    }
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            color = Colors.BlackAlpha90,
                            fontSize = 16.sp,
                            fontFamily = Fonts.BebasNeue
                        )
                    ) {
                        append(stringResource(id = R.string.vg))
                    }
                    append("  ")
                    withStyle(
                        style = SpanStyle(
                            color = Colors.BlackAlpha90,
                            fontSize = 40.sp,
                            fontFamily = Fonts.BebasNeue
                        )
                    ) {
                        append("${endTime}")
                    }
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            color = Colors.BlackAlpha90,
                            fontSize = 16.sp,
                            fontFamily = Fonts.BebasNeue
                        )
                    ) {
                        append(stringResource(id = R.string.vh))
                    }
                }
                Text(text = timeString)
                // Same index-to-range mapping as in HeaderDate, recomputed whenever
                // selectDateIndex changes.
                val date = remember {
                    derivedStateOf {
                        when (viewmodel.selectDateIndex.intValue) {
                            0 -> R.string.up
                            1 -> R.string.uq
                            2 -> R.string.ur
                            3 -> R.string.vm
                            4 -> R.string.vf
                            5 -> R.string.vn
                            6 -> R.string.vs
                            7 -> R.string.jx
                            8 -> R.string.dj
                            else -> R.string.up
                        }
                    }
                }
                Text(text = stringResource(id = date.value))
            }
        }
        // The legend shares the Box with the chart and sits at its end in the leftover width
        // fraction, listing names in the same order and colours as the arcs.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f - .70277777777777777777777777777778f)
                .align(Alignment.CenterEnd),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            for (pos in realSort.value.indices) {
                val name = realSort.value[pos].second
                val color = graphicColorList[pos]
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(color, RoundedCornerShape(2.dp))
                    )
                    Text(
                        text = name,
                        modifier = Modifier.padding(horizontal = 6.dp),
                        style = TextStyle(
                            fontSize = 12.sp,
                            color = Colors.BlackAlpha50
                        )
                    )
                }
            }
        }
    }
}

/**
 * Stacks the chart and the tabbed pager and lets a horizontal drag anywhere over them switch
 * pages; nothing is drawn while isInitial is true.
 */
@Composable
fun ContentView(viewmodel: AppUsageViewmodel, finish: () -> Unit) {
    if (viewmodel.isInitial.value) return
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // pointerInput is keyed on Unit, so the detector is set up once; it reads pageIndex at
            // each drag event and so always sees the current page.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // < 0 表示 左滑
                        // > 0 表示 右滑
                        detectHorizontalDragGestures(onDragStart = {}, onDragEnd = {}) { _, dragAmount ->
                            if (viewmodel.pageIndex.intValue == 0 && dragAmount < 0) {
                                // Each drag delta is checked against both pages in turn. A
                                // negative delta on page 0 moves to page 1, and the second check
                                // then needs a positive delta, so a single event never flips back.
                                viewmodel.pageIndex.intValue = 1
                            }
                            if (viewmodel.pageIndex.intValue == 1 && dragAmount > 0) {
                                viewmodel.pageIndex.intValue = 0
                            }
                        }
                    },
                verticalArrangement = Arrangement.Top
            ) {
                TopDetailContent(viewmodel)
                // weight(1f) gives the pager all the height left over after the chart.
                BottomLayout(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(), viewmodel = viewmodel
                )
            }
        }
    }
}

/**
 * Shows a banner ad only when the context is a BaseTaskActivity. The event name gets a recall_ or
 * main_ prefix from isFromRecall and is used both to remember the ad and to show it with the
 * activity's fragment manager.
 */
@Composable
fun BannerAdView() {
    val ctx = LocalContext.current as? BaseTaskActivity ?: return
    val event =
        if (ctx.isFromRecall) "recall_" + "app_usage_top_banner" else "main_" + "app_usage_top_banner"
    val rememberExpressFragmentAds = rememberExpressFragmentAds(event)
    BannerFragmentAdView(Modifier, rememberExpressFragmentAds,
        ctx.supportFragmentManager, event)
}

/**
 * Returns true only when PackageManager knows the package and its FLAG_STOPPED bit is clear; a
 * missing package, or one present but in the stopped state, gives false.
 */
fun isPackageInstalled(ctx: Context, packageName: String): Boolean {
    val pm = ctx.packageManager
    return try {
        // Flags 0 asks only for the basic ApplicationInfo; an unknown name throws
        // NameNotFoundException, which is caught below.
        val ai = pm.getApplicationInfo(packageName, 0)
        (ai.flags and ApplicationInfo.FLAG_STOPPED) == 0
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
