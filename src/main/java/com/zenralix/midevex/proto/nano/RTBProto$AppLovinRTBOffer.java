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
 * Offer with the shared offer fields in base plus a token and two URLs. TopOn and TradPlus offers
 * use the same field numbers and wire layout.
 */
public final class RTBProto$AppLovinRTBOffer extends ParcelableMessageNano {
    private static volatile RTBProto$AppLovinRTBOffer[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$AppLovinRTBOffer> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$AppLovinRTBOffer.class);
    public RTBProto$BaseRTBOffer base;
    public String bidLoseUrl;
    public String bidWinUrl;
    public String token;

    /**
     * Double-checked lazy init under InternalNano.LAZY_INIT_LOCK. The volatile field lets threads
     * that skip the lock see the finished array.
     */
    public static RTBProto$AppLovinRTBOffer[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$AppLovinRTBOffer[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$AppLovinRTBOffer parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$AppLovinRTBOffer(), data);
    }

    public static RTBProto$AppLovinRTBOffer parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$AppLovinRTBOffer().mergeFrom(input);
    }

    public RTBProto$AppLovinRTBOffer() {
        clear();
    }

    public RTBProto$AppLovinRTBOffer clear() {
        this.base = null;
        this.token = "";
        this.bidWinUrl = "";
        this.bidLoseUrl = "";
        // -1 marks the serialized size as not yet computed, so a size from before clearing is
        // never reused.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.base != null) {
            output.writeMessage(1, this.base);
        }
        // Strings are written even when empty. With base null, the cleared offer takes 6 bytes: 2
        // per empty string, one for the tag and one for the zero length.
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
        // Must count exactly what writeTo emits, including skipping a null base, or a length
        // prefix written around this message would be wrong.
        return size + CodedOutputByteBufferNano.computeStringSize(2, this.token) + CodedOutputByteBufferNano.computeStringSize(3, this.bidWinUrl) + CodedOutputByteBufferNano.computeStringSize(4, this.bidLoseUrl);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RTBProto$AppLovinRTBOffer mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10, 18, 26 and 34 are fields 1 to 4 as length-delimited values (field number shifted
            // left 3, plus wire type 2).
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 34) {
                            // Unknown fields are skipped and not kept, so writing this message
                            // back drops them. A false return means an end-group tag closed the
                            // message.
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
