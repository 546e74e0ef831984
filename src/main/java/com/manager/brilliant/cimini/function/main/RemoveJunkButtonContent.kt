/*
 * Renders the activity's RemoveJunkButton composable from a plain activity reference.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.Composable

@Composable
fun RemoveJunkButtonContent(activity: MMMainActivity) {
    activity.RemoveJunkButton()
}
