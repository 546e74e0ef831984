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

/** Nano messages of RTBProto.proto, one nested class each. */
public final class RTBProto {
    private RTBProto() {
    }

    /**
     * Offer with the shared offer fields in base plus a token and two URLs. TopOn and TradPlus offers
     * use the same field numbers and wire layout.
     */
    public static final class AppLovinRTBOffer extends ParcelableMessageNano {
        private static volatile RTBProto.AppLovinRTBOffer[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.AppLovinRTBOffer> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.AppLovinRTBOffer.class);
        public RTBProto.BaseRTBOffer base;
        public String bidLoseUrl;
        public String bidWinUrl;
        public String token;

        /**
         * Double-checked lazy init under InternalNano.LAZY_INIT_LOCK. The volatile field lets threads
         * that skip the lock see the finished array.
         */
        public static RTBProto.AppLovinRTBOffer[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.AppLovinRTBOffer[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.AppLovinRTBOffer parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.AppLovinRTBOffer(), data);
        }

        public static RTBProto.AppLovinRTBOffer parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.AppLovinRTBOffer().mergeFrom(input);
        }

        public AppLovinRTBOffer() {
            clear();
        }

        public RTBProto.AppLovinRTBOffer clear() {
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
        public RTBProto.AppLovinRTBOffer mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.base = new RTBProto.BaseRTBOffer();
                    }
                    input.readMessage(this.base);
                }
            }
        }
    }

    /**
     * Shared offer fields: an optional placement, a price, an int flags value and two margins. Every
     * float field is a fixed 4-byte value on the wire.
     */
    public static final class BaseRTBOffer extends ParcelableMessageNano {
        private static volatile RTBProto.BaseRTBOffer[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.BaseRTBOffer> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.BaseRTBOffer.class);
        public int flags;
        public float maxMargin;
        public float minMargin;
        public MideVexProto.AdsPlacement placement;
        public float price;

        /**
         * Same double-checked lazy init as the other messages; volatile publishes the array to threads
         * that skip the lock.
         */
        public static RTBProto.BaseRTBOffer[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.BaseRTBOffer[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.BaseRTBOffer parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.BaseRTBOffer(), data);
        }

        public static RTBProto.BaseRTBOffer parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.BaseRTBOffer().mergeFrom(input);
        }

        public BaseRTBOffer() {
            clear();
        }

        public RTBProto.BaseRTBOffer clear() {
            this.placement = null;
            this.price = 0.0f;
            this.flags = 0;
            this.maxMargin = 0.0f;
            this.minMargin = 0.0f;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.placement != null) {
                output.writeMessage(1, this.placement);
            }
            // All four scalars are written even at zero. With placement null, the cleared offer takes
            // 17 bytes: 5 per float (tag plus 4 bytes) and 2 for flags 0.
            output.writeFloat(2, this.price);
            // A negative flags value is encoded as a 10-byte varint, 11 bytes with the tag.
            output.writeInt32(3, this.flags);
            output.writeFloat(4, this.maxMargin);
            output.writeFloat(5, this.minMargin);
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.placement != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.placement);
            }
            // Must match writeTo field by field, so that an enclosing offer's length prefix for this
            // message is right.
            return size + CodedOutputByteBufferNano.computeFloatSize(2, this.price) + CodedOutputByteBufferNano.computeInt32Size(3, this.flags) + CodedOutputByteBufferNano.computeFloatSize(4, this.maxMargin) + CodedOutputByteBufferNano.computeFloatSize(5, this.minMargin);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public RTBProto.BaseRTBOffer mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 21, 37 and 45 are fields 2, 4 and 5 with the 32-bit wire type; 24 is field 3 as a
                // varint. A float field sent with another wire type does not match and is skipped as
                // unknown.
                if (tag == 10) {
                    // A second placement entry merges into the existing instance.
                    if (this.placement == null) {
                        this.placement = new MideVexProto.AdsPlacement();
                    }
                    input.readMessage(this.placement);
                } else if (tag == 21) {
                    this.price = input.readFloat();
                } else if (tag == 24) {
                    this.flags = input.readInt32();
                } else if (tag == 37) {
                    this.maxMargin = input.readFloat();
                } else if (tag != 45) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.minMargin = input.readFloat();
                }
            }
        }
    }

    /**
     * One RTB reply, identified by id and provider. provider starts at 1, not 0, so a fresh or cleared
     * instance holds a value from the set the parser accepts.
     */
    public static final class BaseRTBResponse extends ParcelableMessageNano {
        private static volatile RTBProto.BaseRTBResponse[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.BaseRTBResponse> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.BaseRTBResponse.class);
        public String id;
        public int provider;

        public static RTBProto.BaseRTBResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.BaseRTBResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.BaseRTBResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.BaseRTBResponse(), data);
        }

        public static RTBProto.BaseRTBResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.BaseRTBResponse().mergeFrom(input);
        }

        public BaseRTBResponse() {
            clear();
        }

        public RTBProto.BaseRTBResponse clear() {
            this.id = "";
            // The parser only stores 1 through 15; keep this default inside that range.
            this.provider = 1;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.id);
            // Written even at its default. The cleared message is 4 bytes: 2 for the empty id and 2
            // for provider 1.
            output.writeInt32(2, this.provider);
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size + CodedOutputByteBufferNano.computeStringSize(1, this.id) + CodedOutputByteBufferNano.computeInt32Size(2, this.provider);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public RTBProto.BaseRTBResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 is field 1 as a length-delimited string; 16 is field 2 as a varint.
                if (tag == 10) {
                    this.id = input.readString();
                } else if (tag != 16) {
                    // Unknown fields are skipped and lost when the message is written back. A false
                    // return means an end-group tag ended the message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // The varint is always consumed, but only 1 through 15 are stored. Anything else,
                    // including 0 or a negative number, leaves provider unchanged, and parsing goes on
                    // with the next tag.
                    int value = input.readInt32();
                    if (value != 1) {
                        if (value != 2) {
                            if (value != 3) {
                                if (value != 4) {
                                    if (value != 5) {
                                        if (value != 6) {
                                            if (value != 7) {
                                                if (value != 8) {
                                                    if (value != 9) {
                                                        if (value != 10) {
                                                            if (value != 11) {
                                                                if (value != 12) {
                                                                    if (value != 13) {
                                                                        if (value != 14) {
                                                                            if (value != 15) {
                                                                                continue;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    this.provider = value;
                }
            }
        }
    }

    /**
     * Location message. Unlike most messages here, it writes only fields that differ from their
     * cleared values, so a cleared Geo serializes to 0 bytes.
     */
    public static final class Geo extends ParcelableMessageNano {
        private static volatile RTBProto.Geo[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.Geo> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.Geo.class);
        public String country;
        public float lat;
        public float long_;

        public static RTBProto.Geo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.Geo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.Geo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.Geo(), data);
        }

        public static RTBProto.Geo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.Geo().mergeFrom(input);
        }

        public Geo() {
            clear();
        }

        public RTBProto.Geo clear() {
            this.country = "";
            this.lat = 0.0f;
            this.long_ = 0.0f;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty country is omitted. A reader that gets no field 1 keeps its cleared value,
            // which is the same.
            if (!this.country.equals("")) {
                output.writeString(1, this.country);
            }
            // Compared by bit pattern: -0.0f and NaN differ from 0.0f and are written, and only
            // positive zero is skipped.
            if (Float.floatToIntBits(this.lat) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(2, this.lat);
            }
            if (Float.floatToIntBits(this.long_) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(3, this.long_);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.country.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.country);
            }
            // Must apply the same skip tests as writeTo, or the computed size and the written bytes
            // diverge.
            if (Float.floatToIntBits(this.lat) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(2, this.lat);
            }
            if (Float.floatToIntBits(this.long_) != Float.floatToIntBits(0.0f)) {
                return size + CodedOutputByteBufferNano.computeFloatSize(3, this.long_);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public RTBProto.Geo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 is field 1, length-delimited; 21 and 29 are fields 2 and 3 as 32-bit floats.
                // Anything else is skipped and not kept.
                if (tag != 10) {
                    if (tag == 21) {
                        this.lat = input.readFloat();
                    } else if (tag != 29) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.long_ = input.readFloat();
                    }
                } else {
                    this.country = input.readString();
                }
            }
        }
    }

    /**
     * Reports an auction outcome. The first four fields are always written; winnerPrice and winnerSeat
     * are written only when not at their cleared values.
     */
    public static final class RTBAuctionResultRequest extends ParcelableMessageNano {
        private static volatile RTBProto.RTBAuctionResultRequest[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.RTBAuctionResultRequest> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.RTBAuctionResultRequest.class);
        public String id;
        public String pageName;
        public int provider;
        public int result;
        public float winnerPrice;
        public String winnerSeat;

        public static RTBProto.RTBAuctionResultRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.RTBAuctionResultRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.RTBAuctionResultRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.RTBAuctionResultRequest(), data);
        }

        public static RTBProto.RTBAuctionResultRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.RTBAuctionResultRequest().mergeFrom(input);
        }

        public RTBAuctionResultRequest() {
            clear();
        }

        public RTBProto.RTBAuctionResultRequest clear() {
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
        public RTBProto.RTBAuctionResultRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

    /**
     * Reply to an auction result report, holding only an id.
     */
    public static final class RTBAuctionResultResponse extends ParcelableMessageNano {
        private static volatile RTBProto.RTBAuctionResultResponse[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.RTBAuctionResultResponse> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.RTBAuctionResultResponse.class);
        public String id;

        public static RTBProto.RTBAuctionResultResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.RTBAuctionResultResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.RTBAuctionResultResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.RTBAuctionResultResponse(), data);
        }

        public static RTBProto.RTBAuctionResultResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.RTBAuctionResultResponse().mergeFrom(input);
        }

        public RTBAuctionResultResponse() {
            clear();
        }

        public RTBProto.RTBAuctionResultResponse clear() {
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
        public RTBProto.RTBAuctionResultResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

    /**
     * Request listing placement strings as repeated field 1, with one tag per element.
     */
    public static final class RTBCatchAllPriceRequest extends ParcelableMessageNano {
        private static volatile RTBProto.RTBCatchAllPriceRequest[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.RTBCatchAllPriceRequest> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.RTBCatchAllPriceRequest.class);
        public String[] placements;

        public static RTBProto.RTBCatchAllPriceRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.RTBCatchAllPriceRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.RTBCatchAllPriceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.RTBCatchAllPriceRequest(), data);
        }

        public static RTBProto.RTBCatchAllPriceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.RTBCatchAllPriceRequest().mergeFrom(input);
        }

        public RTBCatchAllPriceRequest() {
            clear();
        }

        public RTBProto.RTBCatchAllPriceRequest clear() {
            this.placements = WireFormatNano.EMPTY_STRING_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null elements are skipped rather than written, so they vanish after a round trip.
            if (this.placements != null && this.placements.length > 0) {
                for (int i = 0; i < this.placements.length; i++) {
                    String element = this.placements[i];
                    if (element != null) {
                        output.writeString(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.placements != null && this.placements.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.placements.length; i++) {
                    String element = this.placements[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                // Each element's tag, 10, fits in one byte, hence one extra byte per written element.
                // Example: {"ab", null} gives 1 tag + 1 length + 2 chars = 4 bytes.
                return size + dataSize + (dataCount * 1);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public RTBProto.RTBCatchAllPriceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Counts this occurrence plus every directly following entry with tag 10, then
                    // goes back to the first one, so the count is at least 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i2 = this.placements == null ? 0 : this.placements.length;
                    // new elements are appended after the existing ones
                    int i = i2;
                    int j = arrayLength + i2;
                    String[] newArray = new String[j];
                    if (i2 != 0) {
                        System.arraycopy(this.placements, 0, newArray, 0, i2);
                    }
                    while (true) {
                        int k = i;
                        // Every element but the last is followed by a tag of the same run, which is
                        // read and discarded here.
                        if (k >= j - 1) {
                            break;
                        }
                        newArray[k] = input.readString();
                        input.readTag();
                        i = k + 1;
                    }
                    // The last element is read without consuming the next tag, so the outer loop still
                    // sees that tag. Example: 1 existing element and a run of 3 give an array of 4.
                    newArray[j - 1] = input.readString();
                    this.placements = newArray;
                }
            }
        }
    }

    /**
     * Reply with a highest and a lowest price, both fixed 4-byte floats.
     */
    public static final class RTBCatchAllPriceResponse extends ParcelableMessageNano {
        private static volatile RTBProto.RTBCatchAllPriceResponse[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.RTBCatchAllPriceResponse> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.RTBCatchAllPriceResponse.class);
        public float highestPrice;
        public float lowestPrice;

        public static RTBProto.RTBCatchAllPriceResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.RTBCatchAllPriceResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.RTBCatchAllPriceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.RTBCatchAllPriceResponse(), data);
        }

        public static RTBProto.RTBCatchAllPriceResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.RTBCatchAllPriceResponse().mergeFrom(input);
        }

        public RTBCatchAllPriceResponse() {
            clear();
        }

        public RTBProto.RTBCatchAllPriceResponse clear() {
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
        public RTBProto.RTBCatchAllPriceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

    /**
     * Bid request: an id that is always written, plus optional geo and params messages that are
     * written only when set.
     */
    public static final class RTBRequest extends ParcelableMessageNano {
        private static volatile RTBProto.RTBRequest[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.RTBRequest> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.RTBRequest.class);
        public RTBProto.Geo geo;
        public String id;
        public MideVexProto.RTBParams params;

        public static RTBProto.RTBRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.RTBRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.RTBRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.RTBRequest(), data);
        }

        public static RTBProto.RTBRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.RTBRequest().mergeFrom(input);
        }

        public RTBRequest() {
            clear();
        }

        public RTBProto.RTBRequest clear() {
            this.id = "";
            this.geo = null;
            this.params = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.id);
            if (this.geo != null) {
                output.writeMessage(2, this.geo);
            }
            if (this.params != null) {
                // params uses field 10, so its tag is 82 (10 shifted left 3, plus wire type 2), which
                // still fits in one byte.
                output.writeMessage(10, this.params);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A request with only an empty id is 2 bytes. Each nested message adds its tag, its length
            // and its own size.
            int size2 = size + CodedOutputByteBufferNano.computeStringSize(1, this.id);
            if (this.geo != null) {
                size2 += CodedOutputByteBufferNano.computeMessageSize(2, this.geo);
            }
            if (this.params != null) {
                return size2 + CodedOutputByteBufferNano.computeMessageSize(10, this.params);
            }
            return size2;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public RTBProto.RTBRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 is field 1, 18 is field 2 and 82 is field 10, all length-delimited.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 82) {
                            // Unknown fields are skipped and lost when the message is written back. A
                            // false return means an end-group tag.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // A second params or geo entry merges into the existing instance instead
                            // of replacing it.
                            if (this.params == null) {
                                this.params = new MideVexProto.RTBParams();
                            }
                            input.readMessage(this.params);
                        }
                    } else {
                        if (this.geo == null) {
                            this.geo = new RTBProto.Geo();
                        }
                        input.readMessage(this.geo);
                    }
                } else {
                    this.id = input.readString();
                }
            }
        }
    }

    /**
     * Bid response whose only field is the catch-all price at field 10.
     */
    public static final class RTBResponse extends ParcelableMessageNano {
        private static volatile RTBProto.RTBResponse[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.RTBResponse> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.RTBResponse.class);
        public RTBProto.RTBCatchAllPriceResponse catchAllPrice;

        public static RTBProto.RTBResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.RTBResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.RTBResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.RTBResponse(), data);
        }

        public static RTBProto.RTBResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.RTBResponse().mergeFrom(input);
        }

        public RTBResponse() {
            clear();
        }

        public RTBProto.RTBResponse clear() {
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
        public RTBProto.RTBResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.catchAllPrice = new RTBProto.RTBCatchAllPriceResponse();
                    }
                    input.readMessage(this.catchAllPrice);
                }
            }
        }
    }

    /**
     * Offer with shared fields in base plus a token and two URLs, laid out field for field like the
     * AppLovin and TradPlus offers.
     */
    public static final class TopOnRTBOffer extends ParcelableMessageNano {
        private static volatile RTBProto.TopOnRTBOffer[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.TopOnRTBOffer> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.TopOnRTBOffer.class);
        public RTBProto.BaseRTBOffer base;
        public String bidLoseUrl;
        public String bidWinUrl;
        public String token;

        /**
         * Lazy init with double-checked locking; volatile makes the array visible to threads that skip
         * the lock.
         */
        public static RTBProto.TopOnRTBOffer[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.TopOnRTBOffer[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.TopOnRTBOffer parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.TopOnRTBOffer(), data);
        }

        public static RTBProto.TopOnRTBOffer parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.TopOnRTBOffer().mergeFrom(input);
        }

        public TopOnRTBOffer() {
            clear();
        }

        public RTBProto.TopOnRTBOffer clear() {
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
        public RTBProto.TopOnRTBOffer mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.base = new RTBProto.BaseRTBOffer();
                    }
                    input.readMessage(this.base);
                }
            }
        }
    }

    /**
     * Offer with shared fields in base plus a token and two URLs. Its wire layout matches the AppLovin
     * and TopOn offers.
     */
    public static final class TradPlusRTBOffer extends ParcelableMessageNano {
        private static volatile RTBProto.TradPlusRTBOffer[] _emptyArray;
        public static final Parcelable.Creator<RTBProto.TradPlusRTBOffer> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto.TradPlusRTBOffer.class);
        public RTBProto.BaseRTBOffer base;
        public String bidLoseUrl;
        public String bidWinUrl;
        public String token;

        /**
         * Double-checked lazy init under the shared nano lock; volatile publishes the finished array.
         */
        public static RTBProto.TradPlusRTBOffer[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RTBProto.TradPlusRTBOffer[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RTBProto.TradPlusRTBOffer parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RTBProto.TradPlusRTBOffer(), data);
        }

        public static RTBProto.TradPlusRTBOffer parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RTBProto.TradPlusRTBOffer().mergeFrom(input);
        }

        public TradPlusRTBOffer() {
            clear();
        }

        public RTBProto.TradPlusRTBOffer clear() {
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
        public RTBProto.TradPlusRTBOffer mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.base = new RTBProto.BaseRTBOffer();
                    }
                    input.readMessage(this.base);
                }
            }
        }
    }
}
