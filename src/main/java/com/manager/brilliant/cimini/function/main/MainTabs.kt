package com.manager.brilliant.cimini.function.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.main.booster.BoosterPage
import module.function.FunctionItem

/**
 * The home screen's two tabs: 0 the home cards, 1 the toolbox (BoosterPage); a bottom bar
 * switches between them and the "tab_index" extra of the start intent picks the first one.
 */
@Composable
internal fun MainTabs(tabIndex: MutableIntState, home: @Composable () -> Unit, onToolClick: (FunctionItem) -> Unit) {
    val toolBox = remember { ToolBoxPageFactory() }
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            if (tabIndex.intValue == 1) {
                toolBox.ContentWidget(clickCallback = onToolClick)
            } else {
                home()
            }
        }
        Row(modifier = Modifier.fillMaxWidth().navigationBarsPadding().height(56.dp)) {
            listOf(R.string.tab_home, R.string.tab_toolbox).forEachIndexed { index, title ->
                Box(
                    modifier = Modifier.weight(1f).height(56.dp).clickable { tabIndex.intValue = index },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(title),
                        style = TextStyle(
                            color = if (tabIndex.intValue == index) Color(0xFF2F7BFF) else Color(0xFF999999),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                }
            }
        }
    }
}
