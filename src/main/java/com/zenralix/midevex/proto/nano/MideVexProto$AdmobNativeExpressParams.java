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
 * Two ints: nativeStyle is field 1 and adChoicesLocation is field 2. Neither is range-checked when
 * read.
 */
public final class MideVexProto$AdmobNativeExpressParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<MideVexProto$AdmobNativeExpressParams> CREATOR =
            new ParcelableMessageNanoCreator<>(MideVexProto$AdmobNativeExpressParams.class);
    private static volatile MideVexProto$AdmobNativeExpressParams[] _emptyArray;
    public int adChoicesLocation;
    public int nativeStyle;

    public MideVexProto$AdmobNativeExpressParams() {
        clear();
    }

    public static MideVexProto$AdmobNativeExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AdmobNativeExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$AdmobNativeExpressParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$AdmobNativeExpressParams(), data);
    }

    public static MideVexProto$AdmobNativeExpressParams parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new MideVexProto$AdmobNativeExpressParams().mergeFrom(input);
    }

    /**
     * nativeStyle defaults to 2, not 0. A message that omits field 1 parses back as 2, so readers
     * and writers must agree on this default.
     */
    public MideVexProto$AdmobNativeExpressParams clear() {
        nativeStyle = 2;
        adChoicesLocation = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The default 2 is omitted and 0 is written explicitly. If the default in clear() changes,
        // this test and the one in writeTo must change with it.
        if (nativeStyle != 2) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, nativeStyle);
        }
        if (adChoicesLocation != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, adChoicesLocation);
        }
        return size;
    }

    @Override
    public MideVexProto$AdmobNativeExpressParams mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 8 is field 1 and 16 is field 2, both varints. Any value is stored as read.
            if (tag != 8) {
                if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    adChoicesLocation = input.readInt32();
                }
            } else {
                nativeStyle = input.readInt32();
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (nativeStyle != 2) {
            output.writeInt32(1, nativeStyle);
        }
        if (adChoicesLocation != 0) {
            output.writeInt32(2, adChoicesLocation);
        }
        super.writeTo(output);
    }
}
