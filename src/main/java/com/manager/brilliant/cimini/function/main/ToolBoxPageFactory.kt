/*
 * Factory lambda that builds a new BoosterPage on each call.
 */
package com.manager.brilliant.cimini.function.main

import com.manager.brilliant.cimini.function.main.booster.BoosterPage

val ToolBoxPageFactory: (() -> BoosterPage) = {
    BoosterPage()
}
