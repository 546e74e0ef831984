package remote;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.fcm.nano.FcmProto;
import com.zenralix.matrix.nano.MatrixProto;

import fcm.nano.Fcm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's FCM token endpoints of MApp.BASEURL, which can't be had: a small HTTP
 * server on 127.0.0.1 that keeps what it gets, the FcmTokenRequest of "tool-api/fcm/fcm-token"
 * and the UpdateClientInfoRequest of "tool-api/update-client-info" (each in a gzipped
 * HttpProtoRequest envelope), and answers each with an empty FcmTokenResponse / HttpProtoResponse
 * (status 0, in a gzipped HttpProtoResponse), as the app's backend Retrofit
 * (com.bumptech.glide.e_2.N) reads them. Runs and tests point the app at {@link #baseUrl()} with
 * the system property "cimini.baseurl".
 */
public final class LocalFcmServer implements AutoCloseable {
    public static final String TOKEN_PATH = "/tool-api/fcm/fcm-token";
    public static final String CLIENT_INFO_PATH = "/tool-api/update-client-info";

    private final HttpServer server;
    private final List<FcmProto.FcmTokenRequest> tokens = new ArrayList<>();
    private final List<Fcm.UpdateClientInfoRequest> clientInfos = new ArrayList<>();

    private LocalFcmServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalFcmServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalFcmServer fcmServer = new LocalFcmServer(server);
        server.createContext(TOKEN_PATH, exchange -> {
            FcmProto.FcmTokenRequest request = new FcmProto.FcmTokenRequest();
            if (fcmServer.read(exchange, request)) {
                synchronized (fcmServer) {
                    fcmServer.tokens.add(request);
                }
                answer(exchange, new FcmProto.FcmTokenResponse());
            }
        });
        server.createContext(CLIENT_INFO_PATH, exchange -> {
            Fcm.UpdateClientInfoRequest request = new Fcm.UpdateClientInfoRequest();
            if (fcmServer.read(exchange, request)) {
                synchronized (fcmServer) {
                    fcmServer.clientInfos.add(request);
                }
                answer(exchange, new MatrixProto.HttpProtoResponse());
            }
        });
        server.start();
        return fcmServer;
    }

    /** The base URL with its trailing slash, as MApp.BASEURL has it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The token requests received so far, oldest first. */
    public synchronized List<FcmProto.FcmTokenRequest> tokens() {
        return new ArrayList<>(tokens);
    }

    /** The client-info updates received so far, oldest first. */
    public synchronized List<Fcm.UpdateClientInfoRequest> clientInfos() {
        return new ArrayList<>(clientInfos);
    }

    /** Reads the enveloped body into {@code message}; a body that does not parse gets 400. */
    private boolean read(HttpExchange exchange, MessageNano message) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, read);
            }
            MatrixProto.HttpProtoRequest envelope = MatrixProto.HttpProtoRequest.parseFrom(com.bumptech.glide.c.l(buffer.toByteArray()));
            MessageNano.mergeFrom(message, envelope.data);
            return true;
        } catch (IOException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return false;
        }
    }

    private static void answer(HttpExchange exchange, MessageNano response) throws IOException {
        MatrixProto.HttpProtoResponse reply = new MatrixProto.HttpProtoResponse();
        reply.data = MessageNano.toByteArray(response);
        byte[] answer = com.bumptech.glide.c.o(MessageNano.toByteArray(reply));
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
