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

/** Nano messages of Report.proto, one nested class each. */
public final class Report {
    private Report() {
    }

    /**
     * Payment details carried inside Report.AdReportRequest as field 8. Unlike most messages here,
     * every field is written even when it holds its default.
     */
    public static final class AdPaidInfo extends ParcelableMessageNano {

        /**
         * Parcelable needs this to rebuild instances from a Parcel.
         */
        public static final Parcelable.Creator<Report.AdPaidInfo> CREATOR = new ParcelableMessageNanoCreator<Report.AdPaidInfo>(Report.AdPaidInfo.class);
        private static volatile Report.AdPaidInfo[] _emptyArray;
        public int precisionType;

        public String currency;

        public long precisePrice;


        /**
         * Returns an empty array of Report.AdPaidInfo
         *
         * @return empty array of Report.AdPaidInfo
         */
        public static Report.AdPaidInfo[] emptyArray() {
            // Double-checked lazy init. Because _emptyArray is volatile, no thread sees a
            // half-published array. A zero-length array has nothing to change, so every caller shares
            // one instance.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Report.AdPaidInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Construct an instance of Report.AdPaidInfo
         */
        public AdPaidInfo() {
            clear();
        }

        /**
         * Deserialize data to Report.AdPaidInfo
         *
         * @param data Data byte[]
         * @return Report.AdPaidInfo
         * @throws InvalidProtocolBufferNanoException
         */
        public static Report.AdPaidInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Report.AdPaidInfo(), data);
        }

