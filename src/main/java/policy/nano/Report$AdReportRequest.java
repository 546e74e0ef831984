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
 * Ad event report. Scalar and string fields are left out of the output while they hold 0 or "".
 * The field numbers jump from 12 to 20 for extra.
 */
public final class Report$AdReportRequest extends ParcelableMessageNano {

    public static final Parcelable.Creator<Report$AdReportRequest> CREATOR = new ParcelableMessageNanoCreator<Report$AdReportRequest>(Report$AdReportRequest.class);
    private static volatile Report$AdReportRequest[] _emptyArray;
    public int actionType;

    public String pageName;

    public String placementId;

    public int provider;

    public int ecpm;

    public long upTime;

    public String gaid;

    public Report$AdPaidInfo adPaidInfo;

    public String uuid;

    public String adsType;

    public String platform;

    public String tag;

    /**
     * Repeated key/value entries in field 20. clear() sets this to the shared empty array, never
     * to null.
     */
    public Report$AdReportRequest.ExtraEntry[] extra;


    /**
     * Returns an empty array of Report$AdReportRequest
     *
     * @return empty array of Report$AdReportRequest
     */
    public static Report$AdReportRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$AdReportRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Construct an instance of Report$AdReportRequest
     */
    public Report$AdReportRequest() {
        clear();
    }

    /**
     * Deserialize data to Report$AdReportRequest
     *
     * @param data Data byte[]
     * @return Report$AdReportRequest
     * @throws InvalidProtocolBufferNanoException
     */
    public static Report$AdReportRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$AdReportRequest(), data);
    }

    /**
     * Deserialize input to Report$AdReportRequest
     *
     * @param input CodedInputByteBufferNano
     * @return Report$AdReportRequest
     * @throws IOException
     */
    public static Report$AdReportRequest parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new Report$AdReportRequest().mergeFrom(input);
    }

    /**
     * Reset all fields to their default values.
     *
     * @return Report$AdReportRequest
     */
    public Report$AdReportRequest clear() {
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
        extra = Report$AdReportRequest.ExtraEntry.emptyArray();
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
                Report$AdReportRequest.ExtraEntry element = this.extra[i];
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
                Report$AdReportRequest.ExtraEntry element = this.extra[i];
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
     * @return Report$AdReportRequest
     * @throws IOException
     */
    @Override
    public Report$AdReportRequest mergeFrom(CodedInputByteBufferNano input)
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
                        this.adPaidInfo = new Report$AdPaidInfo();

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
                    Report$AdReportRequest.ExtraEntry[] newArray = new Report$AdReportRequest.ExtraEntry[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.extra, 0, newArray, 0, i);
                    }
                    // Every entry but the last is followed by reading the next tag, which the
                    // count shows is 162. The last entry skips this so the outer loop reads the
                    // following tag. Example: with none held and three arriving, newArray has 3
                    // slots; slots 0 and 1 consume a trailing tag and slot 2 does not.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Report$AdReportRequest.ExtraEntry();

                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Report$AdReportRequest.ExtraEntry();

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

        public static final Parcelable.Creator<Report$AdReportRequest.ExtraEntry> CREATOR = new ParcelableMessageNanoCreator<Report$AdReportRequest.ExtraEntry>(Report$AdReportRequest.ExtraEntry.class);
        private static volatile Report$AdReportRequest.ExtraEntry[] _emptyArray;
        public String key;

        public String value;


        /**
         * Returns an empty array of Report$AdReportRequest.ExtraEntry
         *
         * @return empty array of Report$AdReportRequest.ExtraEntry
         */
        public static Report$AdReportRequest.ExtraEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Report$AdReportRequest.ExtraEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Construct an instance of Report$AdReportRequest.ExtraEntry
         */
        public ExtraEntry() {
            clear();
        }

        /**
         * Deserialize data to Report$AdReportRequest.ExtraEntry
         *
         * @param data Data byte[]
         * @return Report$AdReportRequest.ExtraEntry
         * @throws InvalidProtocolBufferNanoException
         */
        public static Report$AdReportRequest.ExtraEntry parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Report$AdReportRequest.ExtraEntry(), data);
        }

        /**
         * Deserialize input to Report$AdReportRequest.ExtraEntry
         *
         * @param input CodedInputByteBufferNano
         * @return Report$AdReportRequest.ExtraEntry
         * @throws IOException
         */
        public static Report$AdReportRequest.ExtraEntry parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Report$AdReportRequest.ExtraEntry().mergeFrom(input);
        }

        /**
         * Reset all fields to their default values.
         *
         * @return Report$AdReportRequest.ExtraEntry
         */
        public Report$AdReportRequest.ExtraEntry clear() {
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
         * @return Report$AdReportRequest.ExtraEntry
         * @throws IOException
         */
        @Override
        public Report$AdReportRequest.ExtraEntry mergeFrom(CodedInputByteBufferNano input)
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
