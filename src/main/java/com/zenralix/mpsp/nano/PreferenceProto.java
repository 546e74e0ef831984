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

/** Nano messages of PreferenceProto.proto, one nested class each. */
public final class PreferenceProto {
    private PreferenceProto() {
    }

    public static final class IntArray extends ParcelableMessageNano {
        private static volatile PreferenceProto.IntArray[] _emptyArray;
        public static final Parcelable.Creator<PreferenceProto.IntArray> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto.IntArray.class);
        /**
         * Repeated int32 field 1. Written unpacked, one tag per element, but mergeFrom accepts both
         * unpacked (tag 8) and packed (tag 10) input.
         */
        public int[] value;

        /**
         * Returns one shared zero-length array, created lazily under the library lock. The double
         * check with a volatile field makes sure every thread sees the same instance.
         */
        public static PreferenceProto.IntArray[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PreferenceProto.IntArray[0];
                    }
                }
            }
            return _emptyArray;
        }

        public IntArray() {
            clear();
        }

        /**
         * Resets to an empty array rather than null. cachedSize -1 marks the cached serialized size as
         * stale.
         */
        public PreferenceProto.IntArray clear() {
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
        public PreferenceProto.IntArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static PreferenceProto.IntArray parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PreferenceProto.IntArray(), data);
        }

        public static PreferenceProto.IntArray parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PreferenceProto.IntArray().mergeFrom(input);
        }
    }

    /**
     * Preference entry whose typed value lives in a oneof. valueCase_ holds the field number of the
     * active member, or 0 for none, and value_ holds the boxed value matching that case.
     */
    public static final class PreferenceItem extends ParcelableMessageNano {
        public static final int BOOLVALUE_FIELD_NUMBER = 11;
        public static final int BYTESVALUE_FIELD_NUMBER = 16;
        public static final Parcelable.Creator<PreferenceProto.PreferenceItem> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto.PreferenceItem.class);
        public static final int DOUBLEVALUE_FIELD_NUMBER = 14;
        public static final int FLOATVALUE_FIELD_NUMBER = 17;
        public static final int INT32VALUE_FIELD_NUMBER = 12;
        public static final int INT64VALUE_FIELD_NUMBER = 13;
        public static final int INTARRAYVALUE_FIELD_NUMBER = 33;
        public static final int STRINGARRAYVALUE_FIELD_NUMBER = 32;
        public static final int STRINGMAPVALUE_FIELD_NUMBER = 34;
        public static final int STRINGVALUE_FIELD_NUMBER = 15;
        public static final int TIMEINTERVALVALUE_FIELD_NUMBER = 31;
        private static volatile PreferenceProto.PreferenceItem[] _emptyArray;
        /**
         * Every getter casts value_ according to valueCase_. Any direct assignment must keep the two
         * fields in step, or the cast throws ClassCastException.
         */
        private int valueCase_ = 0;
        private Object value_;
        public String key;
        public String page;
        public boolean userOverride;
        public int valueType;

        public static PreferenceProto.PreferenceItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PreferenceProto.PreferenceItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PreferenceItem() {
            clear();
        }

        /**
         * The defaults matter because writeTo omits userOverride when it is true and omits page when
         * it equals "page_default".
         */
        public PreferenceProto.PreferenceItem clear() {
            this.key = "";
            this.valueType = 11;
            this.userOverride = true;
            this.page = "page_default";
            clearValue();
            this.cachedSize = -1;
            return this;
        }

        public int getValueCase() {
            return this.valueCase_;
        }

        public PreferenceProto.PreferenceItem clearValue() {
            this.valueCase_ = 0;
            this.value_ = null;
            return this;
        }

        public boolean hasBoolValue() {
            return this.valueCase_ == 11;
        }

        /**
         * Each getter returns the type's zero value when a different member, or none, is set. The
         * message getters return null instead.
         */
        public boolean getBoolValue() {
            if (this.valueCase_ == 11) {
                return ((Boolean) this.value_).booleanValue();
            }
            return false;
        }

        public PreferenceProto.PreferenceItem setBoolValue(boolean value) {
            this.valueCase_ = 11;
            this.value_ = Boolean.valueOf(value);
            return this;
        }

        public boolean hasInt32Value() {
            return this.valueCase_ == 12;
        }

        public int getInt32Value() {
            if (this.valueCase_ == 12) {
                return ((Integer) this.value_).intValue();
            }
            return 0;
        }

        public PreferenceProto.PreferenceItem setInt32Value(int value) {
            this.valueCase_ = 12;
            this.value_ = Integer.valueOf(value);
            return this;
        }

        public boolean hasInt64Value() {
            return this.valueCase_ == 13;
        }

        public long getInt64Value() {
            if (this.valueCase_ == 13) {
                return ((Long) this.value_).longValue();
            }
            return 0;
        }

        public PreferenceProto.PreferenceItem setInt64Value(long value) {
            this.valueCase_ = 13;
            this.value_ = Long.valueOf(value);
            return this;
        }

        public boolean hasDoubleValue() {
            return this.valueCase_ == 14;
        }

        public double getDoubleValue() {
            if (this.valueCase_ == 14) {
                return ((Double) this.value_).doubleValue();
            }
            return 0.0;
        }

        public PreferenceProto.PreferenceItem setDoubleValue(double value) {
            this.valueCase_ = 14;
            this.value_ = Double.valueOf(value);
            return this;
        }

        public boolean hasStringValue() {
            return this.valueCase_ == 15;
        }

        public String getStringValue() {
            if (this.valueCase_ == 15) {
                return (String) this.value_;
            }
            return "";
        }

        /**
         * Unlike the message setters, this setter does not reject null. A null stored here would fail
         * in writeTo.
         */
        public PreferenceProto.PreferenceItem setStringValue(String value) {
            this.valueCase_ = 15;
            this.value_ = value;
            return this;
        }

        public boolean hasBytesValue() {
            return this.valueCase_ == 16;
        }

        public byte[] getBytesValue() {
            if (this.valueCase_ == 16) {
                return (byte[]) this.value_;
            }
            return WireFormatNano.EMPTY_BYTES;
        }

        public PreferenceProto.PreferenceItem setBytesValue(byte[] value) {
            this.valueCase_ = 16;
            this.value_ = value;
            return this;
        }

        public boolean hasFloatValue() {
            return this.valueCase_ == 17;
        }

        public float getFloatValue() {
            if (this.valueCase_ == 17) {
                return ((Float) this.value_).floatValue();
            }
            return 0.0F;
        }

        public PreferenceProto.PreferenceItem setFloatValue(float value) {
            this.valueCase_ = 17;
            this.value_ = Float.valueOf(value);
            return this;
        }

        public boolean hasTimeIntervalValue() {
            return this.valueCase_ == 31;
        }

        public PreferenceProto.TimeInterval getTimeIntervalValue() {
            if (this.valueCase_ == 31) {
                return (PreferenceProto.TimeInterval) this.value_;
            }
            return null;
        }

        /**
         * Message members reject null, so a set case always has a non-null value to write.
         */
        public PreferenceProto.PreferenceItem setTimeIntervalValue(PreferenceProto.TimeInterval value) {
            if (value != null) {
                this.valueCase_ = 31;
                this.value_ = value;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasStringArrayValue() {
            return this.valueCase_ == 32;
        }

        public PreferenceProto.StringArray getStringArrayValue() {
            if (this.valueCase_ == 32) {
                return (PreferenceProto.StringArray) this.value_;
            }
            return null;
        }

        public PreferenceProto.PreferenceItem setStringArrayValue(PreferenceProto.StringArray value) {
            if (value != null) {
                this.valueCase_ = 32;
                this.value_ = value;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasIntArrayValue() {
            return this.valueCase_ == 33;
        }

        public PreferenceProto.IntArray getIntArrayValue() {
            if (this.valueCase_ == 33) {
                return (PreferenceProto.IntArray) this.value_;
            }
            return null;
        }

        public PreferenceProto.PreferenceItem setIntArrayValue(PreferenceProto.IntArray value) {
            if (value != null) {
                this.valueCase_ = 33;
                this.value_ = value;
                return this;
            }
            throw new NullPointerException();
        }

        public boolean hasStringMapValue() {
            return this.valueCase_ == 34;
        }

        public PreferenceProto.StringMap getStringMapValue() {
            if (this.valueCase_ == 34) {
                return (PreferenceProto.StringMap) this.value_;
            }
            return null;
        }

        public PreferenceProto.PreferenceItem setStringMapValue(PreferenceProto.StringMap value) {
            if (value != null) {
                this.valueCase_ = 34;
                this.value_ = value;
                return this;
            }
            throw new NullPointerException();
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // key and valueType are always written, even when they hold their default values.
            output.writeString(1, this.key);
            output.writeInt32(2, this.valueType);
            boolean userOverride = this.userOverride;
            // Only false is written. An absent field 3 therefore reads back as true only on a fresh or
            // cleared item; mergeFrom does not reset it.
            if (!userOverride) {
                output.writeBool(3, userOverride);
            }
            if (!this.page.equals("page_default")) {
                output.writeString(4, this.page);
            }
            // At most one of these branches fires, because valueCase_ names a single field.
            if (this.valueCase_ == 11) {
                output.writeBool(11, ((Boolean) this.value_).booleanValue());
            }
            if (this.valueCase_ == 12) {
                output.writeInt32(12, ((Integer) this.value_).intValue());
            }
            if (this.valueCase_ == 13) {
                output.writeInt64(13, ((Long) this.value_).longValue());
            }
            if (this.valueCase_ == 14) {
                output.writeDouble(14, ((Double) this.value_).doubleValue());
            }
            if (this.valueCase_ == 15) {
                output.writeString(15, (String) this.value_);
            }
            if (this.valueCase_ == 16) {
                output.writeBytes(16, (byte[]) this.value_);
            }
            if (this.valueCase_ == 17) {
                output.writeFloat(17, ((Float) this.value_).floatValue());
            }
            if (this.valueCase_ == 31) {
                output.writeMessage(31, (PreferenceProto.TimeInterval) this.value_);
            }
            if (this.valueCase_ == 32) {
                output.writeMessage(32, (PreferenceProto.StringArray) this.value_);
            }
            if (this.valueCase_ == 33) {
                output.writeMessage(33, (PreferenceProto.IntArray) this.value_);
            }
            if (this.valueCase_ == 34) {
                output.writeMessage(34, (PreferenceProto.StringMap) this.value_);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            // Must match writeTo field for field, because the library sizes the output buffer from
            // this value.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.key) + CodedOutputByteBufferNano.computeInt32Size(2, this.valueType);
            boolean userOverride = this.userOverride;
            if (!userOverride) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, userOverride);
            }
            if (!this.page.equals("page_default")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.page);
            }
            if (this.valueCase_ == 11) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, ((Boolean) this.value_).booleanValue());
            }
            if (this.valueCase_ == 12) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, ((Integer) this.value_).intValue());
            }
            if (this.valueCase_ == 13) {
                size += CodedOutputByteBufferNano.computeInt64Size(13, ((Long) this.value_).longValue());
            }
            if (this.valueCase_ == 14) {
                size += CodedOutputByteBufferNano.computeDoubleSize(14, ((Double) this.value_).doubleValue());
            }
            if (this.valueCase_ == 15) {
                size += CodedOutputByteBufferNano.computeStringSize(15, (String) this.value_);
            }
            if (this.valueCase_ == 16) {
                size += CodedOutputByteBufferNano.computeBytesSize(16, (byte[]) this.value_);
            }
            if (this.valueCase_ == 17) {
                size += CodedOutputByteBufferNano.computeFloatSize(17, ((Float) this.value_).floatValue());
            }
            if (this.valueCase_ == 31) {
                size += CodedOutputByteBufferNano.computeMessageSize(31, (PreferenceProto.TimeInterval) this.value_);
            }
            if (this.valueCase_ == 32) {
                size += CodedOutputByteBufferNano.computeMessageSize(32, (PreferenceProto.StringArray) this.value_);
            }
            if (this.valueCase_ == 33) {
                size += CodedOutputByteBufferNano.computeMessageSize(33, (PreferenceProto.IntArray) this.value_);
            }
            if (this.valueCase_ == 34) {
                return size + CodedOutputByteBufferNano.computeMessageSize(34, (PreferenceProto.StringMap) this.value_);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public PreferenceProto.PreferenceItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.key = input.readString();
                } else if (tag == 16) {
                    int value = input.readInt32();
                    // Values outside the listed oneof field numbers are dropped silently, and
                    // valueType keeps its previous value.
                    switch (value) {
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                            this.valueType = value;
                            break;
                    }
                } else if (tag == 24) {
                    this.userOverride = input.readBool();
                } else if (tag == 34) {
                    this.page = input.readString();
                } else if (tag == 88) {
                    // A later oneof tag replaces an earlier one, so the last member seen on the wire
                    // wins.
                    this.value_ = Boolean.valueOf(input.readBool());
                    this.valueCase_ = 11;
                } else if (tag == 96) {
                    this.value_ = Integer.valueOf(input.readInt32());
                    this.valueCase_ = 12;
                } else if (tag == 104) {
                    this.value_ = Long.valueOf(input.readInt64());
                    this.valueCase_ = 13;
                } else if (tag == 113) {
                    this.value_ = Double.valueOf(input.readDouble());
                    this.valueCase_ = 14;
                } else if (tag == 122) {
                    this.value_ = input.readString();
                    this.valueCase_ = 15;
                } else if (tag == 130) {
                    this.value_ = input.readBytes();
                    this.valueCase_ = 16;
                } else if (tag == 141) {
                    this.value_ = Float.valueOf(input.readFloat());
                    this.valueCase_ = 17;
                } else if (tag == 250) {
                    // If the same message member is already set, the new data merges into it.
                    // Otherwise a fresh instance replaces whatever value_ held.
                    if (this.valueCase_ != 31) {
                        this.value_ = new PreferenceProto.TimeInterval();
                    }
                    input.readMessage((PreferenceProto.TimeInterval) this.value_);
                    this.valueCase_ = 31;
                } else if (tag == 258) {
                    if (this.valueCase_ != 32) {
                        this.value_ = new PreferenceProto.StringArray();
                    }
                    input.readMessage((PreferenceProto.StringArray) this.value_);
                    this.valueCase_ = 32;
                } else if (tag == 266) {
                    if (this.valueCase_ != 33) {
                        this.value_ = new PreferenceProto.IntArray();
                    }
                    input.readMessage((PreferenceProto.IntArray) this.value_);
                    this.valueCase_ = 33;
                } else if (tag == 274) {
                    if (this.valueCase_ != 34) {
                        this.value_ = new PreferenceProto.StringMap();
                    }
                    input.readMessage((PreferenceProto.StringMap) this.value_);
                    this.valueCase_ = 34;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static PreferenceProto.PreferenceItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PreferenceProto.PreferenceItem(), data);
        }

        public static PreferenceProto.PreferenceItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PreferenceProto.PreferenceItem().mergeFrom(input);
        }
    }

    /**
     * Top-level container holding a version number and a list of preference items.
     */
    public static final class PreferenceStorage extends ParcelableMessageNano {
        private static volatile PreferenceProto.PreferenceStorage[] _emptyArray;
        public static final Parcelable.Creator<PreferenceProto.PreferenceStorage> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto.PreferenceStorage.class);
        public PreferenceProto.PreferenceItem[] list;
        public long version;

        public static PreferenceProto.PreferenceStorage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PreferenceProto.PreferenceStorage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PreferenceStorage() {
            clear();
        }

        public PreferenceProto.PreferenceStorage clear() {
            this.version = 0;
            this.list = PreferenceProto.PreferenceItem.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // version is always written, including 0.
            output.writeInt64(1, this.version);
            PreferenceProto.PreferenceItem[] items = this.list;
            if (items != null && items.length > 0) {
                int i = 0;
                while (true) {
                    PreferenceProto.PreferenceItem[] currentItems = this.list;
                    if (i >= currentItems.length) {
                        break;
                    }
                    PreferenceProto.PreferenceItem element = currentItems[i];
                    // Null slots in list are skipped, so they disappear after a round trip.
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.version);
            PreferenceProto.PreferenceItem[] items = this.list;
            if (items != null && items.length > 0) {
                int i = 0;
                while (true) {
                    PreferenceProto.PreferenceItem[] currentItems = this.list;
                    if (i >= currentItems.length) {
                        break;
                    }
                    PreferenceProto.PreferenceItem element = currentItems[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public PreferenceProto.PreferenceStorage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.version = input.readInt64();
                } else if (tag == 18) {
                    // Tag 18 is field 2, length-delimited. Consecutive items are counted in advance
                    // and appended to the existing list.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    PreferenceProto.PreferenceItem[] newArray = this.list;
                    int currentSize = newArray == null ? 0 : newArray.length;
                    PreferenceProto.PreferenceItem[] items = new PreferenceProto.PreferenceItem[(arrayLength + currentSize)];
                    if (currentSize != 0) {
                        System.arraycopy(newArray, 0, items, 0, currentSize);
                    }
                    // As in the other repeated readers, the tag following each non-final item is
                    // consumed here, and the outer loop reads the tag after the last one.
                    while (currentSize < items.length - 1) {
                        items[currentSize] = new PreferenceProto.PreferenceItem();
                        input.readMessage(items[currentSize]);
                        input.readTag();
                        currentSize++;
                    }
                    items[currentSize] = new PreferenceProto.PreferenceItem();
                    input.readMessage(items[currentSize]);
                    this.list = items;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static PreferenceProto.PreferenceStorage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PreferenceProto.PreferenceStorage(), data);
        }

        public static PreferenceProto.PreferenceStorage parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PreferenceProto.PreferenceStorage().mergeFrom(input);
        }
    }

    /**
     * Repeated string field 1. Null elements are skipped on write.
     */
    public static final class StringArray extends ParcelableMessageNano {
        private static volatile PreferenceProto.StringArray[] _emptyArray;
        public static final Parcelable.Creator<PreferenceProto.StringArray> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto.StringArray.class);
        public String[] value;

        public static PreferenceProto.StringArray[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PreferenceProto.StringArray[0];
                    }
                }
            }
            return _emptyArray;
        }

        public StringArray() {
            clear();
        }

        public PreferenceProto.StringArray clear() {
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
        public PreferenceProto.StringArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static PreferenceProto.StringArray parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PreferenceProto.StringArray(), data);
        }

        public static PreferenceProto.StringArray parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PreferenceProto.StringArray().mergeFrom(input);
        }
    }

    /**
     * String-to-string map stored as repeated key/value entry messages in field 1. The same key may
     * appear in more than one entry; nothing here removes duplicates.
     */
    public static final class StringMap extends ParcelableMessageNano {
        private static volatile PreferenceProto.StringMap[] _emptyArray;
        public static final Parcelable.Creator<PreferenceProto.StringMap> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto.StringMap.class);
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

        public static PreferenceProto.StringMap[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PreferenceProto.StringMap[0];
                    }
                }
            }
            return _emptyArray;
        }

        public StringMap() {
            clear();
        }

        public PreferenceProto.StringMap clear() {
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
        public PreferenceProto.StringMap mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static PreferenceProto.StringMap parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PreferenceProto.StringMap(), data);
        }

        public static PreferenceProto.StringMap parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PreferenceProto.StringMap().mergeFrom(input);
        }
    }

    /**
     * Four int64 values. Nothing here enforces units or any ordering between them.
     */
    public static final class TimeInterval extends ParcelableMessageNano {
        private static volatile PreferenceProto.TimeInterval[] _emptyArray;
        public static final Parcelable.Creator<PreferenceProto.TimeInterval> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto.TimeInterval.class);
        public long firstOccur;
        public long interval;
        public long lastOccur;
        public long offset;

        public static PreferenceProto.TimeInterval[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PreferenceProto.TimeInterval[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TimeInterval() {
            clear();
        }

        public PreferenceProto.TimeInterval clear() {
            this.interval = 0;
            this.offset = 0;
            this.firstOccur = 0;
            this.lastOccur = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // interval and offset are always written. firstOccur and lastOccur are written only when
            // nonzero.
            output.writeInt64(1, this.interval);
            output.writeInt64(2, this.offset);
            long firstOccur = this.firstOccur;
            if (firstOccur != 0) {
                output.writeInt64(3, firstOccur);
            }
            long lastOccur = this.lastOccur;
            if (lastOccur != 0) {
                output.writeInt64(4, lastOccur);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            // Must stay consistent with writeTo. Negative int64 values take 10 varint bytes each.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.interval) + CodedOutputByteBufferNano.computeInt64Size(2, this.offset);
            long firstOccur = this.firstOccur;
            if (firstOccur != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, firstOccur);
            }
            long lastOccur = this.lastOccur;
            if (lastOccur != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(4, lastOccur);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public PreferenceProto.TimeInterval mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the end of input, or the end of the enclosing limit when this message is
                // nested.
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.interval = input.readInt64();
                } else if (tag == 16) {
                    this.offset = input.readInt64();
                } else if (tag == 24) {
                    this.firstOccur = input.readInt64();
                } else if (tag == 32) {
                    this.lastOccur = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static PreferenceProto.TimeInterval parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PreferenceProto.TimeInterval(), data);
        }

        public static PreferenceProto.TimeInterval parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PreferenceProto.TimeInterval().mergeFrom(input);
        }
    }
}
