package com.zenralix.matrix.api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Response;

/**
 * Event listener factory of the app's HTTP client: records a {@link CallInfo} for every call in
 * {@link #calls} (weakly keyed, so finished calls go away). Readers and writers lock on this class.
 */
public final class CallRegistry implements EventListener.Factory {
    public static final Map<Call, CallInfo> calls = new WeakHashMap<>();

    @Override
    public EventListener create(Call call) {
        final CallInfo info = new CallInfo();
        synchronized (CallRegistry.class) {
            calls.put(call, info);
        }
        return new EventListener() {
            private long since() {
                return System.currentTimeMillis() - info.startTime;
            }

            @Override
            public void callStart(Call call) {
                info.startTime = System.currentTimeMillis();
            }

            @Override
            public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
                info.dnsTime = since();
            }

            @Override
            public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
                info.connectTime = since();
            }

            @Override
            public void responseHeadersEnd(Call call, Response response) {
                info.responseHeadersTime = since();
            }

            @Override
            public void callEnd(Call call) {
                info.endTime = since();
            }

            @Override
            public void callFailed(Call call, IOException ioe) {
                info.endTime = since();
                info.failure = String.valueOf(ioe);
            }
        };
    }
}
