/*
 * Draws a search panel pinned to the top of the surrounding ConstraintLayout, with a rounded
 * search field above a nine-patch backed results area. The field shows and edits
 * viewModel.searchQuery, and the results area reads viewModel.searchResults. Typing goes to
 * SearchQueryChanged and the clear icon goes to ClearSearchQuery. Any change the view model makes
 * to the query or the results recomposes this panel. The caller passes in a FocusRequester, which
 * lets outside code such as requestFocus move keyboard focus into the field.
 */
package com.velnozo.applock.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.compose.drawNinePathDrawable

/* compiled from: DetailPage.kt */
@Composable
internal fun ConstraintLayoutScope.DropdownMenuConstraintLayout2(
    viewModel: LockDetailListViewModel,
    focusRequester: FocusRequester
) {
    // Creates the single constraint reference this panel needs.
    val (reference) = createRefs()
    Column(
        modifier = Modifier
            .constrainAs(reference) {
                // Only the top edge is constrained, so the panel's height comes from its content:
                // the 36dp bar plus either the fixed 140dp empty panel or the 115 to 300dp results
                // list.
                top.linkTo(parent.top)
            }
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Search bar
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(36.dp)
                .border(1.dp, Color(0xFF8191D9), RoundedCornerShape(18.dp))
                .background(Color(0xFFF9F9F9), RoundedCornerShape(18.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading icon keeps its intrinsic size, so the weighted Box gets whatever width
            // is left.
            Image(
                painter = painterResource(R.drawable.rc),
                contentDescription = "",
                modifier = Modifier.padding(start = 8.dp, top = 2.dp)
            )
            // weight(1f) gives this Box the remaining row width, and the Box stacks the text field
            // under either the hint or the clear icon.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // The field is controlled, so it always shows viewModel.searchQuery.value. Typed
                // text appears only if the onValueChange path writes it back to searchQuery. The
                // 40dp end padding keeps text out from under the clear icon, which is overlaid at
                // CenterEnd.
                BasicTextField(
                    value = viewModel.searchQuery.value,
                    onValueChange = { SearchQueryChanged(viewModel)(it) },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth()
                        .padding(start = 4.dp, top = 0.dp, end = 40.dp),
                    enabled = true,
                    textStyle = TextStyle(
                        color = Colors.Tint21,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.sp,
                        textAlign = TextAlign.Start,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both
                        )
                    ),
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Search
                    ),
                    singleLine = true,
                    cursorBrush = Brush.verticalGradient(
                        0f to Colors.white70,
                        0.1f to Colors.white70,
                        0.101f to Colors.white70,
                        0.9f to Colors.white70,
                        0.901f to Colors.white70,
                        1.0f to Colors.white70
                    )
                )
                // Exactly one overlay is shown at a time: the hint when the query is empty,
                // otherwise the clear icon.
                if (viewModel.searchQuery.value.isEmpty()) {
                    // Placeholder hint
                    Text(
                        text = stringResource(R.string.am),
                        modifier = Modifier
                            .padding(start = 4.dp, top = 0.dp)
                            .align(Alignment.CenterStart),
                        color = Color(0xFF817F7F),
                        fontSize = 14.sp
                    )
                } else {
                    // Clear button
                    Image(
                        painter = painterResource(R.drawable.p3),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 12.dp)
                            .clickable { ClearSearchQuery(viewModel)() }
                    )
                }
            }
        }
        // This branch depends only on the results list and not on the query, so the empty panel
        // also appears while the query is still blank.
        if (viewModel.searchResults.isEmpty()) {
            // A fixed 140dp height keeps the empty state the same size whatever its content.
            Column(
                modifier = Modifier
                    .padding(top = 0.dp)
                    .fillMaxWidth()
                    .height(140.dp)
                    .drawNinePathDrawable(R.drawable.lh),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image is given a fixed 52 by 45dp size, so it does not depend on the
                // drawable's own dimensions.
                Image(
                    painter = painterResource(R.drawable.se),
                    contentDescription = "",
                    modifier = Modifier
                        .width(52.dp)
                        .height(45.dp)
                )
                // The message sits 4dp below the image, and both are centred in the panel.
                Text(
                    text = stringResource(R.string.al),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color(0xFF817F7F),
                    fontSize = 14.sp
                )
            }
        } else {
            // The nine-patch is drawn before the inner padding, so it fills the full 115 to 300dp
            // box. verticalScroll comes last, so scrolling happens inside the padded area. Rows
            // that add up to more than 300dp scroll instead of growing the panel.
            Column(
                modifier = Modifier
                    .padding(top = 0.dp)
                    .fillMaxWidth()
                    .heightIn(115.dp, 300.dp)
                    .drawNinePathDrawable(R.drawable.lh)
                    .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 26.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // isLastItem is true only for the final index. For example, with 3 results only
                // index 2 gets true, and with a single result index 0 does.
                viewModel.searchResults.forEachIndexed { index, item ->
                    val isLastItem = index == viewModel.searchResults.size - 1
                    // Each row is passed LockPosition.SEARCH_LOCK, a transparent colour, a light
                    // grey colour and the last-row flag.
                    AppItem(
                        LockPosition.SEARCH_LOCK,
                        item,
                        viewModel,
                        Color.Transparent,
                        Color(0xFFE4E4E4),
                        isLastItem
                    )
                }
            }
        }
    }
}
