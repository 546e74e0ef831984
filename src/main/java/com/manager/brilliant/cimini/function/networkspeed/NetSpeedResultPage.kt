/*
 * Builds the Compose screen shown after a network speed test: a white header card with the
 * measured download and upload values, then a list of recommended functions with one native ad
 * slot. Root stacks Header above RecommendList. Both get NetworkSpeedViewModel through
 * viewModel(), which returns the same instance when they share a ViewModelStoreOwner, so the
 * header and the list come from one state holder. RecommendList starts the load with loadData and
 * redraws whenever liveData emits. A tap on any recommendation card passes its FunctionType up
 * through the next callback given to Root.
 */
package com.manager.brilliant.cimini.function.networkspeed

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.viewmodel.compose.viewModel

import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.NativeStyle
import com.manager.brilliant.cimini.function.ads.compose.AdStateContent
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressAdsByPage
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.RecommendInfo

/**
 * Has no fields; each composable reads what it needs from the ViewModel or from its parameters.
 */
class NetSpeedResultPage {

    @Composable
    fun Root(next: (FunctionType) -> Unit = {}) {
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())) {
            // Centred horizontally in the Column, with 30dp above and 12dp below before the list
            // starts.
            Header(modifier = Modifier.padding(top = 30.dp, bottom = 12.dp).align(Alignment.CenterHorizontally))
            RecommendList(modifier = Modifier.weight(1f), next)
        }
    }

    @Composable
    fun Header(modifier: Modifier = Modifier) {
        // NetworkSpeedHeaderStyle takes the header as a parameter, so it can also be called with
        // its default NetworkSpeedHeader() and no ViewModel.
        val viewModel = viewModel<NetworkSpeedViewModel>()
        NetworkSpeedHeaderStyle(modifier, viewModel.header)
    }

    /**
     * The outer horizontal padding insets the white rounded card 16dp from the screen edges. The
     * vertical padding comes after the background, so it spaces the content 20dp inside the card.
     */
    @Composable
    fun NetworkSpeedHeaderStyle(modifier: Modifier = Modifier, header: NetworkSpeedHeader = NetworkSpeedHeader()) {
        // Download and upload, each a title over its speed (HeadConstraints, StyleContent).
        ConstraintLayout(
            constraintSet = ConstraintSet(HeadConstraints(this)),
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(color = Color.White, shape = RoundedCornerShape(16.dp))
                .padding(vertical = 20.dp)
        ) {
            // StyleContent receives the page and the header, and the value it returns is invoked
            // at once so the content is emitted inside this ConstraintLayout.
            StyleContent(this@NetSpeedResultPage, header).invoke()
        }
    }

    @Composable
    fun RecommendList(modifier: Modifier, functionClick: (FunctionType) -> Unit) {
        val viewModel = viewModel<NetworkSpeedViewModel>()
        // Starts as an empty list, so nothing is drawn until liveData emits, not even the ad.
        val list by viewModel.liveData.observeAsState(initial = emptyList())
        val context = LocalContext.current
        // Keyed on viewModel, the load runs when this enters composition and again only if a
        // different ViewModel instance arrives, not on every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.loadData(context)
        }
        val scrollState = rememberScrollState()
        Column(modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 0.dp, horizontal = 16.dp)
            .verticalScroll(scrollState)
            .then(modifier)) {
            val activityContext = LocalContext.current
            // LocalContext must be an Activity here, because the cast throws otherwise.
            val adState = rememberExpressAdsByPage(
                pageName = "main_network_speed_finish_native_express",
                activity = activityContext as Activity,
                style = NativeStyle.CUSTOM_WHITE_BIG
            )
            // When the ad state is blacklisted, no ad content is emitted at all, so no space is
            // kept for it.
            val showAd = !adState.isBlackListed
            list.forEachIndexed { index, it ->
                RecommendItem(recommendInfo = it) { info ->
                    functionClick(info)
                }

                // The ad is placed right below the first recommendation
                if (index == 0 && showAd) {
                    Column(modifier = Modifier.fillMaxWidth(1f)) { AdStateContent(adState, Modifier) }
                }
                // Each entry, together with the ad when one is present, ends in a 12dp gap,
                // including the last entry.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }

    @Composable
    fun RecommendItem(modifier: Modifier = Modifier, recommendInfo: RecommendInfo, functionClick: (FunctionType) -> Unit = {}) {
        // Because clickable comes after the padding, only the area inside the 16dp start, top and
        // end insets takes taps, and indication = null turns off the ripple. No bottom padding is
        // set, so the action button closes the card.
        Column(
            modifier = Modifier
                .background(color = Color.White, shape = RoundedCornerShape(16.dp))
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .then(modifier)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // The button text has no handler of its own, so tapping it reaches this
                    // card-level click, which reports recommendType.
                    functionClick(recommendInfo.recommendType)
                }
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(id = recommendInfo.iconResId), contentDescription = "", modifier = Modifier.size(56.dp))
                Column(modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f)) {
                    // 0xCC000000 is black at alpha 204/255, about 80%. The description below uses
                    // alpha 0x80, about 50%.
                    Text(
                        text = stringResource(id = recommendInfo.titleResId),
                        color = Color(0xCC000000),
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                    Text(
                        text = stringResource(id = recommendInfo.contentResId),
                        modifier = Modifier.padding(top = 4.dp),
                        color = Color(0x80000000),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                }
            }
            // Box stacks its children from the top-start corner: the image sits 5dp down, and the
            // button text, 20dp down, is drawn over it.
            Box {
                Image(painter = painterResource(id = R.drawable.a06), contentDescription = null, modifier = Modifier.padding(top = 5.dp))
                // The background comes before fillMaxWidth but still paints the full resulting
                // width, which gives a full-width pill with 12dp of vertical inner padding. The
                // 20dp above it stays unpainted.
                Text(
                    text = stringResource(id = recommendInfo.actionBtnResId),
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .background(
                            color = Color(0xFF7062F2),
                            shape = RoundedCornerShape(24.dp))
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
