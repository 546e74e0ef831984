/*
 * Watches activity starts through an instrumentation monitor so that intents launched for pending
 * ads can be matched to their provider. For each entry in manager.pendingCallbacks it finds the
 * provider's loader and asks it whether it handles the intent, stopping at the first match.
 */
package app.midevex.manager;

import android.app.Instrumentation;
import android.content.Intent;

import adapi.AdBase;

import java.util.Iterator;
import java.util.Map;

public final class ActivityStartMonitor extends Instrumentation.ActivityMonitor {
    public final AdManager manager;

    public ActivityStartMonitor(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final Instrumentation.ActivityResult onStartActivity(Intent intent) {
        AdManager adManager = this.manager;
        Iterator it = adManager.pendingCallbacks.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            AdProvider adProvider = (AdProvider) adManager.loaders.get(((AdBase) entry.getValue()).getProvider());
            // Entries whose provider has no loader are skipped.
            if (adProvider != null) {
                AdBase adBase = (AdBase) entry.getValue();
                if (adProvider.handleIntent(intent)) {
                    try {
                        androidx.core.database.a_2.y(entry.getKey());
                        adBase = (AdBase) entry.getValue();
                        throw null;
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    break;
                }
            }
        }
        // Returning null gives no canned result, so the activity start goes ahead normally.
        return null;
    }
}
