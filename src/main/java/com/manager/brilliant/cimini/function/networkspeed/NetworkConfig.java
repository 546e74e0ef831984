/*
 * Static settings shared by the network speed test: the server and download/upload URLs, how long
 * each leg runs, timeouts, a running flag and one OkHttp client. Every request sent through that
 * client passes an interceptor that calls toServer, which can swap the request's scheme, host and
 * port for another server's while keeping its path. parsePingResult turns one comma-separated ping
 * summary line into a PingDetailInfo.
 */
package com.manager.brilliant.cimini.function.networkspeed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class NetworkConfig {

    public static final String TAG = "NetworkConfig";

    /**
     * Not read anywhere in this class; only serverUrl feeds the redirect below.
     */
    public static String serverHost;

    public static String serverUrl;

    // Set once by MMNetworkSpeedActivity from the remote settings, or the built-in addresses.
    public static String downloadUrl;
    public static String uploadUrl;

    // How long each leg of the speed test runs, in milliseconds.
    public static long downloadTime = TimeUnit.SECONDS.toMillis(10);
    public static long uploadTime = TimeUnit.SECONDS.toMillis(10);

    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10);
    public static final long callTimeoutMillis = TimeUnit.SECONDS.toMillis(10);

    public static final AtomicBoolean isRunning = new AtomicBoolean(false);

    /**
     * Its 20-second timeouts are separate from the 10-second constants above, which this builder
     * does not use.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .callTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(toServer(chain.request().url())).build()))
        .build();

    // The system property cimini.speedtest.server (e.g. http://127.0.0.1:8080) points runs and
    // tests at the local speed-test server (stubs/speedtest): the built-in download and upload
    // URLs keep their paths and go to that host. Unset, every URL is kept.
    static HttpUrl toServer(HttpUrl url) {
        // With the property absent, serverUrl is used instead, so a non-empty serverUrl also
        // redirects requests.
        String target = System.getProperty("cimini.speedtest.server", serverUrl);
        // HttpUrl.parse returns null for text it cannot read as an http or https URL, which leaves
        // the request unchanged, just like an empty or null target.
        HttpUrl server = target == null || target.isEmpty() ? null : HttpUrl.parse(target);
        if (server == null) {
            return url;
        }
        // Path and query stay as they were; only scheme, host and port change.
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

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
        // The -1 limit keeps empty trailing fields, so a line with an extra comma fails the
        // four-field check. For example, "4 packets transmitted, 4 received, 0% packet loss, time
        // 3004ms" gives received 4, loss "0" and time 3004.
        List list = java.util.Arrays.asList(content.split(",", -1));
        if (list.size() != 4) {
            return null;
        } else {
            int received;
            try {
                String part = (String) list.get(1);
                // indexOf returns -1 when "received" is missing, so substring throws and received
                // falls back to 0.
                String value = part.substring(0, part.indexOf("received"));
                received = Integer.parseInt(value.trim());
            } catch (Exception e) {
                e.printStackTrace();
                received = 0;
            }

            String packetLossRate;
            try {
                String part = (String) list.get(2);
                String value = part.substring(0, part.indexOf("packet"));
                packetLossRate = value.trim();
                if (packetLossRate.contains("%")) {
                    // Drops the percent sign, so "25%" is stored as "25".
                    packetLossRate = packetLossRate.substring(0, packetLossRate.indexOf("%"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                packetLossRate = "0";
            }

            long time;
            try {
                String part = (String) list.get(3);
                // Takes the text between "time" and "ms", so " time 3004ms" gives 3004.
                String value = part.substring(part.indexOf("time") + 4, part.indexOf("ms"));
                time = Long.parseLong(value.trim());
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the first two fields, a bad time field is not defaulted: the exception
                // reaches the caller after it is printed.
                throw e;
            }

            return new PingDetailInfo(index, received, packetLossRate, time, new ArrayList());
        }
    }
}
