package com.manager.brilliant.cimini.function.track

import android.content.Context
import android.content.SharedPreferences

class TrackerConfigInnerSp(private val config: TrackerConfig) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        // Opens the private "firebase_tracker" preferences through the given config's application
        // on each call.
        return config.application.getSharedPreferences("firebase_tracker", Context.MODE_PRIVATE)
    }
}
