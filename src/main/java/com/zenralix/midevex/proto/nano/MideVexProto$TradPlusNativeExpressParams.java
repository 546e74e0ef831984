package com.zenralix.midevex.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

/**
 * Wire form of the TradPlus native express settings: one bool field, number 1.
 */
public final class MideVexProto$TradPlusNativeExpressParams extends
        ParcelableMessageNano {

    /**
     * Shared zero-length array. It is volatile so the double-checked lazy init in emptyArray
     * publishes it safely.
     */
    private static volatile MideVexProto$TradPlusNativeExpressParams[] _emptyArray;

    /**
     * 是否启用TradPlus的RTB能力。
     */
    public boolean tradPlusClientRTB;

    public MideVexProto$TradPlusNativeExpressParams() {
        clear();
    }

    public static MideVexProto$TradPlusNativeExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$TradPlusNativeExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
     */
    public static MideVexProto$TradPlusNativeExpressParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$TradPlusNativeExpressParams(), data);
    }

    public MideVexProto$TradPlusNativeExpressParams clear() {
        tradPlusClientRTB = false;
        // -1 marks the cached serialized size as stale, so it is recomputed after a field changes.
        cachedSize = -1;
        return this;
    }

    public static final Parcelable.Creator<MideVexProto$TradPlusNativeExpressParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto$TradPlusNativeExpressParams>(
            MideVexProto$TradPlusNativeExpressParams.class);

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Only true is put on the wire: 1 tag byte plus 1 value byte, so 2 bytes. false adds
        // nothing. writeTo uses the same test, and the two must stay matched.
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

    public static MideVexProto$TradPlusNativeExpressParams parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new MideVexProto$TradPlusNativeExpressParams().mergeFrom(input);
    }

    /**
     * Does not clear first, so a field missing from the input keeps its current value.
     */
    public MideVexProto$TradPlusNativeExpressParams mergeFrom(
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
                    // ends this message.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint bool. A repeated
                // occurrence overwrites the earlier one.
                case 8: {
                    this.tradPlusClientRTB = input.readBool();
                    break;
                }
            }
        }
    }

}
