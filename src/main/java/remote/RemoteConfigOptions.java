package remote;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the remote config (policy) client: where the policy is fetched, how long a request
 * may take, who hears the result, and the parameters sent with each request.
 */
public final class RemoteConfigOptions {
    public String url;
    public boolean isChannelB0;
    public long timeoutMillis = 20_000L;
    public RemoteConfig.Callback callback;
    public final HashMap<String, String> params = new HashMap<>();

    public RemoteConfigOptions() {
    }

    public RemoteConfigOptions(RemoteConfigOptions other) {
        this.url = other.url;
        this.isChannelB0 = other.isChannelB0;
        this.timeoutMillis = other.timeoutMillis;
        this.callback = other.callback;
        this.params.putAll(other.params);
    }

    /**
     * A null value is left out, so missing attribution fields are simply not sent.
     */
    public RemoteConfigOptions putParam(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    public RemoteConfigOptions putParams(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            putParam(entry.getKey(), entry.getValue());
        }
        return this;
    }
}
