/*
 * Mutable holder for one policy request: a fresh random requestId per instance, start and end
 * times, a failure flag and exception, loaded storage and an empty request message.
 */
package app.policy;

import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.policy.nano.PolicyProto;

import java.util.UUID;

import metrics.ProtoParser;

public final class PolicyRequestState {
    public long endTime;
    public Exception exception;
    public boolean failed;
    public long startTime;
    public PreferenceProto.PreferenceStorage storage;
    public boolean loaded = false;
    public final UUID requestId = UUID.randomUUID();
    public final ProtoParser eventLog = new ProtoParser();
    public final PolicyProto.PolicyRequest request = new PolicyProto.PolicyRequest();
}
