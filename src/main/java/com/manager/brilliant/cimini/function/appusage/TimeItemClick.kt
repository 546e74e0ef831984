package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.MutableLongState

class TimeItemClick(private val time: Int, private val lastClickTime: MutableLongState,private val click:(Int) -> Unit,private val index:Int) : () -> Unit {

    // Ignores clicks that arrive within `time` ms of the last handled one
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Written as a subtraction so the starting value of lastClickTime, e.g. 0, lets the first
        // click through; with time 500 and a last click at 1000, clicks before 1500 are dropped.
        if (currentTime-time>= lastClickTime.longValue){
            click.invoke(index)
            lastClickTime.longValue = currentTime
        }
    }

}
