package remote;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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
public final class LocalPolicyServer implements AutoCloseable {
    public static final String POLICY_PATH = "/tool-api/get-policy";

    private final HttpServer server;
    private final List<JSONObject> requests = new ArrayList<>();
    private long version;
    private JSONArray items = new JSONArray();

    private LocalPolicyServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalPolicyServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalPolicyServer policyServer = new LocalPolicyServer(server);
        server.createContext(POLICY_PATH, policyServer::handlePolicy);
        server.start();
        return policyServer;
    }

    /** The base URL with its trailing slash, as MApp.BASEURL has it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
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
                JSONObject request = new JSONObject(readAll(exchange.getRequestBody()));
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
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = stream.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
