package speedtest;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import remote.LocalServer;

/**
 * Stand-in for the speed-test servers, which can't be had: the CDN download file
 * ("https://speedtest-cdn.example/app/randfile" or the remote download list) and the backend
 * upload endpoint (BASEURL + "/wifi/upload"). A small HTTP server on 127.0.0.1: any GET answers
 * a stream of random bytes, any POST or PUT reads and discards the body. Runs and tests start it
 * and set the system property cimini.speedtest.server to {@link #baseUrl()}, which
 * NetworkConfig reads to send the built-in URLs here.
 */
public final class LocalSpeedTestServer extends LocalServer {
    /** Bytes a download answers: more than a test leg reads on a loopback link in a few seconds. */
    public static final long DOWNLOAD_BYTES = 256L * 1024 * 1024;

    private final AtomicLong bytesSent = new AtomicLong();
    private final AtomicLong bytesReceived = new AtomicLong();

    private LocalSpeedTestServer(int port) throws IOException {
        super(port, Executors.newCachedThreadPool());
        serve("/", this::handle);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalSpeedTestServer start(int port) throws IOException {
        return new LocalSpeedTestServer(port);
    }

    /** Bytes sent by downloads so far. */
    public long bytesSent() {
        return bytesSent.get();
    }

    /** Bytes of uploads read so far. */
    public long bytesReceived() {
        return bytesReceived.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if ("POST".equals(method) || "PUT".equals(method)) {
                receive(exchange);
            } else {
                send(exchange);
            }
        } catch (IOException e) {
            // The app stops a leg by closing the connection when its time is up.
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, DOWNLOAD_BYTES);
        byte[] chunk = new byte[64 * 1024];
        new Random().nextBytes(chunk);
        try (OutputStream out = exchange.getResponseBody()) {
            long left = DOWNLOAD_BYTES;
            while (left > 0) {
                int n = (int) Math.min(chunk.length, left);
                out.write(chunk, 0, n);
                bytesSent.addAndGet(n);
                left -= n;
            }
        }
    }

    private void receive(HttpExchange exchange) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = exchange.getRequestBody()) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytesReceived.addAndGet(n);
            }
        }
        send(exchange, 200, "application/json", "{\"code\":0}".getBytes());
    }
}
