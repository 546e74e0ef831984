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
 * Reply with a highest and a lowest price, both fixed 4-byte floats.
 */
public final class RTBProto$RTBCatchAllPriceResponse extends ParcelableMessageNano {
    private static volatile RTBProto$RTBCatchAllPriceResponse[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$RTBCatchAllPriceResponse> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$RTBCatchAllPriceResponse.class);
    public float highestPrice;
    public float lowestPrice;

    public static RTBProto$RTBCatchAllPriceResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$RTBCatchAllPriceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$RTBCatchAllPriceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$RTBCatchAllPriceResponse(), data);
    }

    public static RTBProto$RTBCatchAllPriceResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$RTBCatchAllPriceResponse().mergeFrom(input);
    }

    public RTBProto$RTBCatchAllPriceResponse() {
        clear();
    }

    public RTBProto$RTBCatchAllPriceResponse clear() {
        this.highestPrice = 0.0f;
        this.lowestPrice = 0.0f;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both floats are written even at 0, so the message is always 10 bytes: 5 per field.
        output.writeFloat(1, this.highestPrice);
        output.writeFloat(2, this.lowestPrice);
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must equal what writeTo emits, so that a length prefix written around this message is
        // right.
        return size + CodedOutputByteBufferNano.computeFloatSize(1, this.highestPrice) + CodedOutputByteBufferNano.computeFloatSize(2, this.lowestPrice);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RTBProto$RTBCatchAllPriceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 13 and 21 are fields 1 and 2 with the 32-bit wire type. The same fields sent with
            // any other wire type are skipped as unknown.
            if (tag == 13) {
                this.highestPrice = input.readFloat();
            } else if (tag != 21) {
                // Unknown fields are dropped, not kept. A false return ends the message at an
                // end-group tag.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.lowestPrice = input.readFloat();
            }
        }
    }
}
