package com.manager.brilliant.cimini.function.networkspeed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.u_2;

import okhttp3.OkHttpClient;

public final class NetworkConfig {

    public static String serverHost;

    public static String serverUrl;

    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10);
    public static final long callTimeoutMillis = TimeUnit.SECONDS.toMillis(10);

    public static final AtomicBoolean isRunning = new AtomicBoolean(false);

    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .callTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build();

    static {
        // 该客户端构建后没有被保存
        new OkHttpClient.Builder()
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .callTimeout(1, TimeUnit.MINUTES)
            .build();
    }

    // 解析 ping 统计行：发送数, 接收数, 丢包率, 耗时
    public static final PingDetailInfo parsePingResult(int index, String content) {
        // Any result other than exactly four parts returns null rather than a partial
        // PingDetailInfo.
        List list = u_2.G0(content, new String[]{","});
        if (list.size() != 4) {
            return null;
        } else {
            int received;
            try {
                String part = (String) list.get(1);
                String value = part.substring(0, u_2.t0(part, "received", 0, false, 6));
                received = Integer.parseInt(u_2.S0(value).toString());
            } catch (Exception e) {
                e.printStackTrace();
                // A missing or malformed received count falls back to 0.
                received = 0;
            }

            String packetLossRate;
            try {
                String part = (String) list.get(2);
                String value = part.substring(0, u_2.t0(part, "packet", 0, false, 6));
                packetLossRate = u_2.S0(value).toString();
                // A trailing percent sign is cut, so "0%" becomes "0". Any failure falls back to
                // "0".
                if (u_2.l0(packetLossRate, "%", false)) {
                    packetLossRate = packetLossRate.substring(0, u_2.t0(packetLossRate, "%", 0, false, 6));
                }
            } catch (Exception e) {
                e.printStackTrace();
                packetLossRate = "0";
            }

            long time;
            try {
                String part = (String) list.get(3);
                // The value lies between "time" and "ms", and +4 is the length of "time". For
                // example, " time 3004ms" gives 3004.
                String value = part.substring(u_2.t0(part, "time", 0, false, 6) + 4, u_2.t0(part, "ms", 0, false, 6));
                time = Long.parseLong(u_2.S0(value).toString());
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the other fields, a bad time is rethrown, so the caller gets the
                // exception instead of null.
                throw e;
            }

            return new PingDetailInfo(index, received, packetLossRate, time, new ArrayList());
        }
    }
}
