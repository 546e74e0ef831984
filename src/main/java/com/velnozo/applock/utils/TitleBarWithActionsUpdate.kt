/*
 * Stores all six TitleBar arguments at construction, in the order TitleBar takes them: title,
 * showBack, white style, right resource, right-click and back callbacks; invoke replays them.
 */
package com.velnozo.applock.utils

import androidx.compose.runtime.Composable

// Re-runs the full TitleBar with the captured arguments
internal class TitleBarWithActionsUpdate(private val titleResId:Int, private val showBack: Boolean, private val isWhiteStyle: Boolean, private val rightRes:Int, private val onRightClick: ()->Unit, private val onBackClickListener:()->Unit) {
            @Composable
            operator fun invoke() {
                TitleBar(titleResId, showBack, isWhiteStyle, rightRes, onRightClick, onBackClickListener)
            }
        }
