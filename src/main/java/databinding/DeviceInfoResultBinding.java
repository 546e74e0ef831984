package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.manager.brilliant.cimini.R;

/**
 * View binding of the device info result page (layout device_info_result): one value view per
 * figure, and the RAM, storage and CPU usage bars.
 */
public final class DeviceInfoResultBinding implements ViewBinding {
    public final ScrollView root;
    public final TextView tvDeviceModel;
    public final TextView tvOsVersion;
    public final TextView tvRam;
    public final ProgressBar ramProgress;
    public final TextView tvStorage;
    public final ProgressBar storageProgress;
    public final TextView tvCpuHardware;
    public final TextView tvCpuModel;
    public final TextView tvCpuCores;
    public final TextView tvCpuFrequency;
    public final TextView tvCpuUsage;
    public final ProgressBar cpuProgress;
    public final TextView tvScreenResolution;
    public final TextView tvScreenDensity;
    public final TextView tvMultiTouch;
    public final TextView tvBatteryHealth;
    public final TextView tvBatteryCurrentCapacity;
    public final TextView tvBatteryTotalCapacity;
    public final TextView tvBatteryVoltage;
    public final TextView tvBatteryTemperature;
    public final TextView tvBatteryPresent;
    public final TextView tvBatteryCharging;
    public final TextView tvBatteryTechnology;
    public final TextView tvAccelerometer;
    public final TextView tvMagneticSensor;
    public final TextView tvOrientationSensor;
    public final TextView tvGyroscope;
    public final TextView tvLightSensor;
    public final TextView tvDistanceSensor;
    public final TextView tvTemperatureSensor;

    private DeviceInfoResultBinding(ScrollView root) {
        this.root = root;
        this.tvDeviceModel = find(root, R.id.tv_device_model);
        this.tvOsVersion = find(root, R.id.tv_os_version);
        this.tvRam = find(root, R.id.tv_ram);
        this.ramProgress = find(root, R.id.ram_progress);
        this.tvStorage = find(root, R.id.tv_storage);
        this.storageProgress = find(root, R.id.storage_progress);
        this.tvCpuHardware = find(root, R.id.tv_cpu_hardware);
        this.tvCpuModel = find(root, R.id.tv_cpu_model);
        this.tvCpuCores = find(root, R.id.tv_cpu_cores);
        this.tvCpuFrequency = find(root, R.id.tv_cpu_frequency);
        this.tvCpuUsage = find(root, R.id.tv_cpu_usage);
        this.cpuProgress = find(root, R.id.cpu_progress);
        this.tvScreenResolution = find(root, R.id.tv_screen_resolution);
        this.tvScreenDensity = find(root, R.id.tv_screen_density);
        this.tvMultiTouch = find(root, R.id.tv_multi_touch);
        this.tvBatteryHealth = find(root, R.id.tv_battery_health);
        this.tvBatteryCurrentCapacity = find(root, R.id.tv_battery_current_capacity);
        this.tvBatteryTotalCapacity = find(root, R.id.tv_battery_total_capacity);
        this.tvBatteryVoltage = find(root, R.id.tv_battery_voltage);
        this.tvBatteryTemperature = find(root, R.id.tv_battery_temperature);
        this.tvBatteryPresent = find(root, R.id.tv_battery_present);
        this.tvBatteryCharging = find(root, R.id.tv_battery_charging);
        this.tvBatteryTechnology = find(root, R.id.tv_battery_technology);
        this.tvAccelerometer = find(root, R.id.tv_accelerometer);
        this.tvMagneticSensor = find(root, R.id.tv_magnetic_sensor);
        this.tvOrientationSensor = find(root, R.id.tv_orientation_sensor);
        this.tvGyroscope = find(root, R.id.tv_gyroscope);
        this.tvLightSensor = find(root, R.id.tv_light_sensor);
        this.tvDistanceSensor = find(root, R.id.tv_distance_sensor);
        this.tvTemperatureSensor = find(root, R.id.tv_temperature_sensor);
    }

    @Override
    public ScrollView getRoot() {
        return this.root;
    }

    public static DeviceInfoResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceInfoResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.device_info_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new DeviceInfoResultBinding((ScrollView) view);
    }

    /** Throws naming the required view the layout lacks. */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
