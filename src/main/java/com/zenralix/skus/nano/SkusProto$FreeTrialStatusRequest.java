package com.zenralix.skus.nano;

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
 * Message with one string field, skuId, as field 1. The CREATOR lets instances be passed through
 * an Android Parcel.
 */
public final class SkusProto$FreeTrialStatusRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<SkusProto$FreeTrialStatusRequest> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto$FreeTrialStatusRequest.class);
    private static volatile SkusProto$FreeTrialStatusRequest[] _emptyArray;
    public String skuId;

    public SkusProto$FreeTrialStatusRequest() {
        clear();
    }

    /**
     * One zero-length array shared by all callers, built once under the library lock. The volatile
     * field lets the unlocked first check see a fully built array.
     */
    public static SkusProto$FreeTrialStatusRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SkusProto$FreeTrialStatusRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SkusProto$FreeTrialStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SkusProto$FreeTrialStatusRequest(), data);
    }

    /**
     * skuId starts as "" rather than null, so a new message can be serialized as is. cachedSize -1
     * marks the stored size as stale, so it is recomputed.
     */
    public SkusProto$FreeTrialStatusRequest clear() {
        this.skuId = "";
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.skuId);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // skuId is written even when empty.
        output.writeString(1, this.skuId);
        super.writeTo(output);
    }

    public static SkusProto$FreeTrialStatusRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SkusProto$FreeTrialStatusRequest().mergeFrom(input);
    }

    public SkusProto$FreeTrialStatusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at end of input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. Other tags are
            // skipped, and parsing stops when parseUnknownField returns false.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.skuId = input.readString();
            }
        }
    }
}
