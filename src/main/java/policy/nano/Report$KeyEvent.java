package policy.nano;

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
 * One named event with a channel and a list of key/value properties (repeated field 3). Used as an
 * element of Report$AdReportResponse.keyEvents.
 */
public final class Report$KeyEvent extends ParcelableMessageNano {

    public static final Parcelable.Creator<Report$KeyEvent> CREATOR = new ParcelableMessageNanoCreator<Report$KeyEvent>(Report$KeyEvent.class);
    private static volatile Report$KeyEvent[] _emptyArray;
    public String name;

    public String channel;

    /**
     * clear() sets this to the shared empty array, never to null.
     */
    public Report$KeyEvent.PropertyEntry[] property;


    /**
     * Returns an empty array of Report$KeyEvent
     *
     * @return empty array of Report$KeyEvent
     */
    public static Report$KeyEvent[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$KeyEvent[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Construct an instance of Report$KeyEvent
     */
    public Report$KeyEvent() {
        clear();
    }

    /**
     * Deserialize data to Report$KeyEvent
     *
     * @param data Data byte[]
     * @return Report$KeyEvent
     * @throws InvalidProtocolBufferNanoException
     */
    public static Report$KeyEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$KeyEvent(), data);
    }

    /**
     * Deserialize input to Report$KeyEvent
     *
     * @param input CodedInputByteBufferNano
     * @return Report$KeyEvent
     * @throws IOException
     */
    public static Report$KeyEvent parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new Report$KeyEvent().mergeFrom(input);
    }

    /**
     * Reset all fields to their default values.
     *
     * @return Report$KeyEvent
     */
    public Report$KeyEvent clear() {
        name = "";
        channel = "";
        property = Report$KeyEvent.PropertyEntry.emptyArray();
        cachedSize = -1;
        return this;
    }

    /**
     * writeTo
     *
     * @param output CodedOutputByteBufferNano
     * @throws IOException
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // name and channel are written even when empty, at 2 bytes each (tag plus zero length).
        // Both must be non-null.
        output.writeString(1, this.name);
        output.writeString(2, this.channel);
        // Null entries are skipped here and in computeSerializedSize alike.
        if (this.property != null && this.property.length > 0) {
            for (int i = 0; i < this.property.length; i++) {
                Report$KeyEvent.PropertyEntry element = this.property[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        super.writeTo(output);
    }

    /**
     * computeSerializedSize
     *
     * @return compute size
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Counted unconditionally to match writeTo. Example: name "abc" costs 1 tag + 1 length + 3
        // = 5 bytes.
        size += CodedOutputByteBufferNano
                .computeStringSize(1, this.name);
        size += CodedOutputByteBufferNano
                .computeStringSize(2, this.channel);
        if (this.property != null && this.property.length > 0) {
            for (int i = 0; i < this.property.length; i++) {
                Report$KeyEvent.PropertyEntry element = this.property[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(3, element);
                }
            }
        }
        return size;
    }

    /**
     * mergeFrom
     *
     * @param input CodedInputByteBufferNano
     * @return Report$KeyEvent
     * @throws IOException
     */
    @Override
    public Report$KeyEvent mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.name = input.readString();
                    continue;
                }
                case 18: {
                    this.channel = input.readString();
                    continue;
                }
                // 26 is field 3, length-delimited (3*8+2).
                case 26: {
                    // Counts how many field-3 entries follow back to back. The first tag has
                    // already been read.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                            26);
                    // New entries are appended after any properties already held.
                    int i = this.property == null ? 0 : this.property.length;
                    Report$KeyEvent.PropertyEntry[] newArray = new Report$KeyEvent.PropertyEntry[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.property, 0, newArray, 0, i);
                    }
                    // Each entry but the last consumes the next tag, known to be 26. The last
                    // leaves the following tag to the outer loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Report$KeyEvent.PropertyEntry();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Report$KeyEvent.PropertyEntry();
                    input.readMessage(newArray[i]);
                    // property is assigned only after all entries have been parsed.
                    this.property = newArray;
                    continue;
                }
                default: {
                    // Unknown tags are skipped and dropped. A false result (an end-group tag) ends
                    // parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    /**
     * One key/value property of a Report$KeyEvent. An empty key or value is left out of the
     * output.
     */
    public static final class PropertyEntry extends ParcelableMessageNano {

        public static final Parcelable.Creator<Report$KeyEvent.PropertyEntry> CREATOR = new ParcelableMessageNanoCreator<Report$KeyEvent.PropertyEntry>(Report$KeyEvent.PropertyEntry.class);
        private static volatile Report$KeyEvent.PropertyEntry[] _emptyArray;
        public String key;

        public String value;


        /**
         * Returns an empty array of Report$KeyEvent.PropertyEntry
         *
         * @return empty array of Report$KeyEvent.PropertyEntry
         */
        public static Report$KeyEvent.PropertyEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Report$KeyEvent.PropertyEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Construct an instance of Report$KeyEvent.PropertyEntry
         */
        public PropertyEntry() {
            clear();
        }

        /**
         * Deserialize data to Report$KeyEvent.PropertyEntry
         *
         * @param data Data byte[]
         * @return Report$KeyEvent.PropertyEntry
         * @throws InvalidProtocolBufferNanoException
         */
        public static Report$KeyEvent.PropertyEntry parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Report$KeyEvent.PropertyEntry(), data);
        }

        /**
         * Deserialize input to Report$KeyEvent.PropertyEntry
         *
         * @param input CodedInputByteBufferNano
         * @return Report$KeyEvent.PropertyEntry
         * @throws IOException
         */
        public static Report$KeyEvent.PropertyEntry parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Report$KeyEvent.PropertyEntry().mergeFrom(input);
        }

        /**
         * Reset all fields to their default values.
         *
         * @return Report$KeyEvent.PropertyEntry
         */
        public Report$KeyEvent.PropertyEntry clear() {
            key = "";
            value = "";
            cachedSize = -1;
            return this;
        }

        /**
         * writeTo
         *
         * @param output CodedOutputByteBufferNano
         * @throws IOException
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // key and value must be non-null, since calling equals on null throws.
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            if (!this.value.equals("")) {
                output.writeString(2, this.value);
            }
            super.writeTo(output);
        }

        /**
         * computeSerializedSize
         *
         * @return compute size
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.key);
            }
            if (!this.value.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.value);
            }
            return size;
        }

        /**
         * mergeFrom
         *
         * @param input CodedInputByteBufferNano
         * @return Report$KeyEvent.PropertyEntry
         * @throws IOException
         */
        @Override
        public Report$KeyEvent.PropertyEntry mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 is field 1 string and 18 is field 2 string. A repeated field keeps the
                    // last value seen.
                    case 10: {
                        this.key = input.readString();
                        continue;
                    }
                    case 18: {
                        this.value = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }
    }
}
