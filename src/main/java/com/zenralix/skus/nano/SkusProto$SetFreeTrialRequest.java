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
 * Request with skuId (field 1), startTime (field 2) and days (field 3). startTime and days sit one
 * field number higher than in FreeTrialStatusResponse, so their tags differ there.
 */
public final class SkusProto$SetFreeTrialRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<SkusProto$SetFreeTrialRequest> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto$SetFreeTrialRequest.class);
    private static volatile SkusProto$SetFreeTrialRequest[] _emptyArray;
    public int days;
    public String skuId;
    public long startTime;

    public SkusProto$SetFreeTrialRequest() {
        clear();
    }

    public static SkusProto$SetFreeTrialRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SkusProto$SetFreeTrialRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SkusProto$SetFreeTrialRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SkusProto$SetFreeTrialRequest(), data);
    }

    public SkusProto$SetFreeTrialRequest clear() {
        this.skuId = "";
        this.startTime = 0;
        this.days = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.skuId) + CodedOutputByteBufferNano.computeInt64Size(2, this.startTime) + CodedOutputByteBufferNano.computeInt32Size(3, this.days);
    }

    /**
     * All three fields are written unconditionally, defaults included.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.skuId);
        output.writeInt64(2, this.startTime);
        output.writeInt32(3, this.days);
        super.writeTo(output);
    }

    public static SkusProto$SetFreeTrialRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SkusProto$SetFreeTrialRequest().mergeFrom(input);
    }

    public SkusProto$SetFreeTrialRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags: 10 = field 1 length-delimited, 16 = field 2 varint, 24 = field 3 varint, each
            // computed as (n << 3) | wire type. A repeated field overwrites the earlier value.
            if (tag != 10) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.days = input.readInt32();
                    }
                } else {
                    this.startTime = input.readInt64();
                }
            } else {
                this.skuId = input.readString();
            }
        }
    }
}
