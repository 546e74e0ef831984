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
 * AppLovin native express settings. nativeStyle 0 is the default and is never written, so 0 and an
 * absent field cannot be told apart.
 */
public final class MideVexProto$AppLovinNativeExpressParams extends ParcelableMessageNano {
    private static volatile MideVexProto$AppLovinNativeExpressParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$AppLovinNativeExpressParams> CREATOR = new ParcelableMessageNanoCreator(MideVexProto$AppLovinNativeExpressParams.class);
    public boolean appLovinClientRTB;
    public int nativeStyle;

    /**
     * Shared zero-length instance, built once under the shared nano lock with a double check.
     */
    public static MideVexProto$AppLovinNativeExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AppLovinNativeExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$AppLovinNativeExpressParams() {
        clear();
    }

    public MideVexProto$AppLovinNativeExpressParams clear() {
        this.appLovinClientRTB = false;
        this.nativeStyle = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean clientRtb = this.appLovinClientRTB;
        if (clientRtb) {
            output.writeBool(1, clientRtb);
        }
        int style = this.nativeStyle;
        // Zero is skipped as the default. Negative styles are still written as int32 varints,
        // which take ten bytes.
        if (style != 0) {
            output.writeInt32(2, style);
        }
        super.writeTo(output);
    }

    /**
     * Must apply the same skip rules as writeTo, for both the flag and the nonzero style.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        boolean clientRtb = this.appLovinClientRTB;
        if (clientRtb) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, clientRtb);
        }
        int style = this.nativeStyle;
        if (style != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, style);
        }
        return size;
    }

    public MideVexProto$AppLovinNativeExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.appLovinClientRTB = input.readBool();
            } else if (tag == 16) {
                // Tag 16 is field 2 as a varint. Any int32 is accepted here without range
                // checking.
                this.nativeStyle = input.readInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                // Unknown fields are skipped. A false result from parseUnknownField ends parsing
                // with the fields read so far.
                return this;
            }
        }
    }

    public static MideVexProto$AppLovinNativeExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (MideVexProto$AppLovinNativeExpressParams) MessageNano.mergeFrom(new MideVexProto$AppLovinNativeExpressParams(), data);
    }

    public static MideVexProto$AppLovinNativeExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$AppLovinNativeExpressParams().mergeFrom(input);
    }
}
