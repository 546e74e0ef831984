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
 * Bid response whose only field is the catch-all price at field 10.
 */
public final class RTBProto$RTBResponse extends ParcelableMessageNano {
    private static volatile RTBProto$RTBResponse[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$RTBResponse> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$RTBResponse.class);
    public RTBProto$RTBCatchAllPriceResponse catchAllPrice;

    public static RTBProto$RTBResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$RTBResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$RTBResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$RTBResponse(), data);
    }

    public static RTBProto$RTBResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$RTBResponse().mergeFrom(input);
    }

    public RTBProto$RTBResponse() {
        clear();
    }

    public RTBProto$RTBResponse clear() {
        this.catchAllPrice = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A null catchAllPrice writes nothing, so the cleared response serializes to 0 bytes, and
        // parsing empty input leaves it null.
        if (this.catchAllPrice != null) {
            output.writeMessage(10, this.catchAllPrice);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.catchAllPrice != null) {
            // Must match writeTo, which also skips a null catchAllPrice.
            return size + CodedOutputByteBufferNano.computeMessageSize(10, this.catchAllPrice);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RTBProto$RTBResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 82 is field 10, length-delimited. Everything else is skipped and not kept, and a
            // false return from parseUnknownField means an end-group tag ended the message.
            if (tag != 82) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // A second entry merges into the existing instance.
                if (this.catchAllPrice == null) {
                    this.catchAllPrice = new RTBProto$RTBCatchAllPriceResponse();
                }
                input.readMessage(this.catchAllPrice);
            }
        }
    }
}
