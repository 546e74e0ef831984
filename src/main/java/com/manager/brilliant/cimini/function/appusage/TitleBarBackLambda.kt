/*
 * Calling it just runs the back-click callback given at construction.
 */
package com.manager.brilliant.cimini.function.appusage

//标题栏
class TitleBarBackLambda(private val onBackClickListener: () -> Unit) {
    operator fun invoke() {
        onBackClickListener()
    }
}
