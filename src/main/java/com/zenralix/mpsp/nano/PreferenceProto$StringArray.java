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

/**
 * Repeated string field 1. Null elements are skipped on write.
 */
public final class PreferenceProto$StringArray extends ParcelableMessageNano {
    private static volatile PreferenceProto$StringArray[] _emptyArray;
    public static final Parcelable.Creator<PreferenceProto$StringArray> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$StringArray.class);
    public String[] value;

    public static PreferenceProto$StringArray[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$StringArray[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$StringArray() {
        clear();
    }

    public PreferenceProto$StringArray clear() {
        this.value = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        String[] values = this.value;
        if (values != null && values.length > 0) {
            int i = 0;
            while (true) {
                String[] currentValues = this.value;
                if (i >= currentValues.length) {
                    break;
                }
                String element = currentValues[i];
                if (element != null) {
                    output.writeString(1, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        String[] values = this.value;
        if (values != null && values.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            int i = 0;
            while (true) {
                String[] currentValues = this.value;
                if (i >= currentValues.length) {
                    break;
                }
                String element = currentValues[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
                i++;
            }
            // Field 1 with wire type 2 has the one-byte tag 10. Only non-null elements are
            // counted: {"a", null, "bc"} gives (1+1)+(1+2) data bytes plus 2 tag bytes, 7 in
            // total.
            return size + dataSize + (dataCount * 1);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public PreferenceProto$StringArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // Appends to any existing strings instead of replacing them.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                String[] existing = this.value;
                int i = existing == null ? 0 : existing.length;
                String[] newArray = new String[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(existing, 0, newArray, 0, i);
                }
                // Consumes the tag that follows each string except the last, which the outer loop
                // reads.
                while (i < newArray.length - 1) {
                    newArray[i] = input.readString();
                    input.readTag();
                    i++;
                }
                newArray[i] = input.readString();
                this.value = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static PreferenceProto$StringArray parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PreferenceProto$StringArray(), data);
    }

    public static PreferenceProto$StringArray parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$StringArray().mergeFrom(input);
    }
}
