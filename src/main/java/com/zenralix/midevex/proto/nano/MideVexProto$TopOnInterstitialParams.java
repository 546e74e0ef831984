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
 * Interstitial options: topOnClientRTB in field 1 and appOpenAds in field 2, both false by
 * default.
 */
public final class MideVexProto$TopOnInterstitialParams extends ParcelableMessageNano {
    private static volatile MideVexProto$TopOnInterstitialParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$TopOnInterstitialParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$TopOnInterstitialParams.class);
    public boolean appOpenAds;
    public boolean topOnClientRTB;

    public static MideVexProto$TopOnInterstitialParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$TopOnInterstitialParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$TopOnInterstitialParams() {
        clear();
    }

    public MideVexProto$TopOnInterstitialParams clear() {
        this.topOnClientRTB = false;
        this.appOpenAds = false;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        boolean topOnClientRTB = this.topOnClientRTB;
        if (topOnClientRTB) {
            codedOutputByteBufferNano.writeBool(1, topOnClientRTB);
        }
        // appOpenAds is written even when false, unlike field 1. Every encoding therefore has at
        // least 2 bytes: tag 16 plus a 0 or 1 byte.
        codedOutputByteBufferNano.writeBool(2, this.appOpenAds);
        super.writeTo(codedOutputByteBufferNano);
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean topOnClientRTB = this.topOnClientRTB;
        if (topOnClientRTB) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, topOnClientRTB);
        }
        // Counts field 2 unconditionally, to match writeTo. With both flags true the total is 4
        // bytes; with both false it is 2.
        return computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, this.appOpenAds);
    }

    public MideVexProto$TopOnInterstitialParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tags 8 and 16 are fields 1 and 2, both varint bools. A repeated field overwrites the
            // earlier value.
            if (readTag == 8) {
                this.topOnClientRTB = codedInputByteBufferNano.readBool();
            } else if (readTag == 16) {
                this.appOpenAds = codedInputByteBufferNano.readBool();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static MideVexProto$TopOnInterstitialParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$TopOnInterstitialParams(), data);
    }

    public static MideVexProto$TopOnInterstitialParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MideVexProto$TopOnInterstitialParams().mergeFrom(codedInputByteBufferNano);
    }
}
