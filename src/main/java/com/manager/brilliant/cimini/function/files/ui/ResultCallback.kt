package com.manager.brilliant.cimini.function.files.ui

import java.io.Serializable

/** Row callbacks of the file lists: a check toggle ([onResult]) and a tap on a row ([onIndexedResult]). */
interface ResultCallback {
    fun onResult(result: Serializable)

    fun onIndexedResult(index: Int, result: Serializable)
}
