package com.zenralix.midevex.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

/**
 * Wire form of the TradPlus banner settings: one bool field, number 1.
 */
public final class MideVexProto$TradPlusBannerParams extends
        ParcelableMessageNano {

    /**
     * Shared zero-length array. It is volatile so the double-checked lazy init in emptyArray
     * publishes it safely.
     */
    private static volatile MideVexProto$TradPlusBannerParams[] _emptyArray;

    /**
     * 是否启用TradPlus的RTB能力。
     */
    public boolean tradPlusClientRTB;

    public MideVexProto$TradPlusBannerParams() {
        clear();
    }

    public static MideVexProto$TradPlusBannerParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$TradPlusBannerParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$TradPlusBannerParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$TradPlusBannerParams(), data);
    }

    public MideVexProto$TradPlusBannerParams clear() {
        tradPlusClientRTB = false;
        // -1 invalidates the cached serialized size, so a later size query recomputes it.
        cachedSize = -1;
        return this;
    }

    /**
     * Android needs this public static CREATOR to rebuild the message from a Parcel.
     */
    public static final Parcelable.Creator<MideVexProto$TradPlusBannerParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto$TradPlusBannerParams>(
            MideVexProto$TradPlusBannerParams.class);

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A false flag is omitted and costs 0 bytes. A true flag costs 2: tag 8 plus a 1-byte
        // value. This must match the check in writeTo, or the cached size will differ from the
        // bytes written.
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

    public static MideVexProto$TradPlusBannerParams parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new MideVexProto$TradPlusBannerParams().mergeFrom(input);
    }

    /**
     * Does not reset first, so fields missing from the input keep their prior values.
     */
    public MideVexProto$TradPlusBannerParams mergeFrom(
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
                    // which ends the message.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0).
                case 8: {
                    this.tradPlusClientRTB = input.readBool();
                    break;
                }
            }
        }
    }

}
