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
 * Banner options with one flag in field 1. Its default, false, is never written.
 */
public final class MideVexProto$TopOnBannerParams extends ParcelableMessageNano {
    private static volatile MideVexProto$TopOnBannerParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$TopOnBannerParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$TopOnBannerParams.class);
    public boolean topOnClientRTB;

    public static MideVexProto$TopOnBannerParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$TopOnBannerParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$TopOnBannerParams() {
        clear();
    }

    public MideVexProto$TopOnBannerParams clear() {
        this.topOnClientRTB = false;
        this.cachedSize = -1;
        return this;
    }

    /**
     * topOnClientRTB is left out when false, so a default instance adds no field bytes. A reader
     * still gets false, because it starts from clear().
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
        // Must agree with writeTo. When the flag is true it adds 2 bytes, one tag byte (8) and one
        // bool byte; otherwise nothing beyond the base size.
        return topOnClientRTB ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, topOnClientRTB) : computeSerializedSize;
    }

    public MideVexProto$TopOnBannerParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 with the varint wire type (1<<3|0). If the field appears twice, the
            // last value wins.
            if (readTag == 8) {
                this.topOnClientRTB = codedInputByteBufferNano.readBool();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static MideVexProto$TopOnBannerParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$TopOnBannerParams(), data);
    }

    public static MideVexProto$TopOnBannerParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MideVexProto$TopOnBannerParams().mergeFrom(codedInputByteBufferNano);
    }
}
