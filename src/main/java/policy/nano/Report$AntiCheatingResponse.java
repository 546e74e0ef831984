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
 * Two fields: permBanned is always written, and tags only when non-empty.
 */
public final class Report$AntiCheatingResponse extends ParcelableMessageNano {

    public static final Parcelable.Creator<Report$AntiCheatingResponse> CREATOR = new ParcelableMessageNanoCreator<Report$AntiCheatingResponse>(Report$AntiCheatingResponse.class);
    private static volatile Report$AntiCheatingResponse[] _emptyArray;
    public boolean permBanned;

    public String tags;


    /**
     * Returns an empty array of Report$AntiCheatingResponse
     *
     * @return empty array of Report$AntiCheatingResponse
     */
    public static Report$AntiCheatingResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$AntiCheatingResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Construct an instance of Report$AntiCheatingResponse
     */
    public Report$AntiCheatingResponse() {
        clear();
    }

    /**
     * Deserialize data to Report$AntiCheatingResponse
     *
     * @param data Data byte[]
     * @return Report$AntiCheatingResponse
     * @throws InvalidProtocolBufferNanoException
     */
    public static Report$AntiCheatingResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$AntiCheatingResponse(), data);
    }

    /**
     * Deserialize input to Report$AntiCheatingResponse
     *
     * @param input CodedInputByteBufferNano
     * @return Report$AntiCheatingResponse
     * @throws IOException
     */
    public static Report$AntiCheatingResponse parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new Report$AntiCheatingResponse().mergeFrom(input);
    }

    /**
     * Reset all fields to their default values.
     *
     * @return Report$AntiCheatingResponse
     */
    public Report$AntiCheatingResponse clear() {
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
     * @return Report$AntiCheatingResponse
     * @throws IOException
     */
    @Override
    public Report$AntiCheatingResponse mergeFrom(CodedInputByteBufferNano input)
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
