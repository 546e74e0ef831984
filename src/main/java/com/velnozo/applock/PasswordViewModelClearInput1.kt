/*
 * Waits 300 ms, then empties all four digit fields.
 */
package com.velnozo.applock

import kotlinx.coroutines.delay

suspend fun PasswordViewModel.clearInput() {
    delay(300)
    digit1.value = ""
    digit2.value = ""
    digit3.value = ""
    digit4.value = ""
}
