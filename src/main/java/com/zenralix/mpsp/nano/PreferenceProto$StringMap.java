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
 * String-to-string map stored as repeated key/value entry messages in field 1. The same key may
 * appear in more than one entry; nothing here removes duplicates.
 */
public final class PreferenceProto$StringMap extends ParcelableMessageNano {
    private static volatile PreferenceProto$StringMap[] _emptyArray;
    public static final Parcelable.Creator<PreferenceProto$StringMap> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$StringMap.class);
    public ValueEntry[] value;

    /**
     * A single map entry. Empty key and value are the defaults and are left off the wire.
     */
    public static final class ValueEntry extends ParcelableMessageNano {
        private static volatile ValueEntry[] _emptyArray;
        public static final Parcelable.Creator<ValueEntry> CREATOR = new ParcelableMessageNanoCreator<>(ValueEntry.class);
        public String key;
        public String value;

        public static ValueEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ValueEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ValueEntry() {
            clear();
        }

        public ValueEntry clear() {
            this.key = "";
            this.value = "";
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Since empty strings are omitted, an entry with both key and value empty serializes
            // to zero bytes.
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            if (!this.value.equals("")) {
                output.writeString(2, this.value);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            }
            if (!this.value.equals("")) {
                // Must mirror the conditions in writeTo exactly.
                return size + CodedOutputByteBufferNano.computeStringSize(2, this.value);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public ValueEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.key = input.readString();
                } else if (tag == 18) {
                    this.value = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static ValueEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ValueEntry(), data);
        }

        public static ValueEntry parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ValueEntry().mergeFrom(input);
        }
    }

    public static PreferenceProto$StringMap[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$StringMap[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$StringMap() {
        clear();
    }

    public PreferenceProto$StringMap clear() {
        this.value = ValueEntry.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        ValueEntry[] entries = this.value;
        if (entries != null && entries.length > 0) {
            int i = 0;
            while (true) {
                ValueEntry[] currentEntries = this.value;
                if (i >= currentEntries.length) {
                    break;
                }
                ValueEntry element = currentEntries[i];
                // Null entries are dropped on write.
                if (element != null) {
                    output.writeMessage(1, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        ValueEntry[] entries = this.value;
        if (entries != null && entries.length > 0) {
            int i = 0;
            while (true) {
                ValueEntry[] currentEntries = this.value;
                if (i >= currentEntries.length) {
                    break;
                }
                ValueEntry element = currentEntries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
                i++;
            }
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public PreferenceProto$StringMap mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // Entries are counted ahead and appended to the existing array, so merging keeps
                // earlier entries.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                ValueEntry[] newArray = this.value;
                int currentSize = newArray == null ? 0 : newArray.length;
                ValueEntry[] entries = new ValueEntry[(arrayLength + currentSize)];
                if (currentSize != 0) {
                    System.arraycopy(newArray, 0, entries, 0, currentSize);
                }
                // The tag after each entry except the last is consumed inside the loop. The outer
                // loop reads the final tag.
                while (currentSize < entries.length - 1) {
                    entries[currentSize] = new ValueEntry();
                    input.readMessage(entries[currentSize]);
                    input.readTag();
                    currentSize++;
                }
                entries[currentSize] = new ValueEntry();
                input.readMessage(entries[currentSize]);
                this.value = entries;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static PreferenceProto$StringMap parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PreferenceProto$StringMap(), data);
    }

    public static PreferenceProto$StringMap parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$StringMap().mergeFrom(input);
    }
}
