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
 * Response carrying a list of key events as repeated field 1.
 */
public final class Report$AdReportResponse extends ParcelableMessageNano {

    public static final Parcelable.Creator<Report$AdReportResponse> CREATOR = new ParcelableMessageNanoCreator<Report$AdReportResponse>(Report$AdReportResponse.class);
    private static volatile Report$AdReportResponse[] _emptyArray;
    /**
     * clear() sets this to the shared empty array, never to null.
     */
    public Report$KeyEvent[] keyEvents;


    /**
     * Returns an empty array of Report$AdReportResponse
     *
     * @return empty array of Report$AdReportResponse
     */
    public static Report$AdReportResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$AdReportResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Construct an instance of Report$AdReportResponse
     */
    public Report$AdReportResponse() {
        clear();
    }

    /**
     * Deserialize data to Report$AdReportResponse
     *
     * @param data Data byte[]
     * @return Report$AdReportResponse
     * @throws InvalidProtocolBufferNanoException
     */
    public static Report$AdReportResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$AdReportResponse(), data);
    }

    /**
     * Deserialize input to Report$AdReportResponse
     *
     * @param input CodedInputByteBufferNano
     * @return Report$AdReportResponse
     * @throws IOException
     */
    public static Report$AdReportResponse parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new Report$AdReportResponse().mergeFrom(input);
    }

    /**
     * Reset all fields to their default values.
     *
     * @return Report$AdReportResponse
     */
    public Report$AdReportResponse clear() {
        keyEvents = Report$KeyEvent.emptyArray();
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
                Report$KeyEvent element = this.keyEvents[i];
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
                Report$KeyEvent element = this.keyEvents[i];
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
     * @return Report$AdReportResponse
     * @throws IOException
     */
    @Override
    public Report$AdReportResponse mergeFrom(CodedInputByteBufferNano input)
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
                    Report$KeyEvent[] newArray = new Report$KeyEvent[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.keyEvents, 0, newArray, 0, i);
                    }
                    // All entries but the last consume the next tag, already known to be 10. The
                    // last leaves tag reading to the outer loop. Example: with two held and three
                    // arriving, the array has 5 slots; slots 2 and 3 consume a tag and slot 4 does
                    // not.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Report$KeyEvent();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Report$KeyEvent();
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
