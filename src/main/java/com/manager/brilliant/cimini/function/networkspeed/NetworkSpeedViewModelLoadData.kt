package com.manager.brilliant.cimini.function.networkspeed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the functions the result page recommends (RecommendListLoader) off the main thread.
 */
fun NetworkSpeedViewModel.loadData(context: Context) {
    viewModelScope.launch(Dispatchers.IO) {
        RecommendListLoader(this@loadData, context).invoke(this)
    }
}
