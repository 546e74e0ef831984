package remote;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import policy.nano.Report;

/**
 * Stand-in for the app's ad-report endpoint (AdReporter.reportUrl, "tool-api/ad-report"), which
 * can't be had: a small HTTP server on 127.0.0.1 that reads each AdReportRequest (in the backend's
 * envelope, see {@link LocalServer}, as app.info.ProtobufHttpClient sends it), keeps it, and
 * answers an empty AdReportResponse with status 0. Runs and tests point the app at
 * {@link #reportUrl()} with the system property "cimini.adreport.url".
 */
public final class LocalAdReportServer extends LocalServer {
    public static final String REPORT_PATH = "/tool-api/ad-report";

    private final List<Report.AdReportRequest> reports = new ArrayList<>();

    private LocalAdReportServer(int port) throws IOException {
        super(port);
        serveEnveloped(REPORT_PATH, Report.AdReportRequest::new, this::answer);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalAdReportServer start(int port) throws IOException {
        return new LocalAdReportServer(port);
    }

    public String reportUrl() {
        return baseUrl() + REPORT_PATH.substring(1);
    }

    /** The reports received so far, oldest first. */
    public synchronized List<Report.AdReportRequest> reports() {
        return new ArrayList<>(reports);
    }

    private synchronized MessageNano answer(Report.AdReportRequest report) {
        reports.add(report);
        return new Report.AdReportResponse();
    }
}
