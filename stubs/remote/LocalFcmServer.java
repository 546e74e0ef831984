package remote;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.fcm.nano.FcmProto;
import com.zenralix.matrix.nano.MatrixProto;

import fcm.nano.Fcm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's FCM token endpoints of MApp.BASEURL, which can't be had: a small HTTP
 * server on 127.0.0.1 that keeps what it gets, the FcmTokenRequest of "tool-api/fcm/fcm-token"
 * and the UpdateClientInfoRequest of "tool-api/update-client-info" (each in the backend's
 * envelope, see {@link LocalServer}), and answers each with an empty FcmTokenResponse /
 * HttpProtoResponse. Runs and tests point the app at {@link #baseUrl()} with the system property
 * "cimini.baseurl".
 */
public final class LocalFcmServer extends LocalServer {
    public static final String TOKEN_PATH = "/tool-api/fcm/fcm-token";
    public static final String CLIENT_INFO_PATH = "/tool-api/update-client-info";

    private final List<FcmProto.FcmTokenRequest> tokens = new ArrayList<>();
    private final List<Fcm.UpdateClientInfoRequest> clientInfos = new ArrayList<>();

    private LocalFcmServer(int port) throws IOException {
        super(port);
        serveEnveloped(TOKEN_PATH, FcmProto.FcmTokenRequest::new, this::answerToken);
        serveEnveloped(CLIENT_INFO_PATH, Fcm.UpdateClientInfoRequest::new, this::answerClientInfo);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static LocalFcmServer start(int port) throws IOException {
        return new LocalFcmServer(port);
    }

    /** The token requests received so far, oldest first. */
    public synchronized List<FcmProto.FcmTokenRequest> tokens() {
        return new ArrayList<>(tokens);
    }

    /** The client-info updates received so far, oldest first. */
    public synchronized List<Fcm.UpdateClientInfoRequest> clientInfos() {
        return new ArrayList<>(clientInfos);
    }

    private synchronized MessageNano answerToken(FcmProto.FcmTokenRequest request) {
        tokens.add(request);
        return new FcmProto.FcmTokenResponse();
    }

    private synchronized MessageNano answerClientInfo(Fcm.UpdateClientInfoRequest request) {
        clientInfos.add(request);
        return new MatrixProto.HttpProtoResponse();
    }
}
