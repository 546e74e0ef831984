package remote;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.matrix.nano.MatrixProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * What the local stand-ins for the app's servers (the backend of MApp.BASEURL and the others, which
 * can't be had) share: a small HTTP server on 127.0.0.1, and the backend's envelope, in which a
 * request is a gzipped MatrixProto.HttpProtoRequest whose data is the request message and an answer
 * a gzipped HttpProtoResponse whose data is the response message, as the app's backend Retrofit
 * (com.bumptech.glide.e_2.N) and app.info.ProtobufHttpClient write and read them. Each server adds
 * its own paths.
 */
public abstract class LocalServer implements AutoCloseable {
    private final HttpServer server;

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    protected LocalServer(int port) throws IOException {
        this(port, null);
    }

    /** Starts on 127.0.0.1 with the executor that runs the handlers (null: the server's own thread). */
    protected LocalServer(int port, Executor executor) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        server.start();
    }

    /** The base URL with its trailing slash, as MApp.BASEURL has it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    protected final void serve(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    /**
     * Serves {@code path} in the backend's envelope: each request's message is read into a fresh
     * one of {@code newRequest} and given to {@code answer}, whose message goes back with status 0.
     * A body that does not unpack gets HTTP 400 with status 400.
     */
    protected final <T extends MessageNano> void serveEnveloped(String path, Supplier<T> newRequest, Function<T, MessageNano> answer) {
        serve(path, exchange -> {
            MatrixProto.HttpProtoResponse reply = new MatrixProto.HttpProtoResponse();
            int status = 200;
            try (InputStream in = exchange.getRequestBody()) {
                MatrixProto.HttpProtoRequest envelope = MatrixProto.HttpProtoRequest.parseFrom(com.bumptech.glide.c.l(in.readAllBytes()));
                reply.data = MessageNano.toByteArray(answer.apply(MessageNano.mergeFrom(newRequest.get(), envelope.data)));
            } catch (IOException e) {
                status = 400;
                reply.status = 400;
                reply.error = "bad request";
            }
            send(exchange, status, "application/x-protobuf", com.bumptech.glide.c.o(MessageNano.toByteArray(reply)));
        });
    }

    protected static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
