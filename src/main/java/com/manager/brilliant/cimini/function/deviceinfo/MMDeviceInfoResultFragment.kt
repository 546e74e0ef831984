/*
 * Shows a device-information result screen built from snapshots held in a view model shared with
 * the host activity. When the view is created it reports a result-page show event to the host,
 * then observes the view model. On each emitted snapshot it rewrites the text views and progress
 * bars for the device, CPU, screen, battery, sensors, RAM and storage, with each section in its
 * own run block. A companion helper formats battery temperature in the user's chosen unit and is
 * used by both the CPU usage line and the battery section.
 */
package com.manager.brilliant.cimini.function.deviceinfo

import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import databinding.DeviceInfoResultBinding
import util.ContextHolder
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseFragment
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureSettings
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureType
import java.math.RoundingMode

class MMDeviceInfoResultFragment : BaseFragment() {

    /**
     * Inflated once per fragment instance on first access, so every call to onCreateView returns
     * this same root view.
     */
    private val binding by lazy {
        DeviceInfoResultBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the host activity, so this fragment reads the snapshot that the activity's view
     * model holds rather than creating its own.
     */
    private val viewModel by activityViewModels<DeviceInfoViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /**
     * The tracking call runs only when the host is MMDeviceInfoActivity; under any other host it
     * is skipped without error.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MMDeviceInfoActivity)?.also { activity ->
            activity.trackScanResultPageShow(FunctionType.DEVICE_INFO.trackSource)
        }
        // Tied to the view lifecycle, so updates stop once the view is destroyed; each new
        // snapshot overwrites every field below, so nothing from an earlier snapshot remains on
        // screen.
        viewModel.infoLiveData.observe(viewLifecycleOwner) {
            val osVersion = resources.getString(R.string.a9, it.deviceVersion)
            binding.tvDeviceModel.text = it.deviceModel
            binding.tvOsVersion.text = osVersion
            run {
                // toInt drops any fraction, so a rate of 37.9 shows as 37, and the same whole
                // number drives the CPU progress bar.
                val cpuUsage = it.cpuInfo.usageRate.toInt()
                val temperature = formatTemperature(it.batteryInfo)
                // The usage text combines the truncated usage with the battery temperature, so
                // this line follows the same unit setting as the battery section.
                val cpuUsageOfTemperature = resources.getString(R.string.ef, cpuUsage.toString(), temperature)
                val freq = resources.getString(R.string.ed, it.cpuInfo.frequency / 1000)
                // An empty model string is replaced by a resource string, so the model view is
                // never blank.
                val model = it.cpuInfo.model.ifEmpty { getString(R.string.mt) }
                binding.tvCpuHardware.text = it.cpuInfo.hardware
                binding.tvCpuModel.text = model
                binding.tvCpuCores.text = it.cpuInfo.cores.toString()
                binding.tvCpuFrequency.text = freq
                binding.tvCpuUsage.text = cpuUsageOfTemperature
                binding.cpuProgress.progress = cpuUsage
            }
            run {
                val info = it.screenInfo
                // Width and height are joined as given, for example 1080 and 2400 give "1080 x
                // 2400".
                val screenResolution = "${info.screenWidth} x ${info.screenHeight}"
                val touch = if (info.multipleTouchSupport) R.string.ux else R.string.na
                val density = resources.getString(R.string.t2, info.screenDensity)
                binding.tvScreenResolution.text = screenResolution
                binding.tvScreenDensity.text = density
                binding.tvMultiTouch.setText(touch)
            }
            run {
                val info = it.batteryInfo
                // Codes not listed here, including any newer health constants, fall back to the
                // same string as BATTERY_HEALTH_UNKNOWN.
                val health = when (info.batteryHealth) {
                    BatteryManager.BATTERY_HEALTH_COLD -> ContextHolder.get().getString(R.string.b7)
                    BatteryManager.BATTERY_HEALTH_DEAD -> ContextHolder.get().getString(R.string.b8)
                    BatteryManager.BATTERY_HEALTH_GOOD -> ContextHolder.get().getString(R.string.b9)
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> ContextHolder.get().getString(R.string.ba)
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> ContextHolder.get().getString(R.string.b_)
                    BatteryManager.BATTERY_HEALTH_UNKNOWN -> ContextHolder.get().getString(R.string.bc)
                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> ContextHolder.get().getString(R.string.bd)
                    else -> ContextHolder.get().getString(R.string.bc)
                }
                val current = resources.getString(R.string.jl, info.batteryCurrentCapacity)
                val total = resources.getString(R.string.jl, info.batteryTotalCapacity)
                val voltage = resources.getString(R.string.bm, info.batteryVoltage)
                val temperature = formatTemperature(info)
                // The same resource is shown for a true present flag and a true charging flag,
                // while each false case has its own resource.
                val present = if (info.batteryStatus) R.string.ci else R.string.g0
                val charging = if (info.batteryCharging) R.string.ci else R.string.n9
                binding.tvBatteryHealth.text = health
                binding.tvBatteryCurrentCapacity.text = current
                binding.tvBatteryTotalCapacity.text = total
                binding.tvBatteryVoltage.text = voltage
                binding.tvBatteryTemperature.text = temperature
                binding.tvBatteryPresent.setText(present)
                binding.tvBatteryCharging.setText(charging)
                binding.tvBatteryTechnology.text = info.batteryTechnology
            }
            run {
                val info = it.sensorsInfo
                run {
                    val accelerometer = if (info.accelerometerIsSupported) R.string.ux else R.string.na
                    val magneticField = if (info.magneticSensorIsSupported) R.string.ux else R.string.na
                    val orientation = if (info.orientationSensorIsSupported) R.string.ux else R.string.na
                    val gyroscope = if (info.gyroscopeIsSupported) R.string.ux else R.string.na
                    val light = if (info.lightSensorIsSupported) R.string.ux else R.string.na
                    val distance = if (info.distanceSensorIsSupported) R.string.ux else R.string.na
                    val temperature = if (info.temperatureSensorIsSupported) R.string.ux else R.string.na
                    binding.tvAccelerometer.setText(accelerometer)
                    binding.tvMagneticSensor.setText(magneticField)
                    binding.tvOrientationSensor.setText(orientation)
                    binding.tvGyroscope.setText(gyroscope)
                    binding.tvLightSensor.setText(light)
                    binding.tvDistanceSensor.setText(distance)
                    binding.tvTemperatureSensor.setText(temperature)
                }
            }
            run {
                val ramInfo = it.ram
                val storageInfo = it.storage
                // Used and total are each passed through format1000 and joined with a slash before
                // being placed into the format string.
                val ram = "${ramInfo.used.format1000}/${ramInfo.total.format1000}"
                val storage = "${storageInfo.used.format1000}/${storageInfo.total.format1000}"
                val ramText = resources.getString(R.string.r7, ram)
                val storageText = resources.getString(R.string.uv, storage)
                binding.tvRam.text = ramText
                binding.tvStorage.text = storageText
                // The progress bars take the useProgressIn100 values directly rather than
                // computing them from the used and total amounts.
                binding.ramProgress.progress = ramInfo.useProgressIn100
                binding.storageProgress.progress = storageInfo.useProgressIn100
            }
        }
    }

    companion object {
        /**
         * Reads the unit setting on every call, so a change to the setting shows on the next
         * snapshot without recreating the screen.
         */
        private fun formatTemperature(it: BatteryInfo): String {
            return if (TemperatureSettings.instance.getTemperatureType(ContextHolder.get()) == TemperatureType.FAHRENHEIT) {
                // The value is converted, turned into text, parsed as a BigDecimal and rounded
                // half-up to one decimal place, for example 36.6 gives 97.88, shown as "97.9 ℉",
                // and 30 gives "86.0 ℉". The Celsius branch below prints the raw value without
                // rounding.
                val newTemperature = (it.batteryTemperature.toDouble() * 9 / 5 + 32).toString().toBigDecimal().setScale(1, RoundingMode.HALF_UP).toString()
                "$newTemperature \u2109"
            } else {
                "${it.batteryTemperature} \u2103"
            }
        }
    }
}
