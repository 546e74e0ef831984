package com.manager.brilliant.cimini.function.files.core.extensions

import android.content.Context
import com.manager.brilliant.cimini.function.files.core.helpers.AppPreferences

/** The file manager's settings for this context. */
val Context.config: AppPreferences
    get() = AppPreferences(applicationContext)
