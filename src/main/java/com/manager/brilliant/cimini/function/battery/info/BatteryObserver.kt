/*
 * Holds a lazily built main-looper Handler and the CarryResult values that flag added records.
 */
package com.manager.brilliant.cimini.function.battery.info

import android.os.Handler
import android.os.Looper

class BatteryObserver {
    class CallbackHandler {
        val mHandler by lazy { Handler(Looper.getMainLooper()) }
    }

    class CarryControl {
        enum class CarryResult {
            UPDATE,
            ADD,
            NOTHING,
        }
    }
}
