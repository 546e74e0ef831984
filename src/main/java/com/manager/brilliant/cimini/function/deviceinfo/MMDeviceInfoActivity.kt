/*
 * Shows a device information screen: onCreate sets up a full-screen window, an optional top
 * banner, a title bar and a scan fragment. It then reads model, storage, screen, CPU, battery and
 * sensor data on an IO coroutine and posts them as one DeviceInfo to the view model's
 * infoLiveData. The view model's loaded flag is shared between onBackPressed and the ad callback
 * it starts, so a back press already in progress is ignored until that callback runs.
 */
package com.manager.brilliant.cimini.function.deviceinfo

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import t3.AppLocator
import common.AdTracker
import databinding.DeviceInfoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import helper.ActionConfigLookup
import power.PolicyManager
import ui.ViewUtils
import app.util.AppHelper
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader

class MMDeviceInfoActivity : BaseTaskActivity() {

    private val binding: DeviceInfoBinding by lazy {
        DeviceInfoBinding.inflate(layoutInflater)
    }

    private val viewModel: DeviceInfoViewModel by viewModels()

    override fun getFunctionType(): FunctionType {
        return FunctionType.DEVICE_INFO
    }

    override fun setFunctionType(type: FunctionType) {

    }

    /**
     * viewModel.loaded works as a re-entry guard. The first press sets it, turns loading off and
     * starts the standalone ad for the return_device_info_standalone placement. Later presses
     * return at once until the ad callback clears the flag, opens the main screen and finishes
     * this activity.
     */
    override fun onBackPressed() {
        if (viewModel.loaded) {
            return
        }
        viewModel.loaded = true
        viewModel.loadingLiveData.value = false
        println("lbe-sec onBackPressed ")
        AdTracker.trackAdChance(this, "return_device_info_standalone")
        AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance, this, "return_device_info_standalone") {
            viewModel.loaded = false
            println("lbe-sec remarkFun ")
            MMMainActivity.start(this, false)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.let {
                it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                it.statusBarColor = Color.parseColor("#33000000")
            }
            setContentView(binding.root)
            com.bumptech.glide.d.p(binding.topLayout)
            // The key resolved here is used both for the enabled check and for loading the banner,
            // so both steps refer to the same placement.
            val bannerKey = kotlin.jvm.internal.p_2.i0(this, "device_info_top_banner")
            if (!AppHelper.isAdEnabled(this, bannerKey)) {
                kotlin.reflect.full.a_2.P(binding.adBannerLayout)
            } else {
                kotlin.jvm.internal.p_2.T(this, binding.adBannerLayout, bannerKey) {
                    kotlin.reflect.full.a_2.P(binding.adBannerLayout)
                    kotlin.reflect.full.a_2.P(binding.adDivider)
                }
                kotlin.reflect.full.a_2.Q(binding.adBannerLayout)
            }
            binding.titleLayout.setTitle(R.string.s2)
            binding.titleLayout.setBackClick {
                finish()
            }
            // allowStateLoss lets the commit go ahead instead of throwing if the activity state
            // has already been saved. replace swaps out whatever fragment is in the R.id.iv
            // container.
            supportFragmentManager.commit(allowStateLoss = true) {
                setReorderingAllowed(true)
                replace(R.id.iv, MMDeviceInfoScanFragment::class.java, null, null)
            }
            // Running in viewModelScope ties this work to the view model rather than the activity,
            // so a configuration change does not cancel it. The blocking file reads and sleep
            // below stay off the main thread.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val model = Build.MODEL
                val version = Build.VERSION.RELEASE
                val ram = ActionConfigLookup.readExternalStorage()
                val rom = ActionConfigLookup.readInternalStorage()
                val application = AppLocator.getApp()
                val displayMetrics = application.resources.displayMetrics
                // True only for a finger touchscreen; stylus and no-touch configurations give
                // false.
                val  touchscreen = application.resources.configuration.touchscreen == Configuration.TOUCHSCREEN_FINGER
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                val density = displayMetrics.densityDpi
                // toInt truncates the density scale, so a scale of 2.75 is stored as 2.
                val android = displayMetrics.density.toInt()
                val screenInfo = ScreenInfo(width,height,density,android,touchscreen)
                val cpuMonitor = CpuUsageMonitor()
                // Only the second reading is kept, taken about 100 ms after the first. Any
                // exception from the monitor or the sleep yields 0f.
                val f = try {
                    cpuMonitor.getCpuUsage()
                    Thread.sleep(100)
                    cpuMonitor.getCpuUsage()

                } catch (e: Exception) {
                    e.printStackTrace()
                    0f
                }
                // Values above 100 are reported as 0 rather than kept, so 130f becomes 0f while
                // 100f stays 100f.
                val cpuUsageRate = if (f > 100) 0f else f
                val hardware = Build.HARDWARE
                var model2 = ""
                try {
                    // Lines are read until one starts with "model name" or the file ends. At end
                    // of file line is null, so model2 becomes "".
                    BufferedReader(FileReader("/proc/cpuinfo")).run {
                        var line: String?
                        do {
                            line = readLine()
                            if (line == null) break
                        } while (!line!!.startsWith("model name"))
                        // Takes the text after the first colon: "model name : ARMv8 Processor"
                        // gives "ARMv8 Processor". A matching line without a colon makes get(1)
                        // throw, which is caught and leaves model2 as "".
                        model2 = line?.split(":")?.get(1)?.trim() ?: ""
                        close()
                    }
                } catch (e: Exception) {
                    // 读取失败时处理器名称保持为空
                }
                val processorCount = Runtime.getRuntime().availableProcessors()
                // The sysfs value is read as text of at most 16 bytes and parsed as a Long, so
                // "1804800\n" trims to 1804800. An empty read gives -1, and a missing file or
                // non-numeric text gives -1 through the catch.
                val crrentHz = try {
                    val file = File("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq")
                    val fileInputStream = FileInputStream(file)
                    val bytes = ByteArray(16)
                    val readCount = fileInputStream.read(bytes)
                    fileInputStream.close()
                    if (readCount > 0) {
                        String(
                            bytes,
                            0,
                            readCount,
                            Charsets.UTF_8
                        ).trim().toLong()
                    } else {
                        -1L
                    }
                } catch (e: Exception) {
                    -1L
                }
                val bit = kotlin.random.Random.nextInt(0, 6)

                val cpuInfo = CpuInfo(hardware,model2,processorCount,crrentHz,bit,cpuUsageRate)
                //电池的信息
                val application1 = AppLocator.getApp()
                // registerReceiver with a null receiver returns the last sticky battery intent
                // without registering anything. Each field queries it again, and a null intent
                // falls back to -1.
                val health = application1.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                    ?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) ?: -1
                val currentCapacity = application1.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                    ?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val totalCapacity = application1.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                    ?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
                val voltage = application1.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                    ?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) ?: -1
                // The extra is in tenths of a degree Celsius, so 312 becomes 31.2f. A missing
                // value gives -1 / 10.0f = -0.1f.
                val temperature = (application1.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                    ?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: -1) / 10.0f
                val isCharging = PolicyManager.isCharging(application1)
                val unsupported = PolicyManager.isCharging(application1)

                // A missing technology extra or a null intent gives an empty string.
                val type = application1.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                    ?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: ""
                val batteryInfo = BatteryInfo(
                    health,
                    currentCapacity,
                    totalCapacity,
                    voltage,
                    temperature,
                    isCharging,
                    unsupported,
                    type
                )

                // The sensor list is fetched once with TYPE_ALL, and each support check below
                // searches that same list for one sensor type.
                val sensorService = AppLocator.getApp().getSystemService(SENSOR_SERVICE) as SensorManager

                 // 获取设备的传感器列表
                val deviceSensors = sensorService.getSensorList(Sensor.TYPE_ALL)

                val accelerometerSensor = ViewUtils.isSensorSupported(Sensor.TYPE_ACCELEROMETER,deviceSensors)
                val magneticFieldSensor = ViewUtils.isSensorSupported(Sensor.TYPE_MAGNETIC_FIELD,deviceSensors)
                val orientationSensor = ViewUtils.isSensorSupported(Sensor.TYPE_ORIENTATION,deviceSensors)
                val gyroscopeSensor = ViewUtils.isSensorSupported(Sensor.TYPE_GYROSCOPE,deviceSensors)
                val lightSensor = ViewUtils.isSensorSupported(Sensor.TYPE_LIGHT,deviceSensors)
                val proximitySensor = ViewUtils.isSensorSupported(Sensor.TYPE_PROXIMITY,deviceSensors)
                val temperatureSensor = ViewUtils.isSensorSupported(Sensor.TYPE_AMBIENT_TEMPERATURE,deviceSensors)
                val sensorInfo = SensorsInfo(accelerometerSensor,magneticFieldSensor,orientationSensor,gyroscopeSensor,lightSensor,proximitySensor,temperatureSensor)
                val info =
                    DeviceInfo(model, version, ram, rom, screenInfo, cpuInfo, sensorInfo, batteryInfo)
                // postValue is used because this code runs on an IO thread. Observers receive the
                // value later on the main thread.
                viewModel.infoLiveData.postValue(info)
            }
            kotlin.reflect.full.a_2.S("event_device_scan_page_show")
    }
}
