package remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Remote config client: posts the app's parameters to the policy endpoint
 * ({@code tool-api/get-policy}) and hands the preference items of a newer policy to the callback.
 * Requests run on a background thread; a failed request (no server, timeout, bad answer) is
 * reported to the callback and retried a few times with a growing delay, and never reaches the
 * caller. updateParams merges new parameters and asks again.
 *
 * <p>Request: POST, JSON {@code {"pkgName":..., "channel":"B0"|"B1", "version":<last applied>,
 * "params":{...}}}. Answer: JSON {@code {"code":0, "version":<n>, "items":[{"page":..., "key":...,
 * "type":..., "value":...}]}}, with one type for each value a preference item holds: "bool",
 * "int", "long", "double", "float" and "string" as JSON values, "bytes" as Base64 text,
 * "string_set" and "int_array" as arrays, "string_map" as an object of strings and
 * "time_interval" as {@code {"interval":<ms>, "offset":<ms>}}. An answer whose version is not
 * newer than the last applied one changes nothing.
 */
public final class RemoteConfig {
    private static final String TAG = "RemoteConfig";
    private static final int MAX_RETRIES = 3;
    private static final long RETRY_DELAY_MILLIS = 30_000L;

    /** Told about every finished request, on the client's background thread. */
    public interface Callback {
        void onPolicyUpdated(RemoteConfig config, Policy policy);

        void onPolicyFailed(RemoteConfig config, Exception error);
    }

    /** One preference item of a policy. */
    public static final class Item {
        public final String page;
        public final String key;
        public final String type;
        /**
         * By type: Boolean, Integer, Long, Double, Float, String, byte[] (bytes), List of String
         * (string_set), int[] (int_array), Map of String to String (string_map), and
         * {@code long[]{interval, offset}} (time_interval).
         */
        public final Object value;

        public Item(String page, String key, String type, Object value) {
            this.page = page;
            this.key = key;
            this.type = type;
            this.value = value;
        }
    }

    /** A policy as the server answered it. */
    public static final class Policy {
        public final long version;
        public final List<Item> items;

        public Policy(long version, List<Item> items) {
            this.version = version;
            this.items = Collections.unmodifiableList(items);
        }
    }

    private static RemoteConfig instance;

    public final Context context;
    private final RemoteConfigOptions options;
    private final SharedPreferences state;
    private final Handler handler;
    private int retries;

    private RemoteConfig(Context context, RemoteConfigOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
        this.state = this.context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
        HandlerThread thread = new HandlerThread("remote-config");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * Creates the client once per process and starts the first request.
     */
    public static synchronized RemoteConfig init(Context context, RemoteConfigOptions options) {
        if (instance == null) {
            instance = new RemoteConfig(context, options);
            instance.requestUpdate();
        }
        return instance;
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            throw new IllegalStateException("RemoteConfig.init has not been called");
        }
        return instance;
    }

    /**
     * Adds (or replaces) request parameters and fetches the policy again with them.
     */
    public void updateParams(Map<String, String> values) {
        synchronized (options) {
            options.putParams(values);
        }
        requestUpdate();
    }

    public Map<String, String> params() {
        synchronized (options) {
            return new HashMap<>(options.params);
        }
    }

    public long version() {
        return state.getLong("version", 0L);
    }

    public long lastUpdateTime() {
        return state.getLong("last_update_time", 0L);
    }

    public void requestUpdate() {
        handler.post(() -> {
            retries = 0;
            handler.removeCallbacksAndMessages(null);
            fetch();
        });
    }

    private void fetch() {
        Callback callback = options.callback;
        try {
            Policy policy = request();
            retries = 0;
            state.edit().putLong("last_update_time", System.currentTimeMillis()).apply();
            if (policy.version > version()) {
                if (callback != null) {
                    callback.onPolicyUpdated(this, policy);
                }
                state.edit().putLong("version", policy.version).apply();
            }
        } catch (IOException | JSONException | RuntimeException e) {
            Log.w(TAG, "policy request failed: " + e);
            if (callback != null) {
                callback.onPolicyFailed(this, e);
            }
            if (retries < MAX_RETRIES) {
                long delay = RETRY_DELAY_MILLIS << retries;
                retries++;
                handler.postDelayed(this::fetch, delay);
            }
        }
    }

    private Policy request() throws IOException, JSONException {
        if (options.url == null) {
            throw new IOException("no policy url");
        }
        JSONObject body = new JSONObject();
        body.put("pkgName", context.getPackageName());
        body.put("channel", options.isChannelB0 ? "B0" : "B1");
        body.put("version", version());
        body.put("params", new JSONObject(params()));
        byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);

        HttpURLConnection connection = (HttpURLConnection) new URL(options.url).openConnection();
        try {
            int timeout = (int) Math.min(Integer.MAX_VALUE, Math.max(1L, options.timeoutMillis));
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setFixedLengthStreamingMode(out.length);
            try (OutputStream stream = connection.getOutputStream()) {
                stream.write(out);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("policy server answered HTTP " + code);
            }
            String text;
            try (InputStream stream = connection.getInputStream()) {
                text = readAll(stream);
            }
            return parse(new JSONObject(text));
        } finally {
            connection.disconnect();
        }
    }

    static Policy parse(JSONObject answer) throws JSONException {
        int code = answer.optInt("code", 0);
        if (code != 0) {
            throw new JSONException("policy server error " + code + ": " + answer.optString("msg"));
        }
        ArrayList<Item> items = new ArrayList<>();
        JSONArray array = answer.optJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String type = item.getString("type");
                Object value;
                switch (type) {
                    case "bool":
                        value = item.getBoolean("value");
                        break;
                    case "int":
                        value = item.getInt("value");
                        break;
                    case "long":
                        value = item.getLong("value");
                        break;
                    case "double":
                        value = item.getDouble("value");
                        break;
                    case "float":
                        value = (float) item.getDouble("value");
                        break;
                    case "string":
                        value = item.getString("value");
                        break;
                    case "bytes":
                        try {
                            value = Base64.decode(item.getString("value"), Base64.DEFAULT);
                        } catch (IllegalArgumentException e) {
                            throw new JSONException("bad bytes value of " + item.optString("key"));
                        }
                        break;
                    case "int_array": {
                        JSONArray values = item.getJSONArray("value");
                        int[] ints = new int[values.length()];
                        for (int j = 0; j < ints.length; j++) {
                            ints[j] = values.getInt(j);
                        }
                        value = ints;
                        break;
                    }
                    case "string_map": {
                        JSONObject values = item.getJSONObject("value");
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            map.put(key, values.getString(key));
                        }
                        value = map;
                        break;
                    }
                    case "time_interval": {
                        JSONObject values = item.getJSONObject("value");
                        value = new long[]{values.getLong("interval"), values.optLong("offset", 0L)};
                        break;
                    }
                    case "string_set": {
                        JSONArray values = item.getJSONArray("value");
                        ArrayList<String> strings = new ArrayList<>();
                        for (int j = 0; j < values.length(); j++) {
                            strings.add(values.getString(j));
                        }
                        value = strings;
                        break;
                    }
                    default:
                        throw new JSONException("unknown item type " + type);
                }
                items.add(new Item(item.optString("page", "page_default"), item.getString("key"), type, value));
            }
        }
        return new Policy(answer.getLong("version"), items);
    }

    private static String readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = stream.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }
}
