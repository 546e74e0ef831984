package com.zenralix.skus.nano;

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
 * Message with no fields. It overrides neither computeSerializedSize nor writeTo, so its encoding
 * comes from the base class alone.
 */
public final class SkusProto$SetFreeTrialResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<SkusProto$SetFreeTrialResponse> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto$SetFreeTrialResponse.class);
    private static volatile SkusProto$SetFreeTrialResponse[] _emptyArray;

    public SkusProto$SetFreeTrialResponse() {
        clear();
    }

    public static SkusProto$SetFreeTrialResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SkusProto$SetFreeTrialResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SkusProto$SetFreeTrialResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SkusProto$SetFreeTrialResponse(), data);
    }

    /**
     * There are no fields to reset, only the size cache.
     */
    public SkusProto$SetFreeTrialResponse clear() {
        this.cachedSize = -1;
        return this;
    }

    public static SkusProto$SetFreeTrialResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SkusProto$SetFreeTrialResponse().mergeFrom(input);
    }

    /**
     * The loop ends at tag 0 or when parseUnknownField returns false, and the message stays empty
     * either way. Malformed input still throws IOException from the reader.
     */
    public SkusProto$SetFreeTrialResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // No known fields: skip everything until end of input
        do {
            tag = input.readTag();
        } while (tag != 0 && WireFormatNano.parseUnknownField(input, tag));
        return this;
    }
}
