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
 * Native express options. Same layout as the banner params: one bool in field 1, false by default.
 */
public final class MideVexProto$TopOnNativeExpressParams extends ParcelableMessageNano {
    private static volatile MideVexProto$TopOnNativeExpressParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$TopOnNativeExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$TopOnNativeExpressParams.class);
    public boolean topOnClientRTB;

    public static MideVexProto$TopOnNativeExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$TopOnNativeExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$TopOnNativeExpressParams() {
        clear();
    }

    public MideVexProto$TopOnNativeExpressParams clear() {
        this.topOnClientRTB = false;
        this.cachedSize = -1;
        return this;
    }

    /**
     * The flag is written only when true, so a default instance adds no field bytes. Readers get
     * false from clear().
     */
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        boolean topOnClientRTB = this.topOnClientRTB;
        if (topOnClientRTB) {
            codedOutputByteBufferNano.writeBool(1, topOnClientRTB);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean topOnClientRTB = this.topOnClientRTB;
        // Must match writeTo: 2 bytes for tag 8 and the value when true, else only the base size.
        return topOnClientRTB ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, topOnClientRTB) : computeSerializedSize;
    }

    public MideVexProto$TopOnNativeExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint (1<<3|0). Unknown fields are skipped until end of input
            // or an end-group tag.
            if (readTag == 8) {
                this.topOnClientRTB = codedInputByteBufferNano.readBool();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Starts from clear() defaults. Malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static MideVexProto$TopOnNativeExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$TopOnNativeExpressParams(), data);
    }

    public static MideVexProto$TopOnNativeExpressParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MideVexProto$TopOnNativeExpressParams().mergeFrom(codedInputByteBufferNano);
    }
}
