/*
 * Builds the Compose screen shown after a clean finishes: a completion icon that animates as a
 * shared element, a header chosen by the runtime type of the view model's header, and a list of
 * recommended functions with a native ad under the first entry. CleanResultPage stacks
 * CommonHeader above RecommendList. CommonHeader, ContinueFileManager and RecommendList each call
 * viewModel() with the default owner, so they get the same CleanResultViewModel instance.
 * RecommendList starts RecommendListLoader in a LaunchedEffect and redraws whenever resultLiveData
 * emits. Clicks reach the caller's functionClick through the click action objects built here.
 */
package com.manager.brilliant.cimini.function.clean.result

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.NativeStyle
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressAdsByPage
import com.manager.brilliant.cimini.function.ads.compose.AdStateContent
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.theme.Fonts
import com.manager.brilliant.cimini.function.util.AdDispatcher
import com.manager.brilliant.cimini.function.util.compose.clickAlpha

// Layout
@Composable
fun CleanResultPage(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    functionClick: (FunctionType) -> Unit
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The header spans the full width and is centred, so each header style's texts line up under
    // the icon.
    CommonHeader(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally),
        sharedTransitionScope = sharedTransitionScope,
        animatedVisibilityScope = animatedVisibilityScope
    )
    // RecommendList does not apply weight(1f) itself; it appends this modifier after its own width
    // and scroll modifiers through then(modifier).
    RecommendList(
        modifier = Modifier.weight(1f),
        functionClick = functionClick
    )
}

// Header
@Composable
fun CommonHeader(
    modifier: Modifier,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // viewModel() resolves against the nearest ViewModelStoreOwner, so this is the same instance
    // that RecommendList fills with recommendations.
    val viewModel: CleanResultViewModel = viewModel()
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The receiver scope supplies sharedElement and rememberSharedContentState; the icon
        // animates only when an element with the key "complete" exists in the other visibility
        // state of the transition.
        with(sharedTransitionScope) {
            Image(
                painter = painterResource(id = R.drawable.r8),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 23.dp)
                    .size(48.dp)
                    .sharedElement(
                        rememberSharedContentState(key = "complete"),
                        animatedVisibilityScope = animatedVisibilityScope
                    )
            )
        }
        // The branches are tested in order and the first matching type wins; a value that matches
        // none of the listed types falls through to HeaderStyle1 with its default string.
        when (val header = viewModel.header) {
            is SizeCleanResult -> HeaderStyle2(header)
            is PairCountHeader -> HeaderStyle5(header)
            is CleanResultInfo -> HeaderStyle4(header)
            is CleanResultArgs -> NotificationDataCleanHeader(header)
            is EmptyCleanResult -> HeaderStyle1(header.titleResId)
            else -> HeaderStyle1()
        }
    }
    // The button is emitted after the header Column, so it sits below the header in the caller's
    // Column and appears only for CleanResultInfo headers.
    if (viewModel.header is CleanResultInfo) {
        ContinueFileManager()
    }
}

@Composable
fun ContinueFileManager() {
    // The cast throws ClassCastException unless LocalContext is itself a FragmentActivity, so this
    // composable requires that host.
    val activity = LocalContext.current as FragmentActivity
    val viewModel: CleanResultViewModel = viewModel()
    // A new ContinueFileManagerAction is built on every recomposition and holds the activity and
    // the shared view model for the click.
    Box(
        modifier = Modifier
            .padding(horizontal = 28.dp, vertical = 0.dp)
            .fillMaxWidth()
            .height(82.dp)
            .clickAlpha(onClick = ContinueFileManagerAction(activity, viewModel))
    ) {
        // The artwork is stretched with FillBounds to the whole 82dp box, and the Text drawn after
        // it is layered on top.
        Image(
            painter = painterResource(R.drawable.a06),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxSize()
        )
        // Modifier order matters here: the padding before background insets the pill by 4dp on
        // each side and 12dp at the top, and the padding after it becomes space inside the
        // coloured pill.
        Text(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 0.dp)
                .padding(top = 12.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.ba), RoundedCornerShape(24.dp))
                .padding(top = 13.dp)
                .padding(bottom = 12.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            color = Color.White,
            text = stringResource(id = R.string.e8)
        )
    }
}

