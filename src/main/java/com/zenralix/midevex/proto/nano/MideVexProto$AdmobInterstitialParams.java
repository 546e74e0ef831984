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
 * Parcelable nano message with one boolean, appOpenAds, stored as proto field 1.
 */
public final class MideVexProto$AdmobInterstitialParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<MideVexProto$AdmobInterstitialParams> CREATOR =
            new ParcelableMessageNanoCreator<>(MideVexProto$AdmobInterstitialParams.class);
    private static volatile MideVexProto$AdmobInterstitialParams[] _emptyArray;
    public boolean appOpenAds;

    public MideVexProto$AdmobInterstitialParams() {
        clear();
    }

    public static MideVexProto$AdmobInterstitialParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AdmobInterstitialParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$AdmobInterstitialParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$AdmobInterstitialParams(), data);
    }

    public static MideVexProto$AdmobInterstitialParams parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new MideVexProto$AdmobInterstitialParams().mergeFrom(input);
    }

    public MideVexProto$AdmobInterstitialParams clear() {
        appOpenAds = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Field 1 is counted even when false: one tag byte plus one value byte, 2 bytes in all.
        // This must match writeTo, which always writes it.
        return size + CodedOutputByteBufferNano.computeBoolSize(1, appOpenAds);
    }

    @Override
    public MideVexProto$AdmobInterstitialParams mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint. Other tags are skipped, and a false return stops
            // parsing.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                appOpenAds = input.readBool();
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written unconditionally, so false still goes on the wire.
        output.writeBool(1, appOpenAds);
        super.writeTo(output);
    }
}
