package analytics;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.info.ProtobufHttpClient;
import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;
import integrity.IntegrityTokenSource;
import metrics.ProtoParser;
import policy.nano.Report;
import u5.PrefFactory;

/**
 * The ad tracker's anti-cheating check: while "key_integrity_enable" is set in the analytics page,
 * it sends the device's integrity token to the anti-cheating endpoint once per process and keeps
 * the server's verdict as "device_ban", which AdEventReporter.checkBanStatus reads.
 */
public final class IntegrityChecker {
    public final Application app;
    public final String url;
    public final ProtoSharedPreferences prefs;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (preferences, key) -> {
        if (TextUtils.equals(key, "key_integrity_enable")) {
            refresh();
        }
    };
    private boolean checked;

    public IntegrityChecker(Application app, String url) {
        this.app = app;
        this.url = url;
        this.prefs = (ProtoSharedPreferences) PrefFactory.get(app).getStore("analytics");
    }

    public void start() {
        prefs.registerOnSharedPreferenceChangeListener(listener);
        refresh();
    }

    /**
     * Runs the check if it is enabled and has not run in this process yet.
     */
    public synchronized void refresh() {
        if (checked || !prefs.getBoolean("key_integrity_enable", false)) {
            return;
        }
        checked = true;
        executor.execute(this::check);
    }

    private void check() {
        String token = IntegrityTokenSource.requestToken(app, UUID.randomUUID().toString());
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Report.AntiCheatingRequest request = new Report.AntiCheatingRequest();
        request.token = token;
        try {
            com.blankj.utilcode.util.h_2 response = ProtobufHttpClient.requestWithContext(app, url, request, Report.AntiCheatingResponse.class, new ProtoParser());
            Report.AntiCheatingResponse body = (Report.AntiCheatingResponse) response.d_3;
            if (response.c_3 == 0 && body != null) {
                PagePrefsEditor editor = new PagePrefsEditor(prefs);
                editor.putBoolean("device_ban", body.permBanned);
                editor.apply();
            }
        } catch (IOException e) {
            // A failed exchange is tried again on the next change of the switch or the next start.
            synchronized (this) {
                checked = false;
            }
        }
    }
}
