package com.zenralix.midevex.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Nano message with a cache type as field 1 and ttlSecond as field 2. Both are always serialized.
 */
public final class MideVexProto$AdsCacheParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<MideVexProto$AdsCacheParams> CREATOR =
            new ParcelableMessageNanoCreator<>(MideVexProto$AdsCacheParams.class);
    private static volatile MideVexProto$AdsCacheParams[] _emptyArray;
    public int ttlSecond;
    public int type;

    public MideVexProto$AdsCacheParams() {
        clear();
    }

    public static MideVexProto$AdsCacheParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AdsCacheParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$AdsCacheParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$AdsCacheParams(), data);
    }

    public static MideVexProto$AdsCacheParams parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new MideVexProto$AdsCacheParams().mergeFrom(input);
    }

    public MideVexProto$AdsCacheParams clear() {
        type = 0;
        ttlSecond = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return (size + CodedOutputByteBufferNano.computeInt32Size(1, type)) +
                CodedOutputByteBufferNano.computeInt32Size(2, ttlSecond);
    }

    @Override
    public MideVexProto$AdsCacheParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // ttlSecond is stored as read, including zero or negative values.
                    ttlSecond = input.readInt32();
                }
            } else {
                int value = input.readInt32();
                // Only 0 through 10 are accepted for type. Any other value is ignored and the
                // field keeps what it held, which is 0 after clear().
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        type = value;
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both fields are always written. A default message still takes 4 bytes: two tag bytes and
        // two single-byte zero varints.
        output.writeInt32(1, type);
        output.writeInt32(2, ttlSecond);
        super.writeTo(output);
    }
}
