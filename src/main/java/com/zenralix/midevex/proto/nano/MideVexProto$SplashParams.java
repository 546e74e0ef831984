package com.zenralix.midevex.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Declares no fields. writeTo and computeSerializedSize are therefore inherited, and an instance
 * adds no field bytes of its own.
 */
public final class MideVexProto$SplashParams extends ParcelableMessageNano {
    private static volatile MideVexProto$SplashParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$SplashParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$SplashParams.class);

    public static MideVexProto$SplashParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$SplashParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$SplashParams() {
        clear();
    }

    public MideVexProto$SplashParams clear() {
        this.cachedSize = -1;
        return this;
    }

    /**
     * Reads and discards every field until tag 0 (end of input) or until parseUnknownField returns
     * false on an end-group tag. Well-formed input of any content yields an empty instance.
     */
    public MideVexProto$SplashParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int readTag;
        do {
            readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
        } while (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag));
        return this;
    }

    /**
     * Starts from clear() defaults. Malformed bytes raise InvalidProtocolBufferNanoException
     * instead of returning a partial object.
     */
    public static MideVexProto$SplashParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$SplashParams(), data);
    }

    public static MideVexProto$SplashParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MideVexProto$SplashParams().mergeFrom(codedInputByteBufferNano);
    }
}