/**
 * contend is a string resource id; CommonHeader passes EmptyCleanResult.titleResId here, and any
 * unmatched header uses R.string.a4.
 */
@Composable
fun HeaderStyle1(
    @StringRes contend: Int = R.string.a4
) = Text(
    text = stringResource(contend),
    modifier = Modifier
        .padding(horizontal = 32.dp, vertical = 0.dp)
        .padding(top = 23.dp)
        .fillMaxWidth()
        .padding(bottom = 49.dp),
    color = Colors.BlackAlpha80,
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center,
)

/**
 * HeaderStyle2 and the next two styles emit their Texts straight into CommonHeader's centred
 * Column, so the Texts stack under the icon.
 */
@Composable
fun HeaderStyle2(
    data: SizeCleanResult
) {
    // The byte count is formatted by AdDispatcher.formatDecimalSize, and the 6dp start padding
    // nudges the number to the right.
    Text(
        modifier = Modifier.padding(start = 6.dp),
        text = AdDispatcher.formatDecimalSize(data.sizeBytes, false),
        color = Colors.BlackAlpha80,
        fontSize = 32.sp,
        fontFamily = Fonts.BebasNeue,
        textAlign = TextAlign.Center,
    )
    // itemCount goes through stringResource, so it must hold a string resource id, not a count.
    Text(
        modifier = Modifier
            .padding(top = 2.dp)
            .padding(bottom = 32.dp),
        text = stringResource(data.itemCount),
        color = Colors.BlackAlpha80,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}

/**
 * HeaderStyle4 has only 8dp bottom padding, less than HeaderStyle2's 32dp, because
 * ContinueFileManager always follows this header.
 */
@Composable
fun HeaderStyle4(
    data: CleanResultInfo
) {
    // cleanText is shown as given, with no formatting.
    Text(
        modifier = Modifier.padding(top = 6.dp),
        text = data.cleanText,
        color = Colors.BlackAlpha80,
        fontSize = 32.sp,
        fontFamily = Fonts.BebasNeue,
        textAlign = TextAlign.Center,
    )
    // count is passed to stringResource, so it must be a string resource id.
    Text(
        modifier = Modifier
            .padding(top = 2.dp)
            .padding(bottom = 8.dp),
        text = stringResource(data.count),
        color = Colors.BlackAlpha80,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}

/**
 * HeaderStyle5 shows one number in large type with a small caption beneath it.
 */
@Composable
fun HeaderStyle5(
    data: PairCountHeader
) {
    // The Column's 22dp start padding moves the pair off the centre line of the parent.
    Column(
        modifier = Modifier.padding(start = 22.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // primaryCount is printed with toString, so it appears as a plain integer.
        Text(
            text = data.primaryCount.toString(),
            color = Colors.BlackAlpha80,
            fontSize = 46.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // secondaryCount is used as a string resource id despite its name.
        Text(
            text = stringResource(data.secondaryCount),
            color = Colors.BlackAlpha80,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * NotificationDataCleanHeader picks one of two layouts based on the sign of resId.
 */
@Composable
fun NotificationDataCleanHeader(
    data: CleanResultArgs = CleanResultArgs(0)
) {
    // A positive resId is printed as a number with the R.string.nl caption; zero or a negative
    // value shows only the R.string.ng text. For example, 5 displays "5" above the nl caption, and
    // 0 displays just ng.
    if (data.resId > 0) {
        // The value is rendered with toString, not looked up as a resource.
        Text(
            modifier = Modifier.padding(top = 6.dp),
            text = data.resId.toString(),
            color = Colors.BlackAlpha80,
            fontSize = 32.sp,
            fontFamily = Fonts.BebasNeue,
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier
                .padding(top = 2.dp)
                .padding(bottom = 32.dp)
                .padding(horizontal = 32.dp),
            text = stringResource(R.string.nl),
            color = Colors.BlackAlpha80,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    } else {
        Text(
            modifier = Modifier
                .padding(top = 2.dp)
                .padding(bottom = 32.dp)
                .padding(horizontal = 32.dp),
            text = stringResource(R.string.ng),
            color = Colors.BlackAlpha80,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}

////////////////////////////////////////////////////////
// Recommend Apps
@Composable
fun RecommendItem(
    modifier: Modifier = Modifier,
    info: RecommendInfo = RecommendInfo(
        R.drawable.r9,
        R.string.s6,
        R.string.s7,
        R.string.ry,
        FunctionType.GARBAGE_CLEAN
    ),
    functionClick: (FunctionType) -> Unit = {}
) = Column(
    modifier = Modifier
        .padding(bottom = 12.dp)
        .padding(horizontal = 16.dp)
        .background(Color.White, shape = RoundedCornerShape(16.dp)),
    verticalArrangement = Arrangement.Top
) {
    // The interaction source is remembered so clickable keeps the same instance across
    // recompositions; indication = null turns off the press ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The caller's modifier is chained after the inner padding and before clickable, so it affects
    // only this row, not the white card.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .then(modifier)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = RecommendItemClickAction(functionClick, info)
            ),
        horizontalArrangement = Arrangement.Start
    ) {
        // info.iconResId must be a drawable id, and the icon is drawn at a fixed 56dp.
        Image(
            painter = painterResource(id = info.iconResId),
            contentDescription = "",
            modifier = Modifier.size(56.dp)
        )
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = info.titleResId),
                color = Colors.BlackAlpha80,
                fontSize = 19.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
            Text(
                modifier = Modifier
                    .padding(top = 2.dp),
                text = stringResource(id = info.contentResId),
                color = Color(0x99222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 16.sp
            )
        }
    }

    // The action button is a second click target; RecommendItemClickAction2 gets the same
    // functionClick and info as the row above.
    Box(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 0.dp)
            .padding(8.dp)
            .fillMaxWidth()
            .height(78.dp)
            .clickAlpha(onClick = RecommendItemClickAction2(functionClick, info))
    ) {
        // The 6dp vertical offset draws the artwork lower than the pill text, unlike the same
        // artwork in ContinueFileManager.
        Image(
            painter = painterResource(R.drawable.a06),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxSize()
                .offset(0.dp, 6.dp)
        )
        // This pill uses the same modifier order as ContinueFileManager's button; only the label
        // changes, taken from actionBtnResId.
        Text(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 0.dp)
                .padding(top = 12.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.ba), RoundedCornerShape(24.dp))
                .padding(top = 13.dp)
                .padding(bottom = 12.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            color = Color.White,
            text = stringResource(id = info.actionBtnResId)
        )
    }
}

@Composable
fun RecommendList(
    modifier: Modifier,
    functionClick: (FunctionType) -> Unit
) {
    val viewModel: CleanResultViewModel = viewModel()
    // With the emptyList initial value, nothing is drawn until the LiveData emits.
    val list by viewModel.resultLiveData.observeAsState(initial = emptyList())
    val context = LocalContext.current
    // Keyed on viewModel, the loader starts when the list enters composition and starts again only
    // if a different view model instance arrives.
    LaunchedEffect(viewModel) {
        RecommendListLoader(viewModel, context).load()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .then(modifier),
        verticalArrangement = Arrangement.Top
    ) {
        // The ad placement key is "main_" joined to the resultNative value of the view model's
        // function type.
        val sourceConfig = "main_" + viewModel.functionType.adConfig.resultNative
        // The cast to Activity throws if LocalContext is not an Activity.
        val activity = LocalContext.current as Activity
        val nativeAd = rememberExpressAdsByPage(sourceConfig, activity, style = NativeStyle.CUSTOM_WHITE_BIG)
        // A blacklisted ad hides the whole ad slot, including its wrapper Column.
        val showAd = !nativeAd.isBlackListed

        // The ad is placed only on the index 0 pass, so an empty list shows no ad at all.
        list.forEachIndexed { index, item ->
            RecommendItem(info = item, functionClick = RecommendListClickAction(functionClick))
            // The native ad sits right below the first recommendation
            if (index == 0) {
                if (showAd) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        verticalArrangement = Arrangement.Top
                    ) { AdStateContent(nativeAd, Modifier) }
                }
            }
            // Every item is followed by a 2dp gap, including the last one.
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}
