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
 * Message with a single string field 1, token.
 */
public final class Report$AntiCheatingRequest extends ParcelableMessageNano {

    public static final Parcelable.Creator<Report$AntiCheatingRequest> CREATOR = new ParcelableMessageNanoCreator<Report$AntiCheatingRequest>(Report$AntiCheatingRequest.class);
    private static volatile Report$AntiCheatingRequest[] _emptyArray;
    /**
     * Must be non-null, because writeTo always writes it.
     */
    public String token;


    /**
     * Returns an empty array of Report$AntiCheatingRequest
     *
     * @return empty array of Report$AntiCheatingRequest
     */
    public static Report$AntiCheatingRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$AntiCheatingRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Construct an instance of Report$AntiCheatingRequest
     */
    public Report$AntiCheatingRequest() {
        clear();
    }

    /**
     * Deserialize data to Report$AntiCheatingRequest
     *
     * @param data Data byte[]
     * @return Report$AntiCheatingRequest
     * @throws InvalidProtocolBufferNanoException
     */
    public static Report$AntiCheatingRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$AntiCheatingRequest(), data);
    }

    /**
     * Deserialize input to Report$AntiCheatingRequest
     *
     * @param input CodedInputByteBufferNano
     * @return Report$AntiCheatingRequest
     * @throws IOException
     */
    public static Report$AntiCheatingRequest parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new Report$AntiCheatingRequest().mergeFrom(input);
    }

    /**
     * Reset all fields to their default values.
     *
     * @return Report$AntiCheatingRequest
     */
    public Report$AntiCheatingRequest clear() {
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
     * @return Report$AntiCheatingRequest
     * @throws IOException
     */
    @Override
    public Report$AntiCheatingRequest mergeFrom(CodedInputByteBufferNano input)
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
