/*
 * Renders a toolbox tab for the main screen. ContentWidget builds two titled groups of
 * FunctionItem entries from string and drawable resources and lays them out in a two-column lazy
 * grid of bordered cards. Each group is emitted in order as a full-width header, its first two
 * cards, an optional native ad card (first group only), then the rest of its cards. A tap on any
 * card passes its FunctionItem up through clickCallback. Preview supplies MainViewModel through
 * MMMainActivity.LocalViewModel and turns off indication, but the grid's own ripple provider
 * overrides that for the cards.
 */
package com.manager.brilliant.cimini.function.main.booster

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.NativeStyle
import com.manager.brilliant.cimini.function.ads.compose.AdStateContent
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressAdsByPage
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.MainViewModel
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.compose.NoIndication
import module.function.FunctionItem

class BoosterPage{


/**
 * Builds the toolbox grid and forwards the tapped FunctionItem to clickCallback. It expects the
 * main view model to be provided through MMMainActivity.LocalViewModel.
 */
@Composable
fun ContentWidget(modifier: Modifier = Modifier,
                  clickCallback: (FunctionItem) -> Unit = {}
) {
    // White full-screen backdrop behind the grid; the caller's modifier is applied first, then
    // fillMaxSize and background.
    Box(modifier = modifier
        .fillMaxSize()
        .background(Color.White)
    ) {
        val mainViewModel = MMMainActivity.LocalViewModel.current

            val context = LocalContext.current
            // mapOf keeps insertion order, so groups are drawn in the order written here. The keys
            // are header title resource ids, and each list is rebuilt from context.resources
            // whenever this block recomposes.
            val functionList = mapOf(
                    R.string.v0 to context.resources.run {
                        arrayListOf<FunctionItem>().apply {
                            add(FunctionItem(FunctionType.APP_USAGE, getString(R.string.aw), R.drawable.o9, 20))
                            add(FunctionItem(FunctionType.BATTERY_OPT, getString(R.string.be), R.drawable.oh, 20))
                            add(FunctionItem(FunctionType.DEVICE_INFO, getString(R.string.fq), R.drawable.p4, 20))
                            add(FunctionItem(FunctionType.FLOW_MONITOR, getString(R.string.s4), R.drawable.q5, 20))
                            add(FunctionItem(FunctionType.NETWORK_SECURITY, getString(R.string.mu), R.drawable.q3, 20))
                            add(FunctionItem(FunctionType.NETWORK_SPEED, getString(R.string.s9), R.drawable.q4, 20))
                            // APPLICATION_LOCK is added only above API 27 (Android 8.1), so this
                            // group has 7 entries on Android 9 and newer and 6 on older devices.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                               add(FunctionItem(FunctionType.APPLICATION_LOCK, getString(R.string.rs), R.drawable.pm, 20))
                            }
                        }
                    },
                    // title string resource id of the second function group
                    2131886437 to context.resources.run {
                        arrayListOf<FunctionItem>().apply {
                            add(FunctionItem(FunctionType.FILE_MANAGER_IMAGE, getString(R.string.qx), R.drawable.qg, 20))
                            add(FunctionItem(FunctionType.SIMILAR_PHOTO, getString(R.string.u0), R.drawable.ri, 20))
                            add(FunctionItem(FunctionType.FILE_MANAGER_VIDEO, getString(R.string.wq), R.drawable.rp, 20))
                            add(FunctionItem(FunctionType.FILE_MANAGER_AUDIO, getString(R.string.b0), R.drawable.ob, 20))
                            add(FunctionItem(FunctionType.FILE_MANAGER_DOC, getString(R.string.hf), R.drawable.p5, 20))
                            add(FunctionItem(FunctionType.FILE_MANAGER_LARGE, getString(R.string.ir), R.drawable.ro, 20))
                            add(FunctionItem(FunctionType.FILE_MANAGER_DUPLICATE, getString(R.string.g8), R.drawable.rn, 20))
                            add(FunctionItem(FunctionType.FILE_MANAGER_APK, getString(R.string.aa), R.drawable.o6, 20))
                            add(FunctionItem(FunctionType.FILE_MANAGER_DOWNLOADED, getString(R.string.g3), R.drawable.p7, 20))
                            add(FunctionItem(FunctionType.PHOTO_PRIVACY, getString(R.string.qw), R.drawable.qf, 20))
                        }
                    }
                )

            // The ad slot is keyed by page name and shown in the white big custom style.
            // LocalContext.current is cast with as, so the composition must be hosted by an
            // Activity or the cast throws.
            val expressAdView = rememberExpressAdsByPage("main_toolbox_tab_native_express",
                LocalContext.current as Activity, style = NativeStyle.CUSTOM_WHITE_BIG)
            // When the ad slot is blacklisted, the ad card is left out entirely, so no empty
            // bordered box appears in the grid.
            val canDisplayAds = !expressAdView.isBlackListed

            // Two fixed columns. Headers and the ad card span both columns to take a full row.
            // Items use the theme's ripple as click indication
            CompositionLocalProvider(LocalIndication provides rememberRipple(color = Colors.rippleColor)) {
            LazyVerticalGrid(GridCells.Fixed(2)) {
                // counts the group headers so only the first one gets the smaller top padding
                var index = 0
                functionList.forEach { (name, funcList) ->
                    item(span = {
                        GridItemSpan(2)
                    }) {
                        // The header item spans both columns, so it always starts a new row and
                        // the cards after it start back in the left column.
                        ItemHeaderLayout(modifier = Modifier.padding(top = if(index == 0)18.dp else 42.dp),
                            titleResId = name)
                        index++
                    }

                    // The first two cards are emitted on their own so the ad can sit after them.
                    // This reads funcList[0] and funcList[1], so each group needs at least two
                    // entries.
                    items(2) {
                        ItemLayout(func = funcList[it], index = it, clickCallback = { func -> clickCallback(func) })
                    }

                    // The ad card goes only into the group keyed by R.string.v0, as a full-width
                    // item between that group's first row and its remaining cards.
                    if(canDisplayAds && name == R.string.v0) {
                        item(span = { GridItemSpan(2) }) {
                            // Horizontal padding of 20dp lines the ad up with the cards' outer
                            // margins. The border rounds all four corners by 6dp, while the clip
                            // leaves the top-start corner square.
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .padding(top = 12.dp)
                                .border(1.dp, Color(0xFFF0F1F4), RoundedCornerShape(6.dp))
                                .clip(RoundedCornerShape(0.dp, 6.dp, 6.dp, 6.dp)),
                                verticalArrangement = Arrangement.Top) {
                                AdStateContent(expressAdView, modifier)
                            }
                        }
                    }

                    // Remaining cards start at list position 2 but count index from 0. Parity
                    // still holds because the first two cards fill a whole row and the ad, when
                    // present, spans one. Example: a first group of 7 entries gives 5 here,
                    // positions 2 to 6 with indexes 0 to 4, so the card at position 6 gets index 4
                    // and sits alone on the left.
                    items(funcList.size - 2) {
                        ItemLayout(func = funcList[it + 2], index = it, clickCallback = { func -> clickCallback(func) })
                    }
                }
                // A final full-width item with no content closes the grid after the last group.
                item(span = { GridItemSpan(2) }) {
                }
            }
            }

    }
}

    /**
     * Draws a group title in semibold 14sp dark text; titleResId goes to stringResource, so it
     * must be a valid string resource id.
     */
    @Composable
    private fun ItemHeaderLayout(modifier: Modifier = Modifier, titleResId: Int) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 28.dp, top = 0.dp, end = 12.dp, bottom = 2.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(titleResId),
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    /**
     * Draws one tappable card. Padding comes before border and clip, so the margins stay outside
     * the outline. clickable comes after clip, so its ripple stays inside the rounded 6dp shape
     * and a tap anywhere on the card reports func to clickCallback.
     */
    @Composable
    private fun ItemLayout(func: FunctionItem, index: Int, clickCallback: (FunctionItem) -> Unit = {}) {
        // Even indexes sit in the left column: the wide outer margin on the start side, the narrow
        // gutter on the end; odd indexes mirror this.
        val start = if (index % 2 == 0) 20.dp else 8.dp
        // Because both columns have the same width, cards show 20dp at each screen edge and 8dp +
        // 8dp = 16dp between the two columns.
        val end = if (index % 2 == 0) 8.dp else 20.dp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = start, top = 12.dp, end = end, bottom = 0.dp)
                .border(1.dp, Color(0xFFF0F1F4), RoundedCornerShape(6.dp))
                .clip(RoundedCornerShape(6.dp))
                .clickable { clickCallback(func) },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // func.iconResId must name a drawable that painterResource can load.
            // contentDescription is null, so the 26dp icon is treated as decorative and
            // accessibility reads the name below it.
            Image(
                painter = painterResource(id = func.iconResId),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 11.dp)
                    .size(26.dp)
            )
            // Uses the header's 0x222222 color at alpha 0xA6 (about 65% opacity), so card names
            // read lighter than group titles.
            Text(
                text = func.name,
                modifier = Modifier.padding(top = 5.dp, bottom = 10.dp),
                color = Color(0xA6222222),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Sets LocalIndication to NoIndication.instance, but ContentWidget provides its own ripple
     * around the grid, so the cards still show the themed ripple.
     */
    @Composable
    fun Preview() {
        // viewModel() needs a ViewModelStoreOwner in the composition, such as the hosting
        // activity. The resulting MainViewModel is then provided as LocalViewModel for
        // ContentWidget.
        viewModel<MainViewModel>().apply {
            CompositionLocalProvider(MMMainActivity.LocalViewModel provides this,
                LocalIndication provides NoIndication.instance) {
                ContentWidget()
            }
        }
    }
}
