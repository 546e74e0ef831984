/*
 * Sends protobuf requests over HTTP POST through a shared OkHttpClient. The two request methods
 * build a MatrixProto.HttpProtoRequest from device info, client info and the serialized payload,
 * timing each step into a ProtoParser, then pass the encoded bytes to postProtobuf. postProtobuf
 * transforms the bytes, sets fixed headers and calls post2, which runs the call synchronously and
 * returns the status code with the body bytes. The returned bytes go into an h_2 together with the
 * expected response class, and failures surface as IOException, carrying the ProtoParser text when
 * there is one.
 */
package app.info;

import android.app.Application;
import android.content.Context;
import android.util.Pair;

import com.blankj.utilcode.util.h_2;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.zenralix.matrix.api.CallInfo;
import com.zenralix.matrix.api.CallRegistry;
import com.zenralix.matrix.api.HttpClientHolder;
import com.zenralix.matrix.nano.MatrixProto;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.e0_2;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import metrics.ProtoParser;

public abstract class ProtobufHttpClient {

    /**
     * Only the body half of post2's pair is used, so the HTTP status code is ignored here; a
     * response without a body makes this return null instead of calling com.bumptech.glide.c.l.
     */
    public static byte[] postProtobuf(String str, byte[] bArr, ProtoParser cls) throws IOException {
        e0_2.c();
        // the body is sent compressed, as announced by the ContentEncoding header
        byte[] compress = com.bumptech.glide.c.o(bArr);
        HashMap hashMap = new HashMap();
        hashMap.put("Content-Type", "application/json;charset=UTF-8");
        hashMap.put("Accept", "application/json;charset=UTF-8");
        hashMap.put("Connection", "Keep-Alive");
        hashMap.put("Charset", "UTF-8");
        hashMap.put("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36");
        hashMap.put("ContentEncoding", "gzip");
        Object obj = post2(str, hashMap, "application/x-protobuf", compress, cls).second;
        if (obj != null) {
            return com.bumptech.glide.c.l((byte[]) obj);
        }
        return null;
    }

    /**
     * Blocks the calling thread until the call completes; headers are added in the map's iteration
     * order, and the body is sent with the media type given in str2.
     */
    public static Pair<Integer, byte[]> post2(String str, HashMap<String, String> hashMap, String str2, byte[] bArr, ProtoParser cls) throws IOException {
        RequestBody requestBodyCreate = RequestBody.create(MediaType.get(str2), bArr);
        Request.Builder builder = new Request.Builder()
            .url(str)
            .post(requestBodyCreate);
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        Call callNewCall = ((OkHttpClient) HttpClientHolder.clientLazy.getValue()).newCall(builder.build());
        try {
            Response response = callNewCall.execute();
            Pair pair;
            try {
                ResponseBody body = response.body();
                // The body is read fully before it is closed; if reading throws, the body and then
                // the response are closed, and any failure while closing is attached to the
                // original exception as suppressed.
                try {
                    pair = new Pair(response.code(), body != null ? body.bytes() : null);
                } catch (Throwable th) {
                    if (body != null) {
                        try {
                            body.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (body != null) {
                    body.close();
                }
            } catch (Throwable th3) {
                if (response != null) {
                    try {
                        response.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            response.close();
            return pair;
        } finally {
            // attach the recorded call details, whether the request succeeded or not
            CallInfo callInfo;
            // CallRegistry.calls is keyed by the Call object and read under the class lock; cls is
            // filled only when a ProtoParser was given and an entry exists for this call.
            synchronized (CallRegistry.class) {
                callInfo = (CallInfo) CallRegistry.calls.get(callNewCall);
            }
            if (cls != null && callInfo != null) {
                cls.callInfo = callInfo;
            }
        }
    }

    public static h_2 requestWithContext(Context context, String url, ParcelableMessageNano data, Class<? extends ParcelableMessageNano> responseClz, ProtoParser cls) throws IOException {
        h_2 dBangProtoResponse;
        e0_2.c();
        // Worked timing: with start 1000, device info done at 1030, client info at 1050 and data
        // at 1055, the fields become deviceInfoTime 30, clientInfoTime 1050-30-1000=20 and
        // dataTime 1055-20-30-1000=5, so each holds the length of its own step.
        long timeMillis = System.currentTimeMillis();
        MatrixProto.HttpProtoRequest httpProtoRequest = new MatrixProto.HttpProtoRequest();
        httpProtoRequest.deviceInfo = DeviceInfoCollector.buildDeviceInfo(context);
        if (cls != null) {
            cls.deviceInfoTime = System.currentTimeMillis() - timeMillis;
        }
        httpProtoRequest.clientInfo = DeviceInfoCollector.buildClientInfo(context);
        if (cls != null) {
            cls.clientInfoTime = System.currentTimeMillis() - cls.deviceInfoTime - timeMillis;
        }
        httpProtoRequest.apiVersion = 2;
        httpProtoRequest.data = MessageNano.toByteArray(data);
        if (cls != null) {
            cls.dataTime = (System.currentTimeMillis() - cls.clientInfoTime - cls.deviceInfoTime) - timeMillis;
        }
        // The catch also takes the IOException thrown for an unaccepted code, so callers see it
        // wrapped as the cause of a new IOException.
        try {
            byte[] bArrPostProtobuf = postProtobuf(url, MessageNano.toByteArray(httpProtoRequest), cls);
            dBangProtoResponse = new h_2(bArrPostProtobuf, responseClz);
            int code = dBangProtoResponse.c_3;
            // codes 0 and 100 both count as success
            if (code != 0 && code != 100) {
                throw new IOException((String) dBangProtoResponse.b);
            }
            return dBangProtoResponse;
        } catch (Throwable th) {
            if (cls != null) {
                throw new IOException(cls.toString(), th);
            }
            throw new IOException(th);
        }
    }

    /**
     * Same build, timing and post as requestWithContext, but it always creates its own ProtoParser
     * and returns the h_2 without checking its code, leaving that check to the caller.
     */
    public static h_2 requestWithApplication(Application application, String url, ParcelableMessageNano data, Class<? extends ParcelableMessageNano> responseClz) throws IOException {
        ProtoParser timeInfo = new ProtoParser();
        e0_2.c();
        long timeMillis = System.currentTimeMillis();
        MatrixProto.HttpProtoRequest httpProtoRequest = new MatrixProto.HttpProtoRequest();
        httpProtoRequest.deviceInfo = DeviceInfoCollector.buildDeviceInfo(application);
        timeInfo.deviceInfoTime = System.currentTimeMillis() - timeMillis;
        httpProtoRequest.clientInfo = DeviceInfoCollector.buildClientInfo(application);
        timeInfo.clientInfoTime = System.currentTimeMillis() - timeInfo.deviceInfoTime - timeMillis;
        httpProtoRequest.apiVersion = 2;
        httpProtoRequest.data = MessageNano.toByteArray(data);
        timeInfo.dataTime = (System.currentTimeMillis() - timeInfo.clientInfoTime - timeInfo.deviceInfoTime) - timeMillis;
        try {
            byte[] bArrPostProtobuf = postProtobuf(url, MessageNano.toByteArray(httpProtoRequest), timeInfo);
            return new h_2(bArrPostProtobuf, responseClz);
        } catch (Throwable cause) {
            throw new IOException(timeInfo.toString(), cause);
        }
    }
}
