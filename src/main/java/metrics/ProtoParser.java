package metrics;

import com.zenralix.matrix.api.CallInfo;

/**
 * Timings of one protobuf API request (app.info.ProtobufHttpClient): how long building the device
 * info, the client info and the payload took, and the HTTP call's own timings. Its text goes into
 * the message of a failed request.
 */
public final class ProtoParser {
    public long deviceInfoTime;
    public long clientInfoTime;
    public long dataTime;
    public CallInfo callInfo;

    @Override
    public String toString() {
        return "ProtoParser{deviceInfoTime=" + deviceInfoTime + ", clientInfoTime=" + clientInfoTime
                + ", dataTime=" + dataTime + ", callInfo=" + callInfo + "}";
    }
}
