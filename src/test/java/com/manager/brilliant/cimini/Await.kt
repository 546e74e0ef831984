package com.manager.brilliant.cimini

import android.os.Looper
import org.robolectric.Shadows.shadowOf

// For what the app does on threads of its own (requests to the local servers, scans): idles the
// main looper until [done] holds, for at most about [seconds].
fun awaitUntil(seconds: Int = 5, done: () -> Boolean) {
    repeat(seconds * 40) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("not within $seconds s")
}
