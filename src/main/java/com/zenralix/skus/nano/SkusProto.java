package com.zenralix.skus.nano;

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

/** Nano messages of SkusProto.proto, one nested class each. */
public final class SkusProto {
    private SkusProto() {
    }

    /**
     * Message with one string field, skuId, as field 1. The CREATOR lets instances be passed through
     * an Android Parcel.
     */
    public static final class FreeTrialStatusRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<SkusProto.FreeTrialStatusRequest> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto.FreeTrialStatusRequest.class);
        private static volatile SkusProto.FreeTrialStatusRequest[] _emptyArray;
        public String skuId;

        public FreeTrialStatusRequest() {
            clear();
        }

        /**
         * One zero-length array shared by all callers, built once under the library lock. The volatile
         * field lets the unlocked first check see a fully built array.
         */
        public static SkusProto.FreeTrialStatusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SkusProto.FreeTrialStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SkusProto.FreeTrialStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SkusProto.FreeTrialStatusRequest(), data);
        }

        /**
         * skuId starts as "" rather than null, so a new message can be serialized as is. cachedSize -1
         * marks the stored size as stale, so it is recomputed.
         */
        public SkusProto.FreeTrialStatusRequest clear() {
            this.skuId = "";
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.skuId);
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // skuId is written even when empty.
            output.writeString(1, this.skuId);
            super.writeTo(output);
        }

        public static SkusProto.FreeTrialStatusRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SkusProto.FreeTrialStatusRequest().mergeFrom(input);
        }

        public SkusProto.FreeTrialStatusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at end of input.
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. Other tags are
                // skipped, and parsing stops when parseUnknownField returns false.
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.skuId = input.readString();
                }
            }
        }
    }

    /**
     * Reply with startTime (field 1, int64) and days (field 2, int32). Both default to 0 and are
     * written even when 0, so the encoded size never drops to zero.
     */
    public static final class FreeTrialStatusResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<SkusProto.FreeTrialStatusResponse> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto.FreeTrialStatusResponse.class);
        private static volatile SkusProto.FreeTrialStatusResponse[] _emptyArray;
        public int days;
        public long startTime;

        public FreeTrialStatusResponse() {
            clear();
        }

        public static SkusProto.FreeTrialStatusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SkusProto.FreeTrialStatusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SkusProto.FreeTrialStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SkusProto.FreeTrialStatusResponse(), data);
        }

        public SkusProto.FreeTrialStatusResponse clear() {
            this.startTime = 0;
            this.days = 0;
            // -1 marks the stored size as stale; clear must reset it, or a reused message could report
            // the old size.
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.startTime) + CodedOutputByteBufferNano.computeInt32Size(2, this.days);
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes follow field-number order. mergeFrom accepts the fields in any order.
            output.writeInt64(1, this.startTime);
            output.writeInt32(2, this.days);
            super.writeTo(output);
        }

        public static SkusProto.FreeTrialStatusResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SkusProto.FreeTrialStatusResponse().mergeFrom(input);
        }

        public SkusProto.FreeTrialStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 = (1 << 3) | 0, the varint for startTime. Tag 16 = (2 << 3) | 0, the varint
                // for days. Any other tag, including these field numbers with another wire type, goes
                // to the skipper. A field that appears twice keeps its last value.
                if (tag != 8) {
                    if (tag != 16) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.days = input.readInt32();
                    }
                } else {
                    this.startTime = input.readInt64();
                }
            }
        }
    }

    /**
     * Request with skuId (field 1), startTime (field 2) and days (field 3). startTime and days sit one
     * field number higher than in FreeTrialStatusResponse, so their tags differ there.
     */
    public static final class SetFreeTrialRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<SkusProto.SetFreeTrialRequest> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto.SetFreeTrialRequest.class);
        private static volatile SkusProto.SetFreeTrialRequest[] _emptyArray;
        public int days;
        public String skuId;
        public long startTime;

        public SetFreeTrialRequest() {
            clear();
        }

        public static SkusProto.SetFreeTrialRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SkusProto.SetFreeTrialRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SkusProto.SetFreeTrialRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SkusProto.SetFreeTrialRequest(), data);
        }

        public SkusProto.SetFreeTrialRequest clear() {
            this.skuId = "";
            this.startTime = 0;
            this.days = 0;
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.skuId) + CodedOutputByteBufferNano.computeInt64Size(2, this.startTime) + CodedOutputByteBufferNano.computeInt32Size(3, this.days);
        }

        /**
         * All three fields are written unconditionally, defaults included.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.skuId);
            output.writeInt64(2, this.startTime);
            output.writeInt32(3, this.days);
            super.writeTo(output);
        }

        public static SkusProto.SetFreeTrialRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SkusProto.SetFreeTrialRequest().mergeFrom(input);
        }

        public SkusProto.SetFreeTrialRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags: 10 = field 1 length-delimited, 16 = field 2 varint, 24 = field 3 varint, each
                // computed as (n << 3) | wire type. A repeated field overwrites the earlier value.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.days = input.readInt32();
                        }
                    } else {
                        this.startTime = input.readInt64();
                    }
                } else {
                    this.skuId = input.readString();
                }
            }
        }
    }

    /**
     * Message with no fields. It overrides neither computeSerializedSize nor writeTo, so its encoding
     * comes from the base class alone.
     */
    public static final class SetFreeTrialResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<SkusProto.SetFreeTrialResponse> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto.SetFreeTrialResponse.class);
        private static volatile SkusProto.SetFreeTrialResponse[] _emptyArray;

        public SetFreeTrialResponse() {
            clear();
        }

        public static SkusProto.SetFreeTrialResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SkusProto.SetFreeTrialResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SkusProto.SetFreeTrialResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SkusProto.SetFreeTrialResponse(), data);
        }

        /**
         * There are no fields to reset, only the size cache.
         */
        public SkusProto.SetFreeTrialResponse clear() {
            this.cachedSize = -1;
            return this;
        }

        public static SkusProto.SetFreeTrialResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SkusProto.SetFreeTrialResponse().mergeFrom(input);
        }

        /**
         * The loop ends at tag 0 or when parseUnknownField returns false, and the message stays empty
         * either way. Malformed input still throws IOException from the reader.
         */
        public SkusProto.SetFreeTrialResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            // No known fields: skip everything until end of input
            do {
                tag = input.readTag();
            } while (tag != 0 && WireFormatNano.parseUnknownField(input, tag));
            return this;
        }
    }

    /**
     * One SKU entry: id, price and discount as string fields 1 to 3. price and discount are carried as
     * text, not numbers.
     */
    public static final class SkuInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<SkusProto.SkuInfo> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto.SkuInfo.class);
        private static volatile SkusProto.SkuInfo[] _emptyArray;
        public String discount;
        public String id;
        public String price;

        public SkuInfo() {
            clear();
        }

        public static SkusProto.SkuInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SkusProto.SkuInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SkusProto.SkuInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SkusProto.SkuInfo(), data);
        }

        /**
         * All three default to "", so serializing never meets a null after clear.
         */
        public SkusProto.SkuInfo clear() {
            this.id = "";
            this.price = "";
            this.discount = "";
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.id) + CodedOutputByteBufferNano.computeStringSize(2, this.price) + CodedOutputByteBufferNano.computeStringSize(3, this.discount);
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Empty strings are still written. Each one costs 2 bytes, a tag byte and a zero length;
            // for example an all-empty SkuInfo encodes to 6 bytes.
            output.writeString(1, this.id);
            output.writeString(2, this.price);
            output.writeString(3, this.discount);
            super.writeTo(output);
        }

        public static SkusProto.SkuInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SkusProto.SkuInfo().mergeFrom(input);
        }

        public SkusProto.SkuInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2: (n << 3) | 2.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.discount = input.readString();
                        }
                    } else {
                        this.price = input.readString();
                    }
                } else {
                    this.id = input.readString();
                }
            }
        }
    }

    /**
     * Request carrying a country string as field 1.
     */
    public static final class SkusRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<SkusProto.SkusRequest> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto.SkusRequest.class);
        private static volatile SkusProto.SkusRequest[] _emptyArray;
        public String country;

        public SkusRequest() {
            clear();
        }

        public static SkusProto.SkusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SkusProto.SkusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SkusProto.SkusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SkusProto.SkusRequest(), data);
        }

        /**
         * country defaults to "", and the -1 size forces recomputation.
         */
        public SkusProto.SkusRequest clear() {
            this.country = "";
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.country);
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.country);
            super.writeTo(output);
        }

        public static SkusProto.SkusRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SkusProto.SkusRequest().mergeFrom(input);
        }

        public SkusProto.SkusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 = (1 << 3) | 2. Anything else is skipped until parseUnknownField returns
                // false.
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.country = input.readString();
                }
            }
        }
    }

    /**
     * Reply holding a repeated field 1 of SkuInfo. Each entry is encoded as a nested length-delimited
     * message.
     */
    public static final class SkusResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<SkusProto.SkusResponse> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto.SkusResponse.class);
        private static volatile SkusProto.SkusResponse[] _emptyArray;
        public SkusProto.SkuInfo[] skus;

        public SkusResponse() {
            clear();
        }

        public static SkusProto.SkusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SkusProto.SkusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SkusProto.SkusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SkusProto.SkusResponse(), data);
        }

        /**
         * Points at the shared zero-length array, so skus is non-null after clear.
         */
        public SkusProto.SkusResponse clear() {
            this.skus = SkusProto.SkuInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            SkusProto.SkuInfo[] skus = this.skus;
            // Null entries are skipped here and in writeTo, so they take no bytes and disappear on a
            // round trip.
            if (skus != null && skus.length > 0) {
                int i = 0;
                while (true) {
                    SkusProto.SkuInfo[] current = this.skus;
                    if (i >= current.length) {
                        break;
                    }
                    SkusProto.SkuInfo skuInfo = current[i];
                    if (skuInfo != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, skuInfo);
                    }
                    i++;
                }
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            SkusProto.SkuInfo[] skus = this.skus;
            if (skus != null && skus.length > 0) {
                int i = 0;
                while (true) {
                    SkusProto.SkuInfo[] current = this.skus;
                    if (i >= current.length) {
                        break;
                    }
                    SkusProto.SkuInfo skuInfo = current[i];
                    if (skuInfo != null) {
                        output.writeMessage(1, skuInfo);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static SkusProto.SkusResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SkusProto.SkusResponse().mergeFrom(input);
        }

        public SkusProto.SkusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Counts how many consecutive tag-10 entries start at this point, including the
                    // one just read, and leaves the input position unchanged.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    SkusProto.SkuInfo[] skus = this.skus;
                    int length = skus == null ? 0 : skus.length;
                    // New entries are appended to the existing array. Example: with 2 entries held and
                    // 3 consecutive tags, newLength is 5; indexes 0 and 1 are copied and 2 to 4 are
                    // parsed.
                    int newLength = arrayLength + length;
                    SkusProto.SkuInfo[] newArray = new SkusProto.SkuInfo[newLength];
                    if (length != 0) {
                        System.arraycopy(skus, 0, newArray, 0, length);
                    }
                    // Every entry but the last is followed by readTag, which consumes the next tag 10
                    // counted above. The last is not, because the outer loop reads the tag after it.
                    while (length < newLength - 1) {
                        newArray[length] = new SkusProto.SkuInfo();
                        input.readMessage(newArray[length]);
                        input.readTag();
                        length++;
                    }
                    newArray[length] = new SkusProto.SkuInfo();
                    input.readMessage(newArray[length]);
                    this.skus = newArray;
                }
            }
        }
    }
}
