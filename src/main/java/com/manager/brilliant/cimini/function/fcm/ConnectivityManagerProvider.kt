/*
 * Gives callers a function object that returns the system connectivity service, looked up on each
 * call from the application that AppLocator returns.
 */
package com.manager.brilliant.cimini.function.fcm

import android.content.Context
import android.net.ConnectivityManager
import t3.AppLocator

/**
 * Supplies the system [ConnectivityManager].
 */
internal object ConnectivityManagerProvider : () -> ConnectivityManager {

    override fun invoke(): ConnectivityManager {
        return AppLocator.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

}
