package remote;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.notification.nano.RecallProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's recall content endpoint ("tool-api/get-contents" of MApp.BASEURL), which
 * can't be had: a small HTTP server on 127.0.0.1 that reads the NotificationRequest (in the
 * backend's envelope, see {@link LocalServer}) and answers the NotificationResponse set with
 * {@link #setResponse}. Runs and tests point the app at {@link #baseUrl()} with the system
 * property "cimini.baseurl".
 */
public final class LocalContentServer extends LocalServer {
    public static final String CONTENTS_PATH = "/tool-api/get-contents";

    private final List<RecallProto.NotificationRequest> requests = new ArrayList<>();
    private RecallProto.NotificationResponse response = new RecallProto.NotificationResponse();

    private LocalContentServer(int port) throws IOException {
        super(port);
        serveEnveloped(CONTENTS_PATH, RecallProto.NotificationRequest::new, this::answer);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalContentServer start(int port) throws IOException {
        return new LocalContentServer(port);
    }

    public synchronized void setResponse(RecallProto.NotificationResponse response) {
        this.response = response;
    }

    /** The requests received so far, oldest first. */
    public synchronized List<RecallProto.NotificationRequest> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized MessageNano answer(RecallProto.NotificationRequest request) {
        requests.add(request);
        return response;
    }
}
