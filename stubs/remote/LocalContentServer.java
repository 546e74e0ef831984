package remote;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.matrix.nano.MatrixProto;
import com.zenralix.notification.nano.RecallProto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's recall content endpoint ("tool-api/get-contents" of MApp.BASEURL), which
 * can't be had: a small HTTP server on 127.0.0.1 that reads the NotificationRequest (in the
 * gzipped HttpProtoRequest envelope) and answers the NotificationResponse set with
 * {@link #setResponse} (status 0, in a gzipped HttpProtoResponse), as the app's backend Retrofit
 * (com.bumptech.glide.e_2.N) writes and reads them. Runs and tests point the app at {@link #baseUrl()}
 * with the system property "cimini.baseurl".
 */
public final class LocalContentServer implements AutoCloseable {
    public static final String CONTENTS_PATH = "/tool-api/get-contents";

    private final HttpServer server;
    private final List<RecallProto.NotificationRequest> requests = new ArrayList<>();
    private RecallProto.NotificationResponse response = new RecallProto.NotificationResponse();

    private LocalContentServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalContentServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalContentServer contentServer = new LocalContentServer(server);
        server.createContext(CONTENTS_PATH, contentServer::handleContents);
        server.start();
        return contentServer;
    }

    /** The base URL with its trailing slash, as MApp.BASEURL has it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void setResponse(RecallProto.NotificationResponse response) {
        this.response = response;
    }

    /** The requests received so far, oldest first. */
    public synchronized List<RecallProto.NotificationRequest> requests() {
        return new ArrayList<>(requests);
    }

    private void handleContents(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, read);
            }
            body = buffer.toByteArray();
        }
        byte[] answer;
        synchronized (this) {
            try {
                MatrixProto.HttpProtoRequest envelope = MatrixProto.HttpProtoRequest.parseFrom(com.bumptech.glide.c.l(body));
                requests.add(MessageNano.mergeFrom(new RecallProto.NotificationRequest(), envelope.data));
            } catch (IOException e) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            MatrixProto.HttpProtoResponse reply = new MatrixProto.HttpProtoResponse();
            reply.data = MessageNano.toByteArray(response);
            answer = com.bumptech.glide.c.o(MessageNano.toByteArray(reply));
        }
        exchange.getResponseHeaders().add("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
