package remote;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.matrix.nano.MatrixProto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import policy.nano.Report;

/**
 * Stand-in for the app's ad-report endpoint (AdReporter.reportUrl, "tool-api/ad-report"), which
 * can't be had: a small HTTP server on 127.0.0.1 that reads each AdReportRequest (a gzipped
 * MatrixProto.HttpProtoRequest whose data is the report, as app.info.ProtobufHttpClient sends it),
 * keeps it, and answers an empty AdReportResponse with status 0. Runs and tests point the app at
 * {@link #reportUrl()} with the system property "cimini.adreport.url".
 */
public final class LocalAdReportServer implements AutoCloseable {
    public static final String REPORT_PATH = "/tool-api/ad-report";

    private final HttpServer server;
    private final List<Report.AdReportRequest> reports = new ArrayList<>();

    private LocalAdReportServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalAdReportServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalAdReportServer reportServer = new LocalAdReportServer(server);
        server.createContext(REPORT_PATH, reportServer::handleReport);
        server.start();
        return reportServer;
    }

    public String reportUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + REPORT_PATH;
    }

    /** The reports received so far, oldest first. */
    public synchronized List<Report.AdReportRequest> reports() {
        return new ArrayList<>(reports);
    }

    private void handleReport(HttpExchange exchange) throws IOException {
        MatrixProto.HttpProtoResponse answer = new MatrixProto.HttpProtoResponse();
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            MatrixProto.HttpProtoRequest envelope = MessageNano.mergeFrom(new MatrixProto.HttpProtoRequest(), gunzip(in.readAllBytes()));
            Report.AdReportRequest report = MessageNano.mergeFrom(new Report.AdReportRequest(), envelope.data);
            synchronized (this) {
                reports.add(report);
            }
            answer.status = 0;
            answer.data = MessageNano.toByteArray(new Report.AdReportResponse());
        } catch (IOException e) {
            status = 400;
            answer.status = 400;
            answer.error = "bad request";
        }
        byte[] body = gzip(MessageNano.toByteArray(answer));
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] gunzip(byte[] bytes) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            return in.readAllBytes();
        }
    }

    private static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(buffer)) {
            out.write(bytes);
        }
        return buffer.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
