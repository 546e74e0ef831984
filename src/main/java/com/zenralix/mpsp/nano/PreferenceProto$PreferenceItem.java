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
 * Preference entry whose typed value lives in a oneof. valueCase_ holds the field number of the
 * active member, or 0 for none, and value_ holds the boxed value matching that case.
 */
public final class PreferenceProto$PreferenceItem extends ParcelableMessageNano {
    public static final int BOOLVALUE_FIELD_NUMBER = 11;
    public static final int BYTESVALUE_FIELD_NUMBER = 16;
    public static final Parcelable.Creator<PreferenceProto$PreferenceItem> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$PreferenceItem.class);
    public static final int DOUBLEVALUE_FIELD_NUMBER = 14;
    public static final int FLOATVALUE_FIELD_NUMBER = 17;
    public static final int INT32VALUE_FIELD_NUMBER = 12;
    public static final int INT64VALUE_FIELD_NUMBER = 13;
    public static final int INTARRAYVALUE_FIELD_NUMBER = 33;
    public static final int STRINGARRAYVALUE_FIELD_NUMBER = 32;
    public static final int STRINGMAPVALUE_FIELD_NUMBER = 34;
    public static final int STRINGVALUE_FIELD_NUMBER = 15;
    public static final int TIMEINTERVALVALUE_FIELD_NUMBER = 31;
    private static volatile PreferenceProto$PreferenceItem[] _emptyArray;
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

    public static PreferenceProto$PreferenceItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$PreferenceItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$PreferenceItem() {
        clear();
    }

    /**
     * The defaults matter because writeTo omits userOverride when it is true and omits page when
     * it equals "page_default".
     */
    public PreferenceProto$PreferenceItem clear() {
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

    public PreferenceProto$PreferenceItem clearValue() {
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

    public PreferenceProto$PreferenceItem setBoolValue(boolean value) {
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

    public PreferenceProto$PreferenceItem setInt32Value(int value) {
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

    public PreferenceProto$PreferenceItem setInt64Value(long value) {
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

    public PreferenceProto$PreferenceItem setDoubleValue(double value) {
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
    public PreferenceProto$PreferenceItem setStringValue(String value) {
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

    public PreferenceProto$PreferenceItem setBytesValue(byte[] value) {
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

    public PreferenceProto$PreferenceItem setFloatValue(float value) {
        this.valueCase_ = 17;
        this.value_ = Float.valueOf(value);
        return this;
    }

    public boolean hasTimeIntervalValue() {
        return this.valueCase_ == 31;
    }

    public PreferenceProto$TimeInterval getTimeIntervalValue() {
        if (this.valueCase_ == 31) {
            return (PreferenceProto$TimeInterval) this.value_;
        }
        return null;
    }

    /**
     * Message members reject null, so a set case always has a non-null value to write.
     */
    public PreferenceProto$PreferenceItem setTimeIntervalValue(PreferenceProto$TimeInterval value) {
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

    public PreferenceProto$StringArray getStringArrayValue() {
        if (this.valueCase_ == 32) {
            return (PreferenceProto$StringArray) this.value_;
        }
        return null;
    }

    public PreferenceProto$PreferenceItem setStringArrayValue(PreferenceProto$StringArray value) {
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

    public PreferenceProto$IntArray getIntArrayValue() {
        if (this.valueCase_ == 33) {
            return (PreferenceProto$IntArray) this.value_;
        }
        return null;
    }

    public PreferenceProto$PreferenceItem setIntArrayValue(PreferenceProto$IntArray value) {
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

    public PreferenceProto$StringMap getStringMapValue() {
        if (this.valueCase_ == 34) {
            return (PreferenceProto$StringMap) this.value_;
        }
        return null;
    }

    public PreferenceProto$PreferenceItem setStringMapValue(PreferenceProto$StringMap value) {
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
            output.writeMessage(31, (PreferenceProto$TimeInterval) this.value_);
        }
        if (this.valueCase_ == 32) {
            output.writeMessage(32, (PreferenceProto$StringArray) this.value_);
        }
        if (this.valueCase_ == 33) {
            output.writeMessage(33, (PreferenceProto$IntArray) this.value_);
        }
        if (this.valueCase_ == 34) {
            output.writeMessage(34, (PreferenceProto$StringMap) this.value_);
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
            size += CodedOutputByteBufferNano.computeMessageSize(31, (PreferenceProto$TimeInterval) this.value_);
        }
        if (this.valueCase_ == 32) {
            size += CodedOutputByteBufferNano.computeMessageSize(32, (PreferenceProto$StringArray) this.value_);
        }
        if (this.valueCase_ == 33) {
            size += CodedOutputByteBufferNano.computeMessageSize(33, (PreferenceProto$IntArray) this.value_);
        }
        if (this.valueCase_ == 34) {
            return size + CodedOutputByteBufferNano.computeMessageSize(34, (PreferenceProto$StringMap) this.value_);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public PreferenceProto$PreferenceItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.value_ = new PreferenceProto$TimeInterval();
                }
                input.readMessage((PreferenceProto$TimeInterval) this.value_);
                this.valueCase_ = 31;
            } else if (tag == 258) {
                if (this.valueCase_ != 32) {
                    this.value_ = new PreferenceProto$StringArray();
                }
                input.readMessage((PreferenceProto$StringArray) this.value_);
                this.valueCase_ = 32;
            } else if (tag == 266) {
                if (this.valueCase_ != 33) {
                    this.value_ = new PreferenceProto$IntArray();
                }
                input.readMessage((PreferenceProto$IntArray) this.value_);
                this.valueCase_ = 33;
            } else if (tag == 274) {
                if (this.valueCase_ != 34) {
                    this.value_ = new PreferenceProto$StringMap();
                }
                input.readMessage((PreferenceProto$StringMap) this.value_);
                this.valueCase_ = 34;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static PreferenceProto$PreferenceItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PreferenceProto$PreferenceItem(), data);
    }

    public static PreferenceProto$PreferenceItem parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$PreferenceItem().mergeFrom(input);
    }
}
