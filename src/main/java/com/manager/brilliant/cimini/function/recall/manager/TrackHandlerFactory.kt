/*
 * Creates a new Handler on the main looper, so its messages are handled on the main thread.
 */
package com.manager.brilliant.cimini.function.recall.manager

import android.os.Handler
import android.os.Looper

internal object TrackHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
