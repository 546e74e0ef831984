package com.manager.brilliant.cimini.function.notification

/**
 * State shared with AppTimer's loop: when set, the next pass posts no reminder.
 */
object TimerState {
    @JvmField
    var skipOnce = false
}
