package com.blankj.utilcode.util;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.zenralix.matrix.nano.MatrixProto;

import java.io.IOException;

/**
 * One answer of the app's protobuf API (not AndroidUtilCode), read from the HttpProtoResponse
 * envelope: c_3 is its status (0 is success), b the server's error text, d_3 the payload decoded
 * as the expected message class, or null when there is none.
 */
public final class h_2 {
    public final int c_3;
    public final Object b;
    public final Object d_3;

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
}
