package com.manager.brilliant.cimini.function.files.ui

import android.content.DialogInterface
import android.content.SharedPreferences

/**
 * Dismiss listener of the delete-confirm dialog: the first time it closes, records that the
 * countdown prompt has been seen ("had_prompt_delete"), so later dialogs skip the countdown.
 */
class DialogDismissListener(
    private val hadPrompt: Boolean,
    private val preferences: SharedPreferences,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!hadPrompt) {
            preferences.edit().putBoolean("had_prompt_delete", true).apply()
        }
    }
}
