/*
 * Vibrates once for the given milliseconds: a one-shot VibrationEffect at default amplitude on API
 * 26 and later, and the older duration-only call before that.
 */
package com.velnozo.applock

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

fun PasswordActivity.startVibrate(milliseconds: Long) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(milliseconds)
    }
}
