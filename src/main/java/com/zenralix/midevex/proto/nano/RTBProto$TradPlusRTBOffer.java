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
 * Offer with shared fields in base plus a token and two URLs. Its wire layout matches the AppLovin
 * and TopOn offers.
 */
public final class RTBProto$TradPlusRTBOffer extends ParcelableMessageNano {
    private static volatile RTBProto$TradPlusRTBOffer[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$TradPlusRTBOffer> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$TradPlusRTBOffer.class);
    public RTBProto$BaseRTBOffer base;
    public String bidLoseUrl;
    public String bidWinUrl;
    public String token;

    /**
     * Double-checked lazy init under the shared nano lock; volatile publishes the finished array.
     */
    public static RTBProto$TradPlusRTBOffer[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$TradPlusRTBOffer[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$TradPlusRTBOffer parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$TradPlusRTBOffer(), data);
    }

    public static RTBProto$TradPlusRTBOffer parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$TradPlusRTBOffer().mergeFrom(input);
    }

    public RTBProto$TradPlusRTBOffer() {
        clear();
    }

    public RTBProto$TradPlusRTBOffer clear() {
        this.base = null;
        this.token = "";
        this.bidWinUrl = "";
        this.bidLoseUrl = "";
        // -1 marks the size as not yet computed, so nothing cached before clearing is reused.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.base != null) {
            output.writeMessage(1, this.base);
        }
        // Written even when empty. The cleared offer with base null takes 6 bytes, 2 per empty
        // string.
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
        // Must count exactly what writeTo emits, or a length prefix written around this message
        // would not match its bytes.
        return size + CodedOutputByteBufferNano.computeStringSize(2, this.token) + CodedOutputByteBufferNano.computeStringSize(3, this.bidWinUrl) + CodedOutputByteBufferNano.computeStringSize(4, this.bidLoseUrl);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RTBProto$TradPlusRTBOffer mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10, 18, 26 and 34 are fields 1 to 4 as length-delimited values.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 34) {
                            // Unknown fields are skipped, not kept, so they are lost when written
                            // back. A false return means an end-group tag closed the message.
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
                // A second field 1 merges into the existing base instead of replacing it.
                if (this.base == null) {
                    this.base = new RTBProto$BaseRTBOffer();
                }
                input.readMessage(this.base);
            }
        }
    }
}
