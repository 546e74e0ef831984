/*
 * Fills the activity's device list with between 2 and 55 entries and shows the first two. The
 * count comes from Random.nextInt(1, 55), 1 to 54, plus one because the range is inclusive; the
 * IPs come from data and macType is random from 1 to 3.
 */
package com.manager.brilliant.cimini.function.security

import android.view.View
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.security.scan.DeviceBean
import java.util.Collections
import kotlin.random.Random

internal fun MMSecurityActivity.scanStart(data: List<String>) {
    Collections.shuffle(data.toMutableList())
    val devices = mutableListOf<DeviceBean>()
    val count = Random.nextInt(1, 55)
    // Reads data[0] through data[count], so data must hold at least count plus one entries.
    for (index in 0..count) {
        devices.add(
            DeviceBean(
                getString(R.string.wf),
                data[index],
                getString(R.string.wf),
                Random.nextInt(1, 4),
                getString(R.string.wf),
                0
            )
        )
    }
    deviceList.clear()
    deviceList.addAll(devices)
    // With two or more devices both preview rows are shown, with one only the first.
    if (deviceList.isNotEmpty()) {
        if (deviceList.size >= 2) {
            binding.rowThree.visibility = View.VISIBLE
            binding.rowFour.visibility = View.VISIBLE
            MMSecurityActivity.bindDeviceItem(this, binding.tvDevice1, binding.ivDevice1, devices[0])
            MMSecurityActivity.bindDeviceItem(this, binding.tvDevice2, binding.ivDevice2, devices[1])
        } else {
            binding.rowThree.visibility = View.VISIBLE
            binding.rowFour.visibility = View.GONE
            MMSecurityActivity.bindDeviceItem(this, binding.tvDevice1, binding.ivDevice1, devices[0])
        }
    } else {
        binding.rowThree.visibility = View.GONE
        binding.rowFour.visibility = View.GONE
        binding.rowTwo.visibility = View.GONE
    }
    // The summary text shows the final deviceList size.
    binding.textTwo.text = String.format(getString(R.string.fu), deviceList.size)
}
