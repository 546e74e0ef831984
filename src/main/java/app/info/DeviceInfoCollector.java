/*
 * Builds two protobuf messages, one describing the installed app and one describing the device.
 * Both static builders lazily create the shared InfoProvider instance, read one InfoSnapshot from
 * it and copy its fields, putting "" in place of any null string so that every string field in the
 * message is set. The install, update and first-open times and several snapshot fields are
 * resolved once and cached, and a zero, negative or empty value means "not yet known". DeviceInfo
 * also adds values probed on every call: telephony support, SIM state, a distinct id taken from
 * sharedValues, developer and ADB settings, and VPN detection.
 */
package app.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zenralix.attribute.AttributionInfo;
import com.zenralix.matrix.nano.MatrixProto;
import com.zenralix.matrix.nano.MatrixProto;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;

import app.util4.AttributionHelper;

public abstract class DeviceInfoCollector {

    /**
     * Process-wide raw map that buildDeviceInfo reads under "key_distinct_id". The value is cast
     * to String, so any other type stored under that key makes buildDeviceInfo throw
     * ClassCastException.
     */
    public static final HashMap sharedValues = new HashMap();

    /**
     * AppContext.init runs before AppContext.preferences is read. Each timestamp is cached in a
     * static field, so later calls skip the preference and PackageManager lookups.
     */
    public static MatrixProto.ClientInfo buildClientInfo(Context context) {
        AppContext.init(context);
        AppContext.preferences.getBoolean("is_debug_mode", false);

        MatrixProto.ClientInfo clientInfo = new MatrixProto.ClientInfo();
        // Double-checked creation: the outer check avoids taking the lock once the instance
        // exists, and the inner check stops two threads that both saw null from each building a
        // provider.
        if (InfoProvider.instance == null) {
            synchronized (InfoProvider.class) {
                if (InfoProvider.instance == null) {
                    InfoProvider.instance = new InfoProvider(context);
                }
            }
        }
        InfoSnapshot snapshot = InfoProvider.instance.getSnapshot();

        String channel = snapshot.channel;
        if (channel == null) {
            channel = "";
        }
        clientInfo.channel = channel;

        String installer = snapshot.installer;
        if (installer == null) {
            installer = "";
        }
        clientInfo.installer = installer;
        clientInfo.versionCode = snapshot.versionCode;

        String packageName = snapshot.packageName;
        if (packageName == null) {
            packageName = "";
        }
        clientInfo.pkgName = packageName;

        String versionName = snapshot.versionName;
        if (versionName == null) {
            versionName = "";
        }
        clientInfo.versionName = versionName;
        clientInfo.firstUseTime = snapshot.firstUseTime;

        // Zero marks the value as unloaded. The preference default is also 0, so if the preference
        // was never written, the read is repeated on every call.
        if (AppContext.firstOpenUiTime == 0) {
            AppContext.firstOpenUiTime = AppContext.preferences.getLong("first_open_ui_time", 0L);
        }

        clientInfo.firstOpenUiTime = AppContext.firstOpenUiTime;

        if (AppContext.firstInstallTime == 0) {
            // If the package lookup throws, firstInstallTime stays 0 and the lookup is tried again
            // on the next call instead of failing the whole build.
            PackageManager pm = context.getPackageManager();
            try {
                AppContext.firstInstallTime = pm.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (Exception e) {
            }
        }

        clientInfo.firstInstallTime = AppContext.firstInstallTime;

        if (AppContext.lastUpdateTime == 0) {
            PackageManager pm = context.getPackageManager();
            try {
                AppContext.lastUpdateTime = pm.getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            } catch (Exception e) {
            }
        }

        clientInfo.lastUpdateTime = AppContext.lastUpdateTime;

        // Attribution is optional. A null result or any exception leaves mediaSource and
        // campaignID at the message defaults, and the ClientInfo is still returned.
        try {
            AttributionInfo attribution = AttributionHelper.getAttributeHelper(context);
            if (attribution != null) {
                clientInfo.mediaSource = attribution.mediaSource;
                clientInfo.campaignID = attribution.campaignId;
            }
        } catch (Exception e) {
        }
        return clientInfo;
    }

    /**
     * Unlike buildClientInfo, this method does not call AppContext.init. The snapshot holds the
     * lazily cached values, while telephony, SIM, ADB and VPN state are probed again on each call.
     */
    public static MatrixProto.DeviceInfo buildDeviceInfo(Context context) {
        MatrixProto.DeviceInfo deviceInfo = new MatrixProto.DeviceInfo();
        if (InfoProvider.instance == null) {
            synchronized (InfoProvider.class) {
                if (InfoProvider.instance == null) {
                    InfoProvider.instance = new InfoProvider(context);
                }
            }
        }
        InfoSnapshot snapshot = InfoProvider.instance.getSnapshot();
        String osType = snapshot.osType;
        if (osType == null) {
            osType = "";
        }
        deviceInfo.osType = osType;

        String osVersion = snapshot.osVersion;
        if (osVersion == null) {
            osVersion = "";
        }
        deviceInfo.osVersion = osVersion;

        // Device id, user group and carrier are resolved lazily and cached on the snapshot
        if (snapshot.deviceId == null) {
            snapshot.deviceId = com.bumptech.glide.d.r((Context) snapshot.contextHolder.context);
        }
        String deviceId = snapshot.deviceId;
        if (deviceId == null) {
            deviceId = "";
        }
        deviceInfo.deviceId = deviceId;

        // A negative value means the group id is unresolved. Once a group id of zero or more is
        // stored, it is reused on every call.
        if (snapshot.userGroupId < 0) {
            snapshot.userGroupId = AppContext.getUserGroupId((Context) snapshot.contextHolder.context);
        }
        deviceInfo.userGroupId = snapshot.userGroupId;

        if (TextUtils.isEmpty(snapshot.netCarrier)) {
            Context snapshotContext = (Context) snapshot.contextHolder.context;
            // The operator code is read only when READ_PHONE_STATE is granted; otherwise "" is
            // stored. Because an empty value counts as unresolved, the permission is checked again
            // on every call, so a grant made later is picked up.
            snapshot.netCarrier = ContextCompat.checkSelfPermission(snapshotContext,
                "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
                ? ((TelephonyManager) snapshotContext.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator()
                : "";
        }
        String netCarrier = snapshot.netCarrier;
        if (netCarrier == null) {
            netCarrier = "";
        }
        deviceInfo.netCarrier = netCarrier;
        deviceInfo.networkType = snapshot.networkType;

        String vendor = snapshot.vendor;
        if (vendor == null) {
            vendor = "";
        }
        deviceInfo.vendor = vendor;

        String model = snapshot.model;
        if (model == null) {
            model = "";
        }
        deviceInfo.model = model;

        String product = snapshot.product;
        if (product == null) {
            product = "";
        }
        deviceInfo.product = product;

        String brand = snapshot.brand;
        if (brand == null) {
            brand = "";
        }
        deviceInfo.brand = brand;

        String fingerprint = snapshot.fingerprint;
        if (fingerprint == null) {
            fingerprint = "";
        }
        deviceInfo.fingerprint = fingerprint;
        deviceInfo.width = snapshot.width;
        deviceInfo.height = snapshot.height;
        deviceInfo.uniqueId = snapshot.uniqueId;

        String sdkInt = String.valueOf(Build.VERSION.SDK_INT);
        if (sdkInt == null) {
            sdkInt = "";
        }
        deviceInfo.sdkInt = sdkInt;

        String gaid = snapshot.gaid;
        if (gaid == null) {
            gaid = "";
        }
        deviceInfo.gaid = gaid;

        String languageCode = snapshot.languageCode;
        if (languageCode == null) {
            languageCode = "";
        }
        deviceInfo.languageCode = languageCode;

        String countryCode = snapshot.countryCode;
        if (countryCode == null) {
            countryCode = "";
        }
        deviceInfo.countryCode = countryCode;


        // 1 = telephony available, 2 = not available
        int telephonyState = 2;
        // The package-manager feature check is the main test. If it throws, the fallback reports
        // telephony as available whenever a TelephonyManager service object is returned.
        try {
            boolean isTelephonySystemFeatureExist =
                context.getApplicationContext()
                    .getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

            if (isTelephonySystemFeatureExist) {
                telephonyState = 1;
            } else {
                telephonyState = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            final TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

            if (telephonyManager == null) {
                telephonyState = 2;
            } else {
                telephonyState = 1;
            }
        }
        deviceInfo.telephonyState = telephonyState;

        int simStateResult = 2;
        final TelephonyManager telephonyManager = (TelephonyManager) context
            .getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Result 1 needs a TelephonyManager and any SIM state other than 1. For example,
        // getSimState() returning 5 gives 1, while a missing service or state 1 gives 2.
        if (telephonyManager != null && telephonyManager.getSimState() != 1) {
            simStateResult = 1;
        } else {
            simStateResult = 2;
        }
        deviceInfo.simState = simStateResult;

        // A missing distinct id becomes "" rather than null, matching the other string fields.
        final Object openIdValue = sharedValues.get("key_distinct_id");
        if (openIdValue != null) {
            deviceInfo.distinctId = (String) openIdValue;
        } else {
            deviceInfo.distinctId = "";
        }

        boolean adbState = false;
        try {

            // Three switches are read, each defaulting to 0 when unset. Any nonzero value sets adb
            // to 1; for example, 1 | 0 | 0 = 1 > 0 gives adb = 1. Any Throwable reports 0.
            int deveOpt = Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0);

            int adbGlobal = Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.ADB_ENABLED, 0);

            int adbSecure = Settings.Secure.getInt(context.getContentResolver(),
                Settings.Global.ADB_ENABLED, 0);

            adbState = (deveOpt | adbGlobal | adbSecure) > 0;

        } catch (Throwable e) {
            adbState = false;
        }

        deviceInfo.adb = adbState ? 1 : 0;

        boolean vpnFlag = false;
        try {
            // Interface scan: the first interface that is up, has at least one address and is
            // named tun0 or ppp0 sets the flag and stops the loop. A Throwable during the scan
            // leaves the flag false, so the connectivity check below still runs.
            final Enumeration net = NetworkInterface.getNetworkInterfaces();
            while (net.hasMoreElements()) {
                final NetworkInterface element = (NetworkInterface) net.nextElement();
                if (element.isUp() && element.getInterfaceAddresses().size() != 0) {
                    if (TextUtils.equals(element.getName(), "tun0")
                        || TextUtils.equals(element.getName(), "ppp0")) {
                        vpnFlag = true;
                        break;
                    }
                }
            }
        } catch (Throwable throwable2) {
            vpnFlag = false;
        }

        // This second check runs only when the interface scan found nothing. A network of the
        // requested type that is connected or connecting also sets the flag.
        if (!vpnFlag) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(17); // VPN

                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    vpnFlag = true;
                }
            }
        }


        // Both probes are folded into a 0/1 integer field, as with adb.
        deviceInfo.vpn = vpnFlag ? 1 : 0;

        return deviceInfo;
    }
}
