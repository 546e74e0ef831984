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
 * Reply with startTime (field 1, int64) and days (field 2, int32). Both default to 0 and are
 * written even when 0, so the encoded size never drops to zero.
 */
public final class SkusProto$FreeTrialStatusResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<SkusProto$FreeTrialStatusResponse> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto$FreeTrialStatusResponse.class);
    private static volatile SkusProto$FreeTrialStatusResponse[] _emptyArray;
    public int days;
    public long startTime;

    public SkusProto$FreeTrialStatusResponse() {
        clear();
    }

    public static SkusProto$FreeTrialStatusResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SkusProto$FreeTrialStatusResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SkusProto$FreeTrialStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SkusProto$FreeTrialStatusResponse(), data);
    }

    public SkusProto$FreeTrialStatusResponse clear() {
        this.startTime = 0;
        this.days = 0;
        // -1 marks the stored size as stale; clear must reset it, or a reused message could report
        // the old size.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.startTime) + CodedOutputByteBufferNano.computeInt32Size(2, this.days);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes follow field-number order. mergeFrom accepts the fields in any order.
        output.writeInt64(1, this.startTime);
        output.writeInt32(2, this.days);
        super.writeTo(output);
    }

    public static SkusProto$FreeTrialStatusResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SkusProto$FreeTrialStatusResponse().mergeFrom(input);
    }

    public SkusProto$FreeTrialStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 = (1 << 3) | 0, the varint for startTime. Tag 16 = (2 << 3) | 0, the varint
            // for days. Any other tag, including these field numbers with another wire type, goes
            // to the skipper. A field that appears twice keeps its last value.
            if (tag != 8) {
                if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.days = input.readInt32();
                }
            } else {
                this.startTime = input.readInt64();
            }
        }
    }
}
