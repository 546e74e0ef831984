/*
 * Supplies the function objects that MMMainActivity's Compose screens pass around: a lazy-grid
 * builder that draws one tappable card per photo-manager item, restart lambdas that call a
 * composable again when its scope is invalidated, a disposable effect that attaches a lifecycle
 * observer for the view model, and mappers from storage usage to a progress color. Each restart
 * class stores the caller's changed flags and passes them on with the lowest bit set through
 * updateChangedFlags. The two progress-color lambdas read their MutableState on every call, so
 * each call sees the current disk or RAM value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.manager.brilliant.cimini.function.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.StorageUsage
import com.manager.brilliant.cimini.function.main.PhotoManagerClickLambda as PhotoManagerClick
import com.manager.brilliant.cimini.function.main.PhotoManagerItemsKeyLambda as PhotoManagerKeyFn
import com.manager.brilliant.cimini.function.main.PhotoManagerKeyLambda as PhotoManagerKeyInstance
import com.manager.brilliant.cimini.function.main.PhotoManagerItemsTypeLambda as PhotoManagerTypeFn
import com.manager.brilliant.cimini.function.main.PhotoManagerItemsEmptyLambda as PhotoManagerTypeInstance

/**
 * Builds the grid content from itemsDelegate at the moment the grid scope runs. itemRadio is the
 * card's width-to-height ratio, and activity is handed to each card's click lambda.
 */
private class PhotoManager2(
    private val itemsDelegate: State<List<PhotoManagerItem>>,
    private val itemRadio: Float,
    private val activity: MMMainActivity,
) : (LazyGridScope) -> Unit {

    override fun invoke(p1: LazyGridScope) {
        // The list is read once and captured by the key, content type and item content.
        val currentItems = itemsDelegate.value
        p1.items(
            count = currentItems.size,
            key = if (PhotoManagerKeyInstance != null) PhotoManagerKeyFn(
                PhotoManagerKeyInstance, currentItems
            ) else null,
            contentType = PhotoManagerTypeFn(PhotoManagerTypeInstance, currentItems)
        ) { i ->
            val g = currentItems[i]

            // aspectRatio derives the height from the full width. With itemRadio 0.8 and a 160dp
            // column, the card is 200dp tall. The tint is the item's btnColor at 10% alpha.
            // clickable comes before padding, so the 16dp inset area also responds to taps.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(itemRadio)
                    .background(Color(g.btnColor.toULong()).copy(0.1f), RoundedCornerShape(24.dp))
                    .clickable(onClick = PhotoManagerClick(activity, g))
                    .padding(16.dp),
            ) {
                Image(
                    painter = painterResource(g.icResId),
                    contentDescription = null
                )

                Text(
                    text = stringResource(g.nameResId),
                    modifier = Modifier
                        .align(BiasAlignment(-1f, -0.08333331f)),
                    style = TextStyle(
                        color = Colors.BlackAlpha80,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )

                // Bottom action bar, 36dp tall, filled with the full-opacity btnColor so it stands
                // out against the tinted card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            Color(g.btnColor.toULong()),
                            RoundedCornerShape(20.dp)
                        ),
                ) {
                    Text(
                        text = stringResource(R.string.k0),
                        modifier = Modifier.align(Alignment.Center),
                        style = TextStyle(
                            color = Color(0xEAFFFFFF),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
        }
    }
}

/**
 * Restart lambda that re-runs activity.PhotoManager with the stored flags. The incoming Int is
 * ignored.
 */
private class PhotoManager3(
    private val activity: MMMainActivity,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        activity.PhotoManager(p1, updateChangedFlags(changed or 1))
    }
}

private class PreviewCleaner1(
    private val activity: MMMainActivity,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val flags = updateChangedFlags(changed or 1)
        // Restart group that schedules itself again on recomposition.
        val composer = p1.startRestartGroup(-1676877819)
        if (isTraceInProgress()) {
            traceEventStart(
                -1676877819, flags, -1,
                "com.manager.brilliant.cimini.function.main.MMMainActivity.PreviewCleaner (MMMainActivity.kt:560)"
            )
        }
        // The preview renders the activity's main scaffold and passes 8 as its changed flags.
        activity.MainScaffold(composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when the group cannot be restarted. Otherwise a new
        // PreviewCleaner1 carrying the computed flags becomes the scope's restart lambda.
        composer.endRestartGroup()?.updateScope(PreviewCleaner1(activity, flags))
    }
}

/**
 * Body of a DisposableEffect that registers a LifecycleResumeObserver for vm on owner's lifecycle.
 */
private class RemoveJunk1(
    private val owner: LifecycleOwner,
    private val vm: MainViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleResumeObserver(vm, 0)
        owner.lifecycle.addObserver(observer)
        // The returned result is built from the same owner and observer. Compose runs it when the
        // effect leaves composition or its keys change.
        return LifecycleObserverDisposer(owner, observer, 0)
    }
}

private class RemoveJunk3(
    private val activity: MMMainActivity,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        activity.RemoveJunk(p1, updateChangedFlags(changed or 1))
    }
}

/**
 * Maps useProgressIn100 to one of three colors by threshold. A value of 29 gets the first color,
 * 45 the second, and 60 or higher the third.
 */
private object RemoveJunkParseColor1 : (StorageUsage) -> Color {

    override fun invoke(usage: StorageUsage): Color {
        val progress = usage.useProgressIn100
        return if (progress < 30) {
            Color(0xFF37F291)
        } else if (progress < 60) {
            Color(0xFFFFA163)
        } else {
            Color(0xFFFF6563)
        }
    }
}

/**
 * Calls parseColor on the current disk value each time it is invoked. The state is read here
 * rather than captured, so a snapshot-observing caller tracks the read.
 */
private class RemoveJunkDiskProgressColor21(
    private val parseColor: (StorageUsage) -> Color,
    private val disk: MutableState<StorageUsage>,
) : () -> Color {

    override fun invoke(): Color {
        return parseColor(disk.value)
    }
}

/**
 * Same pattern as the disk color, applied to the RAM usage state.
 */
private class RemoveJunkRamProgressColor21(
    private val parseColor: (StorageUsage) -> Color,
    private val ram: MutableState<StorageUsage>,
) : () -> Color {

    override fun invoke(): Color {
        return parseColor(ram.value)
    }
}
