package app.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.util.Locale;

import appstate.GlobalParams;

/**
 * The process-wide source of the install and device facts that DeviceInfoCollector puts into the
 * server messages. The fixed facts are read once; the network type and locale are read again on
 * every snapshot, and the advertising id once a snapshot is taken off the main thread.
 */
public final class InfoProvider {
    public static volatile InfoProvider instance;

    public final Context context;
    private final InfoSnapshot snapshot;

    public InfoProvider(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext == null ? context : applicationContext;
        InfoSnapshot snapshot = new InfoSnapshot(this);
        snapshot.packageName = this.context.getPackageName();
        PackageManager packageManager = this.context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(snapshot.packageName, 0);
            snapshot.versionName = packageInfo.versionName;
            snapshot.versionCode = packageInfo.versionCode;
        } catch (Exception ignored) {
        }
        try {
            snapshot.installer = packageManager.getInstallerPackageName(snapshot.packageName);
        } catch (Exception ignored) {
        }
        Object channel = GlobalParams.values.get("key_channel");
        snapshot.channel = channel == null ? null : channel.toString();
        AppContext.ensureLoaded(this.context);
        snapshot.firstUseTime = AppContext.firstUseTime;
        snapshot.uniqueId = AppContext.uniqueId;
        snapshot.osType = "android";
        snapshot.osVersion = Build.VERSION.RELEASE;
        snapshot.vendor = Build.MANUFACTURER;
        snapshot.model = Build.MODEL;
        snapshot.product = Build.PRODUCT;
        snapshot.brand = Build.BRAND;
        snapshot.fingerprint = Build.FINGERPRINT;
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        snapshot.width = metrics.widthPixels;
        snapshot.height = metrics.heightPixels;
        this.snapshot = snapshot;
    }

    public InfoSnapshot getSnapshot() {
        InfoSnapshot snapshot = this.snapshot;
        Locale locale = Locale.getDefault();
        snapshot.languageCode = locale.getLanguage();
        snapshot.countryCode = locale.getCountry();
        // ConnectivityManager.TYPE_* of the active network, -1 without one
        int networkType = -1;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                networkType = networkInfo.getType();
            }
        } catch (Exception ignored) {
        }
        snapshot.networkType = networkType;
        // The advertising id lookup blocks, so it is only made off the main thread.
        if (snapshot.gaid == null && Looper.myLooper() != Looper.getMainLooper()) {
            try {
                snapshot.gaid = com.bumptech.glide.d.t(context);
            } catch (Exception ignored) {
            }
        }
        return snapshot;
    }
}
