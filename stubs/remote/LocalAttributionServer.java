package remote;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.attribute.nano.AttributeProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's self-attribution endpoint ("tool-api/self-attribute" of MApp.BASEURL),
 * which can't be had: a small HTTP server on 127.0.0.1 that reads the AttributeRequest (in the
 * backend's envelope, see {@link LocalServer}), keeps it, and answers the AttributeResponse set
 * with {@link #setResponse} (an empty one, with no media source, until then). Runs and tests point
 * the app at {@link #baseUrl()} with the system property "cimini.baseurl".
 */
public final class LocalAttributionServer extends LocalServer {
    public static final String ATTRIBUTE_PATH = "/tool-api/self-attribute";

    private final List<AttributeProto.AttributeRequest> requests = new ArrayList<>();
    private AttributeProto.AttributeResponse response = new AttributeProto.AttributeResponse();

    private LocalAttributionServer(int port) throws IOException {
        super(port);
        serveEnveloped(ATTRIBUTE_PATH, AttributeProto.AttributeRequest::new, this::answer);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalAttributionServer start(int port) throws IOException {
        return new LocalAttributionServer(port);
    }

    public synchronized void setResponse(AttributeProto.AttributeResponse response) {
        this.response = response;
    }

    /** The requests received so far, oldest first. */
    public synchronized List<AttributeProto.AttributeRequest> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized MessageNano answer(AttributeProto.AttributeRequest request) {
        requests.add(request);
        return response;
    }
}
