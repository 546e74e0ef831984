/*
 * Names two kinds of user action, Click and Cancel, with no data attached.
 */
package com.manager.brilliant.cimini.function.notification.bean

enum class ClickType {
    Click,
    Cancel,
}
