package callbacks;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;

import com.manager.brilliant.cimini.function.security.MMSecurityActivity;
import com.manager.brilliant.cimini.function.security.ScanAnimatorListener;
import com.manager.brilliant.cimini.function.service.MiraManagerService;

import java.util.LinkedHashMap;

import app.tracking.AppForegroundTracker;

/**
 * The app's posted task for several owners; type picks the job. Type 19: the foreground tracker's
 * delayed check that sends the app-stop event; type 25: the FCM service's foreground-service stat;
 * type 29: the network-security page's scan-finish ad, then its result.
 */
public final class StandardScreenStateChecker implements Runnable {
    public final Object target;
    public final int type;

    public StandardScreenStateChecker(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 19:
                ((AppForegroundTracker) target).sendAppStopEvent();
                break;
            case 25: {
                // 20 s after an FCM message: whether the resident service runs in the foreground.
                Service service = (Service) target;
                boolean fgsOn = false;
                for (ActivityManager.RunningServiceInfo info : ((ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
                    if (info.service.getClassName().equals(MiraManagerService.class.getName()) && info.foreground) {
                        fgsOn = true;
                    }
                }
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("fgsOn", fgsOn);
                kotlin.reflect.full.a_2.R(null, "event_fgs_stat", params);
                break;
            }
            case 29:
                ScanAnimatorListener.showScanFinishAd$lambda$0((MMSecurityActivity) target);
                break;
            default:
                break;
        }
    }
}
