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
 * Offer with shared fields in base plus a token and two URLs, laid out field for field like the
 * AppLovin and TradPlus offers.
 */
public final class RTBProto$TopOnRTBOffer extends ParcelableMessageNano {
    private static volatile RTBProto$TopOnRTBOffer[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$TopOnRTBOffer> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$TopOnRTBOffer.class);
    public RTBProto$BaseRTBOffer base;
    public String bidLoseUrl;
    public String bidWinUrl;
    public String token;

    /**
     * Lazy init with double-checked locking; volatile makes the array visible to threads that skip
     * the lock.
     */
    public static RTBProto$TopOnRTBOffer[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$TopOnRTBOffer[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$TopOnRTBOffer parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$TopOnRTBOffer(), data);
    }

    public static RTBProto$TopOnRTBOffer parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$TopOnRTBOffer().mergeFrom(input);
    }

    public RTBProto$TopOnRTBOffer() {
        clear();
    }

    public RTBProto$TopOnRTBOffer clear() {
        this.base = null;
        this.token = "";
        this.bidWinUrl = "";
        this.bidLoseUrl = "";
        // -1 forces the size to be recomputed after clearing.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.base != null) {
            output.writeMessage(1, this.base);
        }
        // Strings are written even when empty. With base null, the cleared offer is 6 bytes: each
        // empty string costs a tag byte and a zero-length byte.
        output.writeString(2, this.token);
        output.writeString(3, this.bidWinUrl);
        output.writeString(4, this.bidLoseUrl);
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.base != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.base);
        }
        // Must count the same fields as writeTo, including skipping a null base, or an enclosing
        // length prefix would be wrong.
        return size + CodedOutputByteBufferNano.computeStringSize(2, this.token) + CodedOutputByteBufferNano.computeStringSize(3, this.bidWinUrl) + CodedOutputByteBufferNano.computeStringSize(4, this.bidLoseUrl);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RTBProto$TopOnRTBOffer mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10, 18, 26 and 34 are fields 1 to 4 with the length-delimited wire type.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 34) {
                            // Unknown fields are skipped and dropped on re-serialization. A false
                            // return signals an end-group tag.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.bidLoseUrl = input.readString();
                        }
                    } else {
                        this.bidWinUrl = input.readString();
                    }
                } else {
                    this.token = input.readString();
                }
            } else {
                // A second field 1 merges into the existing base rather than replacing it.
                if (this.base == null) {
                    this.base = new RTBProto$BaseRTBOffer();
                }
                input.readMessage(this.base);
            }
        }
    }
}
