/*
 * Holds a composable lambda that fills all available space with a white background and draws the
 * main manager page on top.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.manager.brilliant.cimini.function.theme.Colors

internal val ManagerPageLambda1: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize().background(Colors.White)
    ){
        // The page is the Box's only child, so the white fill shows wherever it leaves space
        // uncovered.
        MainManagerPage()
    }
}
