package com.zenralix.midevex.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

/**
 * Wire form of the TopOn reward settings: one bool field, number 1.
 */
public final class MideVexProto$TopOnRewardParams extends
        ParcelableMessageNano {

    /**
     * Shared zero-length array. It is volatile so the double-checked lazy init in emptyArray
     * publishes it safely.
     */
    private static volatile MideVexProto$TopOnRewardParams[] _emptyArray;

    /**
     * 是否启用TopOn的竞价能力。
     */
    public boolean topOnClientRTB;

    public MideVexProto$TopOnRewardParams() {
        clear();
    }

    public static MideVexProto$TopOnRewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$TopOnRewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$TopOnRewardParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$TopOnRewardParams(), data);
    }

    public MideVexProto$TopOnRewardParams clear() {
        topOnClientRTB = false;
        // -1 marks the cached serialized size as stale, so it is recomputed after a field changes.
        cachedSize = -1;
        return this;
    }

    public static final Parcelable.Creator<MideVexProto$TopOnRewardParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto$TopOnRewardParams>(
            MideVexProto$TopOnRewardParams.class);

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // false is the default and is left off the wire, adding 0 bytes. true adds 2: a 1-byte tag
        // and a 1-byte value. writeTo must skip it under the same condition.
        if (this.topOnClientRTB != false) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBoolSize(1, this.topOnClientRTB);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.topOnClientRTB != false) {
            output.writeBool(1, this.topOnClientRTB);
        }
        super.writeTo(output);
    }

    public static MideVexProto$TopOnRewardParams parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new MideVexProto$TopOnRewardParams().mergeFrom(input);
    }

    /**
     * Merges into the current values. Fields absent from the input are left untouched.
     */
    public MideVexProto$TopOnRewardParams mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped. A false result means an end-group tag, which
                    // stops parsing here.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint bool.
                case 8: {
                    // If field 1 repeats, the last value read wins.
                    this.topOnClientRTB = input.readBool();
                    break;
                }
            }
        }
    }

}
