package remote;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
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
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the event tracker's receiver (the ThinkingData server URL of app.tracker.QueuedEvent,
 * "https://tracker.example/"), which can't be had: a small HTTP server on 127.0.0.1 answering
 * "sync" as thinkingdata.device.ThinkingDataSync posts it. The body is Base64 text of the gzipped
 * batch {@code {"data":[events], "#app_id":..., "#flush_time":...}}; the server unpacks it, keeps
 * every event, and answers {@code {"code":0}} (a batch that does not unpack gets HTTP 400, so the
 * tracker keeps it). Runs and tests point the tracker at {@link #baseUrl()} with the system property
 * "cimini.trackerurl".
 */
public final class LocalTrackerServer implements AutoCloseable {
    public static final String SYNC_PATH = "/sync";

    private final HttpServer server;
    private final List<JSONObject> events = new ArrayList<>();

    private LocalTrackerServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalTrackerServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalTrackerServer trackerServer = new LocalTrackerServer(server);
        server.createContext(SYNC_PATH, trackerServer::handleSync);
        server.start();
        return trackerServer;
    }

    /** The tracker's server URL, to which it appends "sync". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The events received so far, oldest first. */
    public synchronized List<JSONObject> events() {
        return new ArrayList<>(events);
    }

    /** The names ("#event_name") of the events received so far. */
    public synchronized List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (JSONObject event : events) {
            names.add(event.optString("#event_name"));
        }
        return names;
    }

    private void handleSync(HttpExchange exchange) throws IOException {
        int status;
        String answer;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer = "{\"code\":405,\"msg\":\"POST only\"}";
            } else {
                byte[] packed = Base64.getMimeDecoder().decode(readAll(exchange.getRequestBody()));
                String text;
                try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(packed))) {
                    text = new String(readAll(in), StandardCharsets.UTF_8);
                }
                JSONArray data = new JSONObject(text).getJSONArray("data");
                synchronized (this) {
                    for (int i = 0; i < data.length(); i++) {
                        events.add(data.getJSONObject(i));
                    }
                }
                status = 200;
                answer = "{\"code\":0}";
            }
        } catch (IllegalArgumentException | IOException | JSONException e) {
            status = 400;
            answer = "{\"code\":400,\"msg\":\"bad batch\"}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = stream.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
