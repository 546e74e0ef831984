package com.jalritec.module_wifi_manager

/**
 * UNKNOWN covers any state not mapped to the values above.
 */
enum class State {
    /* WIFI 开启的过程中 */
    ENABLING,

    /* WIFI 开启 */
    ENABLED,

    /* WIFI 关闭的过程中 */
    DISABLING,

    /* WIFI 关闭 */
    DISABLED,

    /* WIFI 连接成功 */
    CONNECTED,

    /* WIFI 未连接 */
    UNCONNECTED,

    UNKNOWN
}
