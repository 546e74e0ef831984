package com.zenralix.midevex.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

/**
 * Wire form of the TradPlus reward settings: one bool field, number 1.
 */
public final class MideVexProto$TradPlusRewardParams extends
        ParcelableMessageNano {

    /**
     * Shared zero-length array. It is volatile so the double-checked lazy init in emptyArray
     * publishes it safely.
     */
    private static volatile MideVexProto$TradPlusRewardParams[] _emptyArray;

    /**
     * 是否启用TradPlus的RTB能力。
     */
    public boolean tradPlusClientRTB;

    public MideVexProto$TradPlusRewardParams() {
        clear();
    }

    public static MideVexProto$TradPlusRewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$TradPlusRewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$TradPlusRewardParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$TradPlusRewardParams(), data);
    }

    public MideVexProto$TradPlusRewardParams clear() {
        tradPlusClientRTB = false;
        // -1 invalidates the cached serialized size, so a later size query recomputes it.
        cachedSize = -1;
        return this;
    }

    /**
     * Android needs this public static CREATOR to rebuild the message from a Parcel.
     */
    public static final Parcelable.Creator<MideVexProto$TradPlusRewardParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto$TradPlusRewardParams>(
            MideVexProto$TradPlusRewardParams.class);

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The default false is skipped and adds 0 bytes. true adds 2 bytes, a tag and a value. The
        // same condition guards writeTo, and the two must agree.
        if (this.tradPlusClientRTB != false) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBoolSize(1, this.tradPlusClientRTB);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.tradPlusClientRTB != false) {
            output.writeBool(1, this.tradPlusClientRTB);
        }
        super.writeTo(output);
    }

    public static MideVexProto$TradPlusRewardParams parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new MideVexProto$TradPlusRewardParams().mergeFrom(input);
    }

    public MideVexProto$TradPlusRewardParams mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // 0 from readTag means the input is exhausted.
                case 0:
                    return this;
                default: {
                    // Fields this class does not know are skipped. False signals an end-group tag,
                    // which stops parsing here.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). The last occurrence wins.
                case 8: {
                    this.tradPlusClientRTB = input.readBool();
                    break;
                }
            }
        }
    }

}
