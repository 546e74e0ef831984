package appstate

import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide parameters by name, such as the channel ("key_channel") set at start.
 */
object GlobalParams {
    @JvmField
    val values = ConcurrentHashMap<String, Any>()
}
