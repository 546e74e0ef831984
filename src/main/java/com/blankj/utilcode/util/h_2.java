package com.blankj.utilcode.util;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.zenralix.matrix.nano.MatrixProto;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * One answer of the app's protobuf API (not AndroidUtilCode), read from the HttpProtoResponse
 * envelope: c_3 is its status (0 is success), b the server's error text, d_3 the payload decoded
 * as the expected message class, or null when there is none. Built with type 2 it is instead the
 * scene scheduler's scene index: b maps each scene to its SceneConfig, c_3 is the union of the
 * scenes' trigger flags and d_3 the set of keys their trigger filters use.
 */
public final class h_2 {
    public int c_3;
    public Object b;
    public Object d_3;

    public h_2(int type) {
        if (type == 2) {
            this.b = new HashMap<String, Object>();
            this.d_3 = new HashSet<String>();
        }
    }

    public h_2(byte[] body, Class<? extends ParcelableMessageNano> responseClz) throws IOException {
        if (body == null) {
            throw new IOException("empty response");
        }
        MatrixProto.HttpProtoResponse envelope = MessageNano.mergeFrom(new MatrixProto.HttpProtoResponse(), body);
        this.c_3 = envelope.status;
        this.b = envelope.error;
        Object data = null;
        if (envelope.data != null && envelope.data.length > 0 && responseClz != null) {
            try {
                data = MessageNano.mergeFrom(responseClz.getDeclaredConstructor().newInstance(), envelope.data);
            } catch (ReflectiveOperationException e) {
                throw new IOException("cannot make " + responseClz.getName(), e);
            }
        }
        this.d_3 = data;
    }

    /**
     * Scene index: the scenes whose trigger flags contain flag.
     */
    public Map<String, Object> c(int flag) {
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) this.b).entrySet()) {
            if ((((com.global.ads.internal.SceneConfig) entry.getValue()).triggerFlags & flag) != 0) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Scene index: whether any scene listens to flag.
     */
    public boolean d(int flag) {
        return (this.c_3 & flag) != 0;
    }
}
