/*
 * Composes the main screen by running MainScaffold with the activity as its receiver.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.Composable

@Composable
fun MMMainActivityContent(activity: MMMainActivity) = with(activity) {
    MainScaffold()
}
