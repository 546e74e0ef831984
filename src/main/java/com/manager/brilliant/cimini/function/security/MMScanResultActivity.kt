/*
 * Shows the devices passed in the "data" extra as a list, headed by one row that describes this
 * device. The window is laid out full screen behind a transparent status bar before the lazily
 * inflated layout is set as content. Without the extra, the list gets no adapter and the count
 * title keeps its layout text. The title bar, the back handling and the page-show event still run.
 */
package com.manager.brilliant.cimini.function.security

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity
import com.manager.brilliant.cimini.function.security.scan.DeviceBean

import t3.AppLocator
import app.binding.RecyclerTitleBinding
import app.tracker.CollectionsHelper

@StabilityInferred(parameters = 0)
class MMScanResultActivity : BaseAppCompatActivity(), View.OnClickListener {
    var devices: ArrayList<DeviceBean> = ArrayList()
    val adapter = DeviceAdapter()

    val binding: RecyclerTitleBinding by lazy {
        RecyclerTitleBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }

        setContentView(binding.root)

        val fromScanner = intent.hasExtra("data") &&
                intent.getParcelableArrayListExtra<DeviceBean>("data") != null

        if (fromScanner) {
            devices = intent.getParcelableArrayListExtra("data")!!
            binding.innerRecycler.adapter = adapter
            adapter.items.clear()
            AppLocator.getApp()
            val lastNetworkAddress = com.bumptech.glide.d.v()
            val lastLocalAddress = CollectionsHelper.getLocalIpAddress()
            // This device's row comes first. It is built from Build.MANUFACTURER and the two
            // address values read just above.
            adapter.items.add(
                DeviceBean(
                    lastNetworkAddress,
                    lastLocalAddress,
                    Build.MANUFACTURER,
                    1,
                    resources.getString(R.string.va),
                    0
                )
            )
            adapter.items.addAll(devices)
            adapter.notifyDataSetChanged()
            // The title counts only the devices that were passed in. With 3 in the extra, the list
            // shows 4 rows but the title reads 3.
            binding.viewTitle.text = devices.size.toString()
        }

        binding.mainTitleView.setTitle(R.string.fi)
        binding.mainTitleView.setBackClick { onBackPressed() }

        kotlin.reflect.full.a_2.S("event_devices_view_page_show")
    }

    override fun onClick(v: View?) {
    }

}
