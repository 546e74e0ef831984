package com.zenralix.mpsp.nano;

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

public final class PreferenceProto$IntArray extends ParcelableMessageNano {
    private static volatile PreferenceProto$IntArray[] _emptyArray;
    public static final Parcelable.Creator<PreferenceProto$IntArray> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$IntArray.class);
    /**
     * Repeated int32 field 1. Written unpacked, one tag per element, but mergeFrom accepts both
     * unpacked (tag 8) and packed (tag 10) input.
     */
    public int[] value;

    /**
     * Returns one shared zero-length array, created lazily under the library lock. The double
     * check with a volatile field makes sure every thread sees the same instance.
     */
    public static PreferenceProto$IntArray[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$IntArray[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$IntArray() {
        clear();
    }

    /**
     * Resets to an empty array rather than null. cachedSize -1 marks the cached serialized size as
     * stale.
     */
    public PreferenceProto$IntArray clear() {
        this.value = WireFormatNano.EMPTY_INT_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each element gets its own tag for field 1, so an empty or null array writes nothing for
        // this field.
        int[] values = this.value;
        if (values != null && values.length > 0) {
            int i = 0;
            while (true) {
                int[] currentValues = this.value;
                if (i >= currentValues.length) {
                    break;
                }
                output.writeInt32(1, currentValues[i]);
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int[] values = this.value;
        if (values != null && values.length > 0) {
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] currentValues = this.value;
                if (i >= currentValues.length) {
                    // Each element costs one tag byte because field 1 with wire type 0 encodes as
                    // the single byte 8. For example, values {1, 300} give 1+2 data bytes plus 2
                    // tag bytes, 5 in total.
                    return size + dataSize + (currentValues.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(currentValues[i]);
                i++;
            }
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public PreferenceProto$IntArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Unpacked run. getRepeatedFieldArrayLength counts consecutive tag-8 entries ahead,
            // and new values are appended after any existing ones, so repeated occurrences
            // accumulate.
            if (tag == 8) {
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                int[] existing = this.value;
                int i = existing == null ? 0 : existing.length;
                int[] newArray = new int[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(existing, 0, newArray, 0, i);
                }
                // Every element but the last is followed by a tag that the count already covered,
                // so it is consumed here. The last element's trailing tag is left for the outer
                // loop to read.
                while (i < newArray.length - 1) {
                    newArray[i] = input.readInt32();
                    input.readTag();
                    i++;
                }
                newArray[i] = input.readInt32();
                this.value = newArray;
            } else if (tag == 10) {
                int length = input.pushLimit(input.readRawVarint32());
                int startPos = input.getPosition();
                int arrayLength2 = 0;
                while (input.getBytesUntilLimit() > 0) {
                    input.readInt32();
                    arrayLength2++;
                }
                input.rewindToPosition(startPos);
                int[] existingPacked = this.value;
                int i2 = existingPacked == null ? 0 : existingPacked.length;
                int[] newArray2 = new int[(arrayLength2 + i2)];
                if (i2 != 0) {
                    System.arraycopy(existingPacked, 0, newArray2, 0, i2);
                }
                while (i2 < newArray2.length) {
                    newArray2[i2] = input.readInt32();
                    i2++;
                }
                this.value = newArray2;
                // Restores the outer limit so that parsing continues after the packed block.
                input.popLimit(length);
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static PreferenceProto$IntArray parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PreferenceProto$IntArray(), data);
    }

    public static PreferenceProto$IntArray parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$IntArray().mergeFrom(input);
    }
}
