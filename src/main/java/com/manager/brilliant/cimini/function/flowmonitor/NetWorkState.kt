/*
 * Three connection kinds: Wi-Fi, cellular, or no connection at all.
 */
package com.manager.brilliant.cimini.function.flowmonitor

enum class NetWorkState {
    WIFI,
    CELLULAR,
    NONE
}
