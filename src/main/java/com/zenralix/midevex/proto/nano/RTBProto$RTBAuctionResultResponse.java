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
 * Reply to an auction result report, holding only an id.
 */
public final class RTBProto$RTBAuctionResultResponse extends ParcelableMessageNano {
    private static volatile RTBProto$RTBAuctionResultResponse[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$RTBAuctionResultResponse> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$RTBAuctionResultResponse.class);
    public String id;

    public static RTBProto$RTBAuctionResultResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$RTBAuctionResultResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$RTBAuctionResultResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$RTBAuctionResultResponse(), data);
    }

    public static RTBProto$RTBAuctionResultResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$RTBAuctionResultResponse().mergeFrom(input);
    }

    public RTBProto$RTBAuctionResultResponse() {
        clear();
    }

    public RTBProto$RTBAuctionResultResponse clear() {
        this.id = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written even when empty, so the cleared message is 2 bytes: tag 10 and a zero length.
        output.writeString(1, this.id);
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Must equal what writeTo emits, because an enclosing message uses it for the length
        // prefix.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.id);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RTBProto$RTBAuctionResultResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Any tag other than 10 (field 1, length-delimited) is skipped and not kept, including
            // field 1 sent with another wire type. A false return means an end-group tag ended the
            // message.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.id = input.readString();
            }
        }
    }
}
