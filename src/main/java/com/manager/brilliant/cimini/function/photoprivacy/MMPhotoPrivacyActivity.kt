/*
 * Shows a selectable grid of photos grouped under month labels and a delete button that acts on
 * the selection. All selection state is one set of file paths in the view model's `selectedPaths`,
 * and every toggle replaces that set with a new one. The title bar selects or clears every photo,
 * each month header does the same for its own group, and each thumbnail toggles only itself.
 * `mediaByMonth` and `selectedPaths` are read during composition, so each change redraws the
 * counts, check icons and button state. Back presses from the system and from the title bar both
 * go through `showBackDialog`.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.velnozo.applock.utils.FitSystemWindowSpace
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.dialog.BottomDialog
import com.manager.brilliant.cimini.function.files.core.models.Medium
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.compose.clickAlpha
import kotlin.reflect.full.a_2

class MMPhotoPrivacyActivity : BaseTaskActivity() {

    /**
     * Holds the data every composable here reads: `mediaByMonth` maps a month label to its media,
     * and `selectedPaths` holds the chosen paths. It is created together with the activity, so
     * each activity instance has its own.
     */
    val viewModel: PhotoPrivacyViewModel = PhotoPrivacyViewModel()
    var dialogManager: BottomDialog? = null

    override fun getFunctionType(): FunctionType = FunctionType.PHOTO_PRIVACY
    /**
     * The function type is fixed by `getFunctionType`, so any type passed in here is ignored.
     */
    override fun setFunctionType(type: FunctionType) {
    }

    /**
     * The system back key does not close the page directly; it opens the same dialog as the title
     * bar's back icon.
     */
    override fun onBackPressed() {
        showBackDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent status bar with a fullscreen layout lets the gradient draw behind the
        // status bar. The light-status-bar flag keeps the status icons dark on the light
        // background.
        window?.apply {
            statusBarColor = android.graphics.Color.TRANSPARENT
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
        }
        setContent { MainContent() }
        a_2.T("event_file_page_show", "file_type", FunctionType.PHOTO_PRIVACY.trackSource)
        // Once the view model reports no media left, the bottom dialog offers the way back home;
        // null and false both keep the page as it is.
        val bottomDialogListener = OnCreateBottomDialogListener(this)
        // The activity is the lifecycle owner, so updates arrive only while the page is active and
        // stop after it is destroyed.
        viewModel.emptyState.observe(this@MMPhotoPrivacyActivity) { isEmpty ->
            bottomDialogListener(isEmpty == true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        a_2.T("event_file_page_close", "file_type", FunctionType.PHOTO_PRIVACY.trackSource)
        // Detaches the view model's photo observer from the repository's LiveData. After this, the
        // repository no longer holds a reference back to this page's view model.
        viewModel.mediaRepository.photosLiveData.removeObserver(viewModel.photoObserver)
    }

    @Composable
    fun MainContent() {
        Column(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFFEBE8FF),
                            Color(0xFFFFFFFF),
                        )
                    )
                )
                .fillMaxSize(),
        ) {
            // Takes up the status bar height, because the window now lays out behind it.
            FitSystemWindowSpace()
            CustomTitleBar(R.string.qw, back = { showBackDialog() })
            TopLayout(viewModel)
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Colors.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
            ) {
                // Each month entry produces one header item, followed by its photos in rows. Map
                // iteration order decides the order of the months on screen.
                viewModel.mediaByMonth.value.forEach { (date, items) ->
                    item {
                        // The callback gets the header's current all-selected flag. True removes
                        // that month's paths; false adds them. For a month of 5 photos with 2
                        // selected, the flag is false, so the set union adds the other 3 without
                        // duplicates.
                        ImageItemTitle(date) { isAllSelected ->
                            val paths = items.map { it.path }
                            viewModel.selectedPaths.value = if (isAllSelected) {
                                viewModel.selectedPaths.value - paths
                            } else {
                                viewModel.selectedPaths.value + paths
                            }
                        }
                    }
                    // three thumbnails per row
                    items(items.chunked(3)) { rowItems ->
                        Row(Modifier.padding(horizontal = 12.dp)) {
                            rowItems.forEach { media ->
                                ImageItem(
                                    medium = media
                                )
                            }
                        }
                    }
                }
            }
            // With an empty selection the button is drawn at 0.3 alpha and `clickAlpha` gets false
            // as its first argument. The delete handler is built around this activity.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                    .height(70.dp)
                    .alpha(if (viewModel.selectedPaths.value.isNotEmpty()) 1f else 0.3f)
                    .clickAlpha(viewModel.selectedPaths.value.isNotEmpty(), onClick = MainContentDeleteClick(this@MMPhotoPrivacyActivity))
            ) {
                // The 82dp background image is taller than its 70dp box, and 5dp of top padding
                // shifts it down. The purple 48dp bar below is drawn on top of it.
                Image(
                    painter = painterResource(R.drawable.a06),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(82.dp)
                        .padding(top = 5.dp),
                    contentScale = ContentScale.FillWidth
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp, end = 4.dp, top = 12.dp)
                        .height(48.dp)
                        .background(
                            color = Color(0xFF7062F2),
                            shape = RoundedCornerShape(24.dp)
                        )
                ) {
                    Text(
                        text = stringResource(R.string.rl),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }

    @Composable
    fun CustomTitleBar(
        titleRes: Int,
        back: () -> Unit = {}
    ) {
        // This value only picks the label. The click handler calls `isAllSelected()` again, so it
        // acts on the state at the moment of the tap.
        val isAllSelected = viewModel.isAllSelected()
        Box(
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(Color.Transparent)
        ) {
            Image(
                painter = painterResource(R.drawable.oc),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterStart)
                    .clickAlpha(alpha = 0.3f, onClick = { back() })
            )
            Text(
                text = stringResource(titleRes),
                color = Colors.Tint21,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                modifier = Modifier
                    .padding(start = 58.dp)
                    .align(Alignment.CenterStart)
            )
            Text(
                text = if (isAllSelected) {
                    stringResource(R.string.u4)
                } else {
                    stringResource(R.string.u2)
                },
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
                    .clickAlpha {
                        // If everything is selected, the tap clears the selection. Otherwise every
                        // month's media is flattened into one set of paths. This set replaces the
                        // old one, so paths no longer listed drop out.
                        viewModel.selectedPaths.value = if (viewModel.isAllSelected()) {
                            emptySet()
                        } else {
                            viewModel.mediaByMonth.value.values.flatten().map { it.path }.toSet()
                        }
                    },
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = Colors.BlackAlpha40,
            )
        }
    }

    @Composable
    fun TopLayout(viewModel: PhotoPrivacyViewModel) {
        Column(
            Modifier.fillMaxWidth(),
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The count is the size of the path set, so two media items with the same path
                // count once.
                Text(
                    "${viewModel.selectedPaths.value.size} ${stringResource(R.string.qx)}",
                    Modifier
                        .weight(1f),
                    fontSize = 18.sp,
                    color = Colors.BlackAlpha80,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.SansSerif
                )
            }
            Text(
                stringResource(R.string.v_),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp),
                fontSize = 14.sp,
                color = Colors.BlackAlpha50,
            )
        }
    }

    @Composable
    fun ImageItemTitle(
        date: String,
        selectAll: (Boolean) -> Unit
    ) {
        // The key check keeps the `!!` below from running on a month that is not in the map; such
        // a month shows as not selected. A month with an empty list counts as fully selected,
        // because `containsAll` of an empty list is true.
        val isAllSelected = if (viewModel.mediaByMonth.value.containsKey(date)) {
            viewModel.selectedPaths.value.containsAll(viewModel.mediaByMonth.value[date]!!.map { it.path })
        } else {
            false
        }
        Column(Modifier.fillMaxWidth()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    date,
                    Modifier.weight(1f),
                    fontSize = 14.sp,
                    color = Colors.BlackAlpha80,
                    fontWeight = FontWeight.Medium
                )
                // The label and the icon next to it both pass the same flag, so they always act
                // the same way.
                Text(
                    if (isAllSelected) {
                        stringResource(R.string.u4)
                    } else {
                        stringResource(R.string.u2)
                    },
                    Modifier
                        .clickAlpha {
                            selectAll(isAllSelected)
                        },
                    fontSize = 14.sp,
                    color = Colors.BlackAlpha50,
                )
                // The two icons reflect the all-selected flag worked out above, not a separate
                // state.
                Image(
                    painter = painterResource(id = if (isAllSelected) {
                        R.drawable.op
                    } else {
                        R.drawable.os
                    }),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .clickAlpha {
                            selectAll(isAllSelected)
                        }
                )
            }
        }
    }

    @Composable
    fun ImageItem(
        medium: Medium
    ) {
        Box(
            modifier = Modifier
                .width((LocalConfiguration.current.screenWidthDp.dp - 24.dp) / 3)
                .aspectRatio(1f)
                .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
                .clickable(onClick = {
                    val paths = viewModel.selectedPaths.value
                    viewModel.selectedPaths.value =
                        if (paths.contains(medium.path)) paths - medium.path else paths + medium.path
                })
        ) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = medium.path
                ),
                contentDescription = "image",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.Crop
            )
            // The selected icon is the same one the month header uses for a fully selected group.
            Image(
                painter = painterResource(
                    id = if (viewModel.selectedPaths.value.contains(medium.path)) {
                        R.drawable.op
                    } else {
                        R.drawable.oq
                    }
                ),
                contentDescription = "image",
                modifier = Modifier
                    .clickAlpha {
                        // Same toggle as the cell tap, applied from the corner check icon.
                        val paths = viewModel.selectedPaths.value
                        viewModel.selectedPaths.value =
                            if (paths.contains(medium.path)) paths - medium.path else paths + medium.path
                    }
                    .align(Alignment.TopEnd)
                    .padding(top = 3.dp, end = 3.dp)
            )
        }
    }
}
