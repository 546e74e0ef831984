package com.manager.brilliant.cimini.function.battery.info

import com.manager.brilliant.cimini.function.battery.info.BatteryObserver.CarryControl.CarryResult
import java.util.LinkedList

/**
 * Carry state of [BatteryInfoRepository]: the per-second currents waiting to be folded into a
 * minute record (a), the minute averages waiting to be folded into an hour record (b), and the
 * result of the last minute and hour fold (d_3, e).
 */
class CarryBuffers {
    val a = LinkedList<Double>()
    val b = LinkedList<Double>()
    var d_3 = CarryResult.NOTHING
    var e = CarryResult.NOTHING
}
