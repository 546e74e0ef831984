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
 * Carries a page name plus an ordered list of key/value extras.
 */
public final class MideVexProto$RTBParams extends ParcelableMessageNano {
    private static volatile MideVexProto$RTBParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$RTBParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$RTBParams.class);
    public ExtraEntry[] extra;
    public String pageName;

    /**
     * One extras pair. An empty key or value is treated as absent and not serialized, so "" and
     * unset look the same after a round trip.
     */
    public static final class ExtraEntry extends ParcelableMessageNano {
        private static volatile ExtraEntry[] _emptyArray;
        public static final Parcelable.Creator<ExtraEntry> CREATOR = new ParcelableMessageNanoCreator<>(ExtraEntry.class);
        public String key;
        public String value;

        public ExtraEntry() {
            clear();
        }

        public static ExtraEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExtraEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ExtraEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExtraEntry(), data);
        }

        public static ExtraEntry parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ExtraEntry().mergeFrom(input);
        }

        public ExtraEntry clear() {
            this.key = "";
            this.value = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public ExtraEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Empty strings are skipped here and in writeTo. The two checks must stay identical.
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            }
            if (this.value.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            if (!this.value.equals("")) {
                output.writeString(2, this.value);
            }
            super.writeTo(output);
        }
    }

    public MideVexProto$RTBParams() {
        clear();
    }

    public static MideVexProto$RTBParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$RTBParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$RTBParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$RTBParams(), data);
    }

    public static MideVexProto$RTBParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$RTBParams().mergeFrom(input);
    }

    public MideVexProto$RTBParams clear() {
        this.pageName = "";
        // Starts from the shared zero-length array. mergeFrom never writes into it and always
        // installs a new array.
        this.extra = ExtraEntry.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public MideVexProto$RTBParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 10) {
                    this.pageName = input.readString();
                } else if (tag == 18) {
                    // Counts how many consecutive field-2 tags follow, starting with the one just
                    // read, then rewinds so they can be read in this pass.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    ExtraEntry[] oldArray = this.extra;
                    int length = oldArray == null ? 0 : oldArray.length;
                    // New entries are appended after any already parsed. For example, 2 existing
                    // entries and 3 consecutive tags give newLength 5, filling indices 2, 3 and 4.
                    int newLength = arrayLength + length;
                    ExtraEntry[] newArray = new ExtraEntry[newLength];
                    if (length != 0) {
                        System.arraycopy(oldArray, 0, newArray, 0, length);
                    }
                    int index = length;
                    // Every entry but the last is followed by reading the next tag, which the
                    // count ensures is another field-2 tag.
                    while (index < newLength - 1) {
                        newArray[index] = new ExtraEntry();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    // The last entry is read without consuming a tag, so the outer loop's readTag
                    // sees whatever follows.
                    newArray[index] = new ExtraEntry();
                    input.readMessage(newArray[index]);
                    this.extra = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        // pageName is always counted, even when empty, because writeTo always emits it. An empty
        // name still costs two bytes, a tag plus a zero length.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.pageName);
        ExtraEntry[] entries = this.extra;
        if (entries == null || entries.length <= 0) {
            return size;
        }
        for (ExtraEntry extraEntry : entries) {
            // Null slots in extra are skipped here and in writeTo alike, so holes in the array
            // keep the size consistent.
            if (extraEntry != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, extraEntry);
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written unconditionally, unlike the strings in ExtraEntry.
        output.writeString(1, this.pageName);
        ExtraEntry[] entries = this.extra;
        if (entries != null && entries.length > 0) {
            int i = 0;
            while (true) {
                ExtraEntry[] currentEntries = this.extra;
                if (i >= currentEntries.length) {
                    break;
                }
                ExtraEntry extraEntry = currentEntries[i];
                if (extraEntry != null) {
                    output.writeMessage(2, extraEntry);
                }
                i++;
            }
        }
        super.writeTo(output);
    }
}
