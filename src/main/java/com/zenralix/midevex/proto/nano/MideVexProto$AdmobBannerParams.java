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
 * Parcelable nano message with one int, collapsibleType, stored as proto field 1. The default 0 is
 * never written, so an absent field and an explicit 0 read back the same.
 */
public final class MideVexProto$AdmobBannerParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<MideVexProto$AdmobBannerParams> CREATOR =
            new ParcelableMessageNanoCreator<>(MideVexProto$AdmobBannerParams.class);
    private static volatile MideVexProto$AdmobBannerParams[] _emptyArray;
    public int collapsibleType;

    public MideVexProto$AdmobBannerParams() {
        clear();
    }

    /**
     * Builds one shared zero-length array on first use. The volatile field and the second check
     * under the library lock mean only one instance is ever published.
     */
    public static MideVexProto$AdmobBannerParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AdmobBannerParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$AdmobBannerParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$AdmobBannerParams(), data);
    }

    public static MideVexProto$AdmobBannerParams parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new MideVexProto$AdmobBannerParams().mergeFrom(input);
    }

    /**
     * Sets cachedSize to -1 so the next size query recomputes it instead of reusing a stale value.
     */
    public MideVexProto$AdmobBannerParams clear() {
        collapsibleType = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (collapsibleType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, collapsibleType);
        }
        return size;
    }

    @Override
    public MideVexProto$AdmobBannerParams mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Other tags are skipped, and a
            // false return stops parsing here.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                int value = input.readInt32();
                // Only 0, 1 and 2 are accepted. Any other value is dropped and the previous
                // collapsibleType is kept.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                        collapsibleType = value;
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // This must omit the same default that computeSerializedSize omits, or the cached size
        // will not match the bytes written.
        if (collapsibleType != 0) {
            output.writeInt32(1, collapsibleType);
        }
        super.writeTo(output);
    }
}
