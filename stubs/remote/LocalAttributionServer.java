package remote;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.attribute.nano.AttributeProto;
import com.zenralix.matrix.nano.MatrixProto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's self-attribution endpoint ("tool-api/self-attribute" of MApp.BASEURL),
 * which can't be had: a small HTTP server on 127.0.0.1 that reads the AttributeRequest (in the
 * gzipped HttpProtoRequest envelope), keeps it, and answers the AttributeResponse set with
 * {@link #setResponse} (an empty one, with no media source, until then; status 0, in a gzipped
 * HttpProtoResponse), as the app's backend Retrofit (com.bumptech.glide.e_2.N) writes and reads
 * them. Runs and tests point the app at {@link #baseUrl()} with the system property
 * "cimini.baseurl".
 */
public final class LocalAttributionServer implements AutoCloseable {
    public static final String ATTRIBUTE_PATH = "/tool-api/self-attribute";

    private final HttpServer server;
    private final List<AttributeProto.AttributeRequest> requests = new ArrayList<>();
    private AttributeProto.AttributeResponse response = new AttributeProto.AttributeResponse();

    private LocalAttributionServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalAttributionServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalAttributionServer attributionServer = new LocalAttributionServer(server);
        server.createContext(ATTRIBUTE_PATH, attributionServer::handleAttribute);
        server.start();
        return attributionServer;
    }

    /** The base URL with its trailing slash, as MApp.BASEURL has it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void setResponse(AttributeProto.AttributeResponse response) {
        this.response = response;
    }

    /** The requests received so far, oldest first. */
    public synchronized List<AttributeProto.AttributeRequest> requests() {
        return new ArrayList<>(requests);
    }

    private void handleAttribute(HttpExchange exchange) throws IOException {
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
                requests.add(MessageNano.mergeFrom(new AttributeProto.AttributeRequest(), envelope.data));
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
