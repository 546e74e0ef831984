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
 * Wraps an optional nested NativeParams as field 1. A null base is left out of the bytes entirely.
 */
public final class MideVexProto$DrawExpressParams extends ParcelableMessageNano {
    private static volatile MideVexProto$DrawExpressParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$DrawExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$DrawExpressParams.class);
    public MideVexProto$NativeParams base;

    public static MideVexProto$DrawExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$DrawExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$DrawExpressParams() {
        clear();
    }

    public MideVexProto$DrawExpressParams clear() {
        this.base = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        MideVexProto$NativeParams base = this.base;
        if (base != null) {
            // Must use the same null check as writeTo, otherwise the buffer sized from this count
            // will not match what gets written.
            return size + CodedOutputByteBufferNano.computeMessageSize(1, base);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        MideVexProto$NativeParams base = this.base;
        if (base != null) {
            output.writeMessage(1, base);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public MideVexProto$DrawExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // A repeated field-1 entry merges into the existing base instead of replacing it,
                // so a later occurrence overwrites only the fields it carries.
                if (this.base == null) {
                    this.base = new MideVexProto$NativeParams();
                }
                input.readMessage(this.base);
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes. Empty input yields an object
     * whose base is still null.
     */
    public static MideVexProto$DrawExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$DrawExpressParams(), data);
    }

    public static MideVexProto$DrawExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$DrawExpressParams().mergeFrom(input);
    }
}
