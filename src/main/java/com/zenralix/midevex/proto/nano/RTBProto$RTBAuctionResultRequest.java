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
 * Reports an auction outcome. The first four fields are always written; winnerPrice and winnerSeat
 * are written only when not at their cleared values.
 */
public final class RTBProto$RTBAuctionResultRequest extends ParcelableMessageNano {
    private static volatile RTBProto$RTBAuctionResultRequest[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$RTBAuctionResultRequest> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$RTBAuctionResultRequest.class);
    public String id;
    public String pageName;
    public int provider;
    public int result;
    public float winnerPrice;
    public String winnerSeat;

    public static RTBProto$RTBAuctionResultRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$RTBAuctionResultRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$RTBAuctionResultRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$RTBAuctionResultRequest(), data);
    }

    public static RTBProto$RTBAuctionResultRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$RTBAuctionResultRequest().mergeFrom(input);
    }

    public RTBProto$RTBAuctionResultRequest() {
        clear();
    }

    public RTBProto$RTBAuctionResultRequest clear() {
        this.id = "";
        this.pageName = "";
        // provider 1 lies inside the 1 to 15 range the parser accepts, and result 0 is in its
        // accepted set too.
        this.provider = 1;
        this.result = 0;
        this.winnerPrice = 0.0f;
        this.winnerSeat = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.id);
        output.writeString(2, this.pageName);
        output.writeInt32(3, this.provider);
        output.writeInt32(4, this.result);
        // Bit comparison: -0.0f and NaN are written, positive zero is not.
        if (Float.floatToIntBits(this.winnerPrice) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(5, this.winnerPrice);
        }
        if (!this.winnerSeat.equals("")) {
            output.writeString(6, this.winnerSeat);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Fixed part: a cleared request takes 8 bytes, 2 for each empty string and 2 for each
        // small varint. A result of 10001 needs a 2-byte varint, so that field takes 3 bytes.
        int size2 = size + CodedOutputByteBufferNano.computeStringSize(1, this.id) + CodedOutputByteBufferNano.computeStringSize(2, this.pageName) + CodedOutputByteBufferNano.computeInt32Size(3, this.provider) + CodedOutputByteBufferNano.computeInt32Size(4, this.result);
        if (Float.floatToIntBits(this.winnerPrice) != Float.floatToIntBits(0.0f)) {
            size2 += CodedOutputByteBufferNano.computeFloatSize(5, this.winnerPrice);
        }
        if (this.winnerSeat.equals("")) {
            return size2;
        }
        return size2 + CodedOutputByteBufferNano.computeStringSize(6, this.winnerSeat);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RTBProto$RTBAuctionResultRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 and 18 are fields 1 and 2 as strings, 24 and 32 are fields 3 and 4 as varints, 45
            // is field 5 as a 32-bit float and 50 is field 6 as a string.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag == 24) {
                        // The value is always consumed. Values outside 1 to 15 are dropped,
                        // leaving provider as it was.
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                this.provider = value;
                                break;
                        }
                    } else if (tag == 32) {
                        int value2 = input.readInt32();
                        // Only these six values are stored; any other result is consumed and
                        // ignored.
                        if (value2 == 0 || value2 == 1 || value2 == 2 || value2 == 3 || value2 == 4 || value2 == 10001) {
                            this.result = value2;
                        }
                    } else if (tag != 45) {
                        if (tag != 50) {
                            // Unknown fields are skipped and not kept. A false return means an
                            // end-group tag ended this message.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.winnerSeat = input.readString();
                        }
                    } else {
                        this.winnerPrice = input.readFloat();
                    }
                } else {
                    this.pageName = input.readString();
                }
            } else {
                this.id = input.readString();
            }
        }
    }
}