        /**
         * Deserialize input to Report.AdPaidInfo
         *
         * @param input CodedInputByteBufferNano
         * @return Report.AdPaidInfo
         * @throws IOException
         */
        public static Report.AdPaidInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Report.AdPaidInfo().mergeFrom(input);
        }

        /**
         * Reset all fields to their default values.
         *
         * @return Report.AdPaidInfo
         */
        public Report.AdPaidInfo clear() {
            precisionType = 0;
            // The default is "undefined", not "", so a fresh instance still writes a non-empty
            // currency.
            currency = "undefined";
            precisePrice = 0;
            // -1 marks the cached serialized size as stale after the reset.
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
            // All three fields are written unconditionally, so 0 and "undefined" still go on the wire.
            // currency must be non-null here.
            output.writeInt32(1, this.precisionType);
            output.writeString(2, this.currency);
            output.writeInt64(3, this.precisePrice);
            super.writeTo(output);
        }

        /**
         * computeSerializedSize
         *
         * @return compute size
         */
        @Override
        public int computeSerializedSize() {
            // This must count exactly what writeTo writes, field for field. Otherwise the length
            // prefix of an enclosing message will not match its bytes.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, this.precisionType);
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, this.currency);
            size += CodedOutputByteBufferNano
                    .computeInt64Size(3, this.precisePrice);
            return size;
        }

        /**
         * mergeFrom
         *
         * @param input CodedInputByteBufferNano
         * @return Report.AdPaidInfo
         * @throws IOException
         */
        @Override
        public Report.AdPaidInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag is (field number << 3) | wire type. So 8 is field 1 varint, 18 is field 2
                // length-delimited and 24 is field 3 varint. 0 means end of input. A repeated scalar
                // field keeps the last value seen.
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.precisionType = input.readInt32();
                        continue;
                    }
                    case 18: {
                        this.currency = input.readString();
                        continue;
                    }
                    case 24: {
                        this.precisePrice = input.readInt64();
                        continue;
                    }
                    default: {
                        // Unknown fields are skipped and not kept. A false result (an end-group tag)
                        // stops parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Ad event report. Scalar and string fields are left out of the output while they hold 0 or "".
     * The field numbers jump from 12 to 20 for extra.
     */
    public static final class AdReportRequest extends ParcelableMessageNano {

        public static final Parcelable.Creator<Report.AdReportRequest> CREATOR = new ParcelableMessageNanoCreator<Report.AdReportRequest>(Report.AdReportRequest.class);
        private static volatile Report.AdReportRequest[] _emptyArray;
        public int actionType;

        public String pageName;

        public String placementId;

        public int provider;

        public int ecpm;

        public long upTime;

        public String gaid;

        public Report.AdPaidInfo adPaidInfo;

        public String uuid;

        public String adsType;

        public String platform;

        public String tag;

        /**
         * Repeated key/value entries in field 20. clear() sets this to the shared empty array, never
         * to null.
         */
        public Report.AdReportRequest.ExtraEntry[] extra;


        /**
         * Returns an empty array of Report.AdReportRequest
         *
         * @return empty array of Report.AdReportRequest
         */
        public static Report.AdReportRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Report.AdReportRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Construct an instance of Report.AdReportRequest
         */
        public AdReportRequest() {
            clear();
        }

        /**
         * Deserialize data to Report.AdReportRequest
         *
         * @param data Data byte[]
         * @return Report.AdReportRequest
         * @throws InvalidProtocolBufferNanoException
         */
        public static Report.AdReportRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Report.AdReportRequest(), data);
        }

        /**
         * Deserialize input to Report.AdReportRequest
         *
         * @param input CodedInputByteBufferNano
         * @return Report.AdReportRequest
         * @throws IOException
         */
        public static Report.AdReportRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Report.AdReportRequest().mergeFrom(input);
        }

        /**
         * Reset all fields to their default values.
         *
         * @return Report.AdReportRequest
         */
        public Report.AdReportRequest clear() {
            actionType = 0;
            // String fields start as "" rather than null. writeTo and computeSerializedSize call
            // equals on them, so setting any of them to null makes both throw NullPointerException.
            pageName = "";
            placementId = "";
            provider = 0;
            ecpm = 0;
            upTime = 0;
            gaid = "";
            // null means absent. The nested message is only written while this is set.
            adPaidInfo = null;
            uuid = "";
            adsType = "";
            platform = "";
            tag = "";
            extra = Report.AdReportRequest.ExtraEntry.emptyArray();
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
            // A zero value is not written and parses back as 0, so zero and unset cannot be told
            // apart.
            if (this.actionType != 0) {
                output.writeInt32(1, this.actionType);
            }
            if (!this.pageName.equals("")) {
                output.writeString(2, this.pageName);
            }
            if (!this.placementId.equals("")) {
                output.writeString(3, this.placementId);
            }
            if (this.provider != 0) {
                output.writeInt32(4, this.provider);
            }
            if (this.ecpm != 0) {
                output.writeInt32(5, this.ecpm);
            }
            if (this.upTime != 0) {
                output.writeInt64(6, this.upTime);
            }
            if (!this.gaid.equals("")) {
                output.writeString(7, this.gaid);
            }
            // The nested message is written with a length prefix taken from its own computed size.
            if (this.adPaidInfo != null) {
                output.writeMessage(8, this.adPaidInfo);
            }
            if (!this.uuid.equals("")) {
                output.writeString(9, this.uuid);
            }
            if (!this.adsType.equals("")) {
                output.writeString(10, this.adsType);
            }
            if (!this.platform.equals("")) {
                output.writeString(11, this.platform);
            }
            if (!this.tag.equals("")) {
                output.writeString(12, this.tag);
            }
            // Null slots are skipped, so fewer entries than extra.length may be written.
            // computeSerializedSize skips the same slots.
            if (this.extra != null && this.extra.length > 0) {
                for (int i = 0; i < this.extra.length; i++) {
                    Report.AdReportRequest.ExtraEntry element = this.extra[i];
                    if (element != null) {
                        output.writeMessage(20, element);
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
            // Each condition here must mirror writeTo one for one. A field that is counted but not
            // written, or written but not counted, corrupts the length prefix when this message is
            // nested.
            int size = super.computeSerializedSize();
            if (this.actionType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.actionType);
            }
            if (!this.pageName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.pageName);
            }
            if (!this.placementId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.placementId);
            }
            if (this.provider != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, this.provider);
            }
            if (this.ecpm != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, this.ecpm);
            }
            if (this.upTime != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(6, this.upTime);
            }
            if (!this.gaid.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.gaid);
            }
            if (this.adPaidInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, this.adPaidInfo);
            }
            if (!this.uuid.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(9, this.uuid);
            }
            if (!this.adsType.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(10, this.adsType);
            }
            if (!this.platform.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(11, this.platform);
            }
            if (!this.tag.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(12, this.tag);
            }
            if (this.extra != null && this.extra.length > 0) {
                for (int i = 0; i < this.extra.length; i++) {
                    Report.AdReportRequest.ExtraEntry element = this.extra[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(20, element);
                    }
                }
            }
            return size;
        }

        /**
         * mergeFrom
         *
         * @param input CodedInputByteBufferNano
         * @return Report.AdReportRequest
         * @throws IOException
         */
        @Override
        public Report.AdReportRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags are field number * 8 + wire type. 26 is field 3 string, 58 is field 7 string,
                // 66 is field 8 message (8*8+2) and 162 is field 20 message (20*8+2). Scalar and
                // string fields keep the last value seen.
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.actionType = input.readInt32();
                        continue;
                    }
                    case 18: {
                        this.pageName = input.readString();
                        continue;
                    }
                    case 26: {
                        this.placementId = input.readString();
                        continue;
                    }
                    case 32: {
                        this.provider = input.readInt32();
                        continue;
                    }
                    case 40: {
                        this.ecpm = input.readInt32();
                        continue;
                    }
                    case 48: {
                        this.upTime = input.readInt64();
                        continue;
                    }
                    case 58: {
                        this.gaid = input.readString();
                        continue;
                    }
                    case 66: {
                        // An existing instance is reused, so a repeated field 8 merges into it instead
                        // of replacing it.
                        if (this.adPaidInfo == null) {
                            this.adPaidInfo = new Report.AdPaidInfo();

                        }
                        input.readMessage(this.adPaidInfo);
                        continue;
                    }
                    case 74: {
                        this.uuid = input.readString();
                        continue;
                    }
                    case 82: {
                        this.adsType = input.readString();
                        continue;
                    }
                    case 90: {
                        this.platform = input.readString();
                        continue;
                    }
                    case 98: {
                        this.tag = input.readString();
                        continue;
                    }
                    case 162: {
                        // Counts how many field-20 entries follow back to back. The first tag has
                        // already been read by the loop above.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                162);
                        // New entries go after any already held, so merging twice accumulates entries.
                        int i = this.extra == null ? 0 : this.extra.length;
                        Report.AdReportRequest.ExtraEntry[] newArray = new Report.AdReportRequest.ExtraEntry[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.extra, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by reading the next tag, which the
                        // count shows is 162. The last entry skips this so the outer loop reads the
                        // following tag. Example: with none held and three arriving, newArray has 3
                        // slots; slots 0 and 1 consume a trailing tag and slot 2 does not.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Report.AdReportRequest.ExtraEntry();

                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Report.AdReportRequest.ExtraEntry();

                        input.readMessage(newArray[i]);
                        // extra is replaced only after every entry has been read. If readMessage
                        // throws, extra keeps its old array.
                        this.extra = newArray;
                        continue;
                    }
                    default: {
                        // Unknown tags are skipped and dropped. A false result (an end-group tag) ends
                        // parsing of this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * One key/value pair of extra. An empty key or value is not written, and both must be
         * non-null.
         */
        public static final class ExtraEntry extends ParcelableMessageNano {

            public static final Parcelable.Creator<Report.AdReportRequest.ExtraEntry> CREATOR = new ParcelableMessageNanoCreator<Report.AdReportRequest.ExtraEntry>(Report.AdReportRequest.ExtraEntry.class);
            private static volatile Report.AdReportRequest.ExtraEntry[] _emptyArray;
            public String key;

            public String value;


            /**
             * Returns an empty array of Report.AdReportRequest.ExtraEntry
             *
             * @return empty array of Report.AdReportRequest.ExtraEntry
             */
            public static Report.AdReportRequest.ExtraEntry[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Report.AdReportRequest.ExtraEntry[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Construct an instance of Report.AdReportRequest.ExtraEntry
             */
            public ExtraEntry() {
                clear();
            }

            /**
             * Deserialize data to Report.AdReportRequest.ExtraEntry
             *
             * @param data Data byte[]
             * @return Report.AdReportRequest.ExtraEntry
             * @throws InvalidProtocolBufferNanoException
             */
            public static Report.AdReportRequest.ExtraEntry parseFrom(byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Report.AdReportRequest.ExtraEntry(), data);
            }

            /**
             * Deserialize input to Report.AdReportRequest.ExtraEntry
             *
             * @param input CodedInputByteBufferNano
             * @return Report.AdReportRequest.ExtraEntry
             * @throws IOException
             */
            public static Report.AdReportRequest.ExtraEntry parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return new Report.AdReportRequest.ExtraEntry().mergeFrom(input);
            }

            /**
             * Reset all fields to their default values.
             *
             * @return Report.AdReportRequest.ExtraEntry
             */
            public Report.AdReportRequest.ExtraEntry clear() {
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
             * @return Report.AdReportRequest.ExtraEntry
             * @throws IOException
             */
            @Override
            public Report.AdReportRequest.ExtraEntry mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
                // 10 is field 1 string and 18 is field 2 string. A repeated field keeps the last value
                // seen.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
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

    /**
     * Response carrying a list of key events as repeated field 1.
     */
    public static final class AdReportResponse extends ParcelableMessageNano {

        public static final Parcelable.Creator<Report.AdReportResponse> CREATOR = new ParcelableMessageNanoCreator<Report.AdReportResponse>(Report.AdReportResponse.class);
        private static volatile Report.AdReportResponse[] _emptyArray;
        /**
         * clear() sets this to the shared empty array, never to null.
         */
        public Report.KeyEvent[] keyEvents;


        /**
         * Returns an empty array of Report.AdReportResponse
         *
         * @return empty array of Report.AdReportResponse
         */
        public static Report.AdReportResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Report.AdReportResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Construct an instance of Report.AdReportResponse
         */
        public AdReportResponse() {
            clear();
        }

        /**
         * Deserialize data to Report.AdReportResponse
         *
         * @param data Data byte[]
         * @return Report.AdReportResponse
         * @throws InvalidProtocolBufferNanoException
         */
        public static Report.AdReportResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Report.AdReportResponse(), data);
        }

        /**
         * Deserialize input to Report.AdReportResponse
         *
         * @param input CodedInputByteBufferNano
         * @return Report.AdReportResponse
         * @throws IOException
         */
        public static Report.AdReportResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Report.AdReportResponse().mergeFrom(input);
        }

        /**
         * Reset all fields to their default values.
         *
         * @return Report.AdReportResponse
         */
        public Report.AdReportResponse clear() {
            keyEvents = Report.KeyEvent.emptyArray();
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
            // Null slots are skipped. computeSerializedSize skips the same slots, so keep the two in
            // step.
            if (this.keyEvents != null && this.keyEvents.length > 0) {
                for (int i = 0; i < this.keyEvents.length; i++) {
                    Report.KeyEvent element = this.keyEvents[i];
                    if (element != null) {
                        output.writeMessage(1, element);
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
            if (this.keyEvents != null && this.keyEvents.length > 0) {
                for (int i = 0; i < this.keyEvents.length; i++) {
                    Report.KeyEvent element = this.keyEvents[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * mergeFrom
         *
         * @param input CodedInputByteBufferNano
         * @return Report.AdReportResponse
         * @throws IOException
         */
        @Override
        public Report.AdReportResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 is field 1, length-delimited (1*8+2).
                    case 10: {
                        // Counts consecutive field-1 entries. The first tag has already been consumed.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                10);
                        // Entries already held stay in place and the new ones are appended.
                        int i = this.keyEvents == null ? 0 : this.keyEvents.length;
                        Report.KeyEvent[] newArray = new Report.KeyEvent[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.keyEvents, 0, newArray, 0, i);
                        }
                        // All entries but the last consume the next tag, already known to be 10. The
                        // last leaves tag reading to the outer loop. Example: with two held and three
                        // arriving, the array has 5 slots; slots 2 and 3 consume a tag and slot 4 does
                        // not.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Report.KeyEvent();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Report.KeyEvent();
                        input.readMessage(newArray[i]);
                        // keyEvents is replaced only after every entry has been parsed. If parsing
                        // fails partway, the old array stays.
                        this.keyEvents = newArray;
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
    }

    /**
     * Message with a single string field 1, token.
     */
    public static final class AntiCheatingRequest extends ParcelableMessageNano {

        public static final Parcelable.Creator<Report.AntiCheatingRequest> CREATOR = new ParcelableMessageNanoCreator<Report.AntiCheatingRequest>(Report.AntiCheatingRequest.class);
        private static volatile Report.AntiCheatingRequest[] _emptyArray;
        /**
         * Must be non-null, because writeTo always writes it.
         */
        public String token;


        /**
         * Returns an empty array of Report.AntiCheatingRequest
         *
         * @return empty array of Report.AntiCheatingRequest
         */
        public static Report.AntiCheatingRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Report.AntiCheatingRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Construct an instance of Report.AntiCheatingRequest
         */
        public AntiCheatingRequest() {
            clear();
        }

        /**
         * Deserialize data to Report.AntiCheatingRequest
         *
         * @param data Data byte[]
         * @return Report.AntiCheatingRequest
         * @throws InvalidProtocolBufferNanoException
         */
        public static Report.AntiCheatingRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Report.AntiCheatingRequest(), data);
        }

        /**
         * Deserialize input to Report.AntiCheatingRequest
         *
         * @param input CodedInputByteBufferNano
         * @return Report.AntiCheatingRequest
         * @throws IOException
         */
        public static Report.AntiCheatingRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Report.AntiCheatingRequest().mergeFrom(input);
        }

        /**
         * Reset all fields to their default values.
         *
         * @return Report.AntiCheatingRequest
         */
        public Report.AntiCheatingRequest clear() {
            token = "";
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
            // Written even when empty. An empty token still costs 2 bytes: one tag byte and one
            // zero-length byte.
            output.writeString(1, this.token);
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
            // Counted unconditionally because writeTo writes it unconditionally. Example: token "abcd"
            // costs 1 tag + 1 length + 4 = 6 bytes.
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, this.token);
            return size;
        }

        /**
         * mergeFrom
         *
         * @param input CodedInputByteBufferNano
         * @return Report.AntiCheatingRequest
         * @throws IOException
         */
        @Override
        public Report.AntiCheatingRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 is field 1, length-delimited. A repeated field keeps the last value seen.
                    case 10: {
                        this.token = input.readString();
                        continue;
                    }
                    default: {
                        // Unknown tags are skipped and dropped. A false result (an end-group tag)
                        // stops parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Two fields: permBanned is always written, and tags only when non-empty.
     */
    public static final class AntiCheatingResponse extends ParcelableMessageNano {

        public static final Parcelable.Creator<Report.AntiCheatingResponse> CREATOR = new ParcelableMessageNanoCreator<Report.AntiCheatingResponse>(Report.AntiCheatingResponse.class);
        private static volatile Report.AntiCheatingResponse[] _emptyArray;
        public boolean permBanned;

        public String tags;


        /**
         * Returns an empty array of Report.AntiCheatingResponse
         *
         * @return empty array of Report.AntiCheatingResponse
         */
        public static Report.AntiCheatingResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Report.AntiCheatingResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Construct an instance of Report.AntiCheatingResponse
         */
        public AntiCheatingResponse() {
            clear();
        }

        /**
         * Deserialize data to Report.AntiCheatingResponse
         *
         * @param data Data byte[]
         * @return Report.AntiCheatingResponse
         * @throws InvalidProtocolBufferNanoException
         */
        public static Report.AntiCheatingResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Report.AntiCheatingResponse(), data);
        }

        /**
         * Deserialize input to Report.AntiCheatingResponse
         *
         * @param input CodedInputByteBufferNano
         * @return Report.AntiCheatingResponse
         * @throws IOException
         */
        public static Report.AntiCheatingResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Report.AntiCheatingResponse().mergeFrom(input);
        }

        /**
         * Reset all fields to their default values.
         *
         * @return Report.AntiCheatingResponse
         */
        public Report.AntiCheatingResponse clear() {
            permBanned = false;
            tags = "";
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
            // Written even when false, so every serialized instance carries field 1. It costs 2 bytes:
            // tag 8, then 0 or 1.
            output.writeBool(1, this.permBanned);
            // tags must be non-null, since calling equals on null throws.
            if (!this.tags.equals("")) {
                output.writeString(2, this.tags);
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
            // Mirrors writeTo: the bool is counted unconditionally and tags only when non-empty.
            size += CodedOutputByteBufferNano
                    .computeBoolSize(1, this.permBanned);
            if (!this.tags.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.tags);
            }
            return size;
        }

        /**
         * mergeFrom
         *
         * @param input CodedInputByteBufferNano
         * @return Report.AntiCheatingResponse
         * @throws IOException
         */
        @Override
        public Report.AntiCheatingResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 is field 1 varint and 18 is field 2 length-delimited.
                    case 8: {
                        this.permBanned = input.readBool();
                        continue;
                    }
                    case 18: {
                        this.tags = input.readString();
                        continue;
                    }
                    default: {
                        // Unknown tags are skipped and dropped. A false result (an end-group tag)
                        // stops parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }
    }

    /**
     * One named event with a channel and a list of key/value properties (repeated field 3). Used as an
     * element of Report.AdReportResponse.keyEvents.
     */
    public static final class KeyEvent extends ParcelableMessageNano {

        public static final Parcelable.Creator<Report.KeyEvent> CREATOR = new ParcelableMessageNanoCreator<Report.KeyEvent>(Report.KeyEvent.class);
        private static volatile Report.KeyEvent[] _emptyArray;
        public String name;

        public String channel;

        /**
         * clear() sets this to the shared empty array, never to null.
         */
        public Report.KeyEvent.PropertyEntry[] property;


        /**
         * Returns an empty array of Report.KeyEvent
         *
         * @return empty array of Report.KeyEvent
         */
        public static Report.KeyEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Report.KeyEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Construct an instance of Report.KeyEvent
         */
        public KeyEvent() {
            clear();
        }

        /**
         * Deserialize data to Report.KeyEvent
         *
         * @param data Data byte[]
         * @return Report.KeyEvent
         * @throws InvalidProtocolBufferNanoException
         */
        public static Report.KeyEvent parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Report.KeyEvent(), data);
        }

        /**
         * Deserialize input to Report.KeyEvent
         *
         * @param input CodedInputByteBufferNano
         * @return Report.KeyEvent
         * @throws IOException
         */
        public static Report.KeyEvent parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Report.KeyEvent().mergeFrom(input);
        }

        /**
         * Reset all fields to their default values.
         *
         * @return Report.KeyEvent
         */
        public Report.KeyEvent clear() {
            name = "";
            channel = "";
            property = Report.KeyEvent.PropertyEntry.emptyArray();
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
                    Report.KeyEvent.PropertyEntry element = this.property[i];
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
                    Report.KeyEvent.PropertyEntry element = this.property[i];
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
         * @return Report.KeyEvent
         * @throws IOException
         */
        @Override
        public Report.KeyEvent mergeFrom(CodedInputByteBufferNano input)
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
                        Report.KeyEvent.PropertyEntry[] newArray = new Report.KeyEvent.PropertyEntry[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.property, 0, newArray, 0, i);
                        }
                        // Each entry but the last consumes the next tag, known to be 26. The last
                        // leaves the following tag to the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Report.KeyEvent.PropertyEntry();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Report.KeyEvent.PropertyEntry();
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
         * One key/value property of a Report.KeyEvent. An empty key or value is left out of the
         * output.
         */
        public static final class PropertyEntry extends ParcelableMessageNano {

            public static final Parcelable.Creator<Report.KeyEvent.PropertyEntry> CREATOR = new ParcelableMessageNanoCreator<Report.KeyEvent.PropertyEntry>(Report.KeyEvent.PropertyEntry.class);
            private static volatile Report.KeyEvent.PropertyEntry[] _emptyArray;
            public String key;

            public String value;


            /**
             * Returns an empty array of Report.KeyEvent.PropertyEntry
             *
             * @return empty array of Report.KeyEvent.PropertyEntry
             */
            public static Report.KeyEvent.PropertyEntry[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Report.KeyEvent.PropertyEntry[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Construct an instance of Report.KeyEvent.PropertyEntry
             */
            public PropertyEntry() {
                clear();
            }

            /**
             * Deserialize data to Report.KeyEvent.PropertyEntry
             *
             * @param data Data byte[]
             * @return Report.KeyEvent.PropertyEntry
             * @throws InvalidProtocolBufferNanoException
             */
            public static Report.KeyEvent.PropertyEntry parseFrom(byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Report.KeyEvent.PropertyEntry(), data);
            }

            /**
             * Deserialize input to Report.KeyEvent.PropertyEntry
             *
             * @param input CodedInputByteBufferNano
             * @return Report.KeyEvent.PropertyEntry
             * @throws IOException
             */
            public static Report.KeyEvent.PropertyEntry parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return new Report.KeyEvent.PropertyEntry().mergeFrom(input);
            }

            /**
             * Reset all fields to their default values.
             *
             * @return Report.KeyEvent.PropertyEntry
             */
            public Report.KeyEvent.PropertyEntry clear() {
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
             * @return Report.KeyEvent.PropertyEntry
             * @throws IOException
             */
            @Override
            public Report.KeyEvent.PropertyEntry mergeFrom(CodedInputByteBufferNano input)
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
}
