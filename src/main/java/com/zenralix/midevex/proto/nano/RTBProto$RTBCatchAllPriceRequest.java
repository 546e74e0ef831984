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
 * Request listing placement strings as repeated field 1, with one tag per element.
 */
public final class RTBProto$RTBCatchAllPriceRequest extends ParcelableMessageNano {
    private static volatile RTBProto$RTBCatchAllPriceRequest[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$RTBCatchAllPriceRequest> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$RTBCatchAllPriceRequest.class);
    public String[] placements;

    public static RTBProto$RTBCatchAllPriceRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$RTBCatchAllPriceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$RTBCatchAllPriceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$RTBCatchAllPriceRequest(), data);
    }

    public static RTBProto$RTBCatchAllPriceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$RTBCatchAllPriceRequest().mergeFrom(input);
    }

    public RTBProto$RTBCatchAllPriceRequest() {
        clear();
    }

    public RTBProto$RTBCatchAllPriceRequest clear() {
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
    public RTBProto$RTBCatchAllPriceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
