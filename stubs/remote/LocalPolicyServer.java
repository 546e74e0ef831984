package remote;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stand-in for the app's backend policy endpoint (MApp.POLICY_URL, "tool-api/get-policy"), which
 * can't be had: a small HTTP server on 127.0.0.1 answering what remote.RemoteConfig parses
 * (items of every type a preference item holds: see {@link #item}).
 * Tests start it on a free port, point the app's base URL at {@link #baseUrl()}, set the policy
 * with {@link #setPolicy} and read the requests it got with {@link #requests()}.
 */
public final class LocalPolicyServer extends LocalServer {
    public static final String POLICY_PATH = "/tool-api/get-policy";

    private final List<JSONObject> requests = new ArrayList<>();
    private long version;
    private JSONArray items = new JSONArray();

    private LocalPolicyServer(int port) throws IOException {
        super(port);
        serve(POLICY_PATH, this::handlePolicy);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalPolicyServer start(int port) throws IOException {
        return new LocalPolicyServer(port);
    }

    public synchronized void setPolicy(long version, JSONArray items) {
        this.version = version;
        this.items = items;
    }

    /**
     * One policy item as the client reads it: a byte[] value goes as Base64 text, an int[] or a
     * collection as an array, a map as an object.
     */
    public static JSONObject item(String page, String key, String type, Object value) {
        try {
            Object json = value instanceof byte[] ? Base64.getEncoder().encodeToString((byte[]) value) : JSONObject.wrap(value);
            return new JSONObject().put("page", page).put("key", key).put("type", type).put("value", json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized List<JSONObject> requests() {
        return new ArrayList<>(requests);
    }

    private void handlePolicy(HttpExchange exchange) throws IOException {
        int status;
        JSONObject answer = new JSONObject();
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer.put("code", 405).put("msg", "POST only");
            } else {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                synchronized (this) {
                    requests.add(request);
                    status = 200;
                    answer.put("code", 0).put("version", version);
                    // A client that already has this version gets no items.
                    answer.put("items", request.optLong("version", 0L) >= version ? new JSONArray() : items);
                }
            }
        } catch (JSONException e) {
            status = 400;
            answer = new JSONObject();
            try {
                answer.put("code", 400).put("msg", "bad request");
            } catch (JSONException ignored) {
            }
        }
        send(exchange, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
