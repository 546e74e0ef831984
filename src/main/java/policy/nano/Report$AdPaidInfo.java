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
 * Payment details carried inside Report$AdReportRequest as field 8. Unlike most messages here,
 * every field is written even when it holds its default.
 */
public final class Report$AdPaidInfo extends ParcelableMessageNano {

    /**
     * Parcelable needs this to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Report$AdPaidInfo> CREATOR = new ParcelableMessageNanoCreator<Report$AdPaidInfo>(Report$AdPaidInfo.class);
    private static volatile Report$AdPaidInfo[] _emptyArray;
    public int precisionType;

    public String currency;

    public long precisePrice;


    /**
     * Returns an empty array of Report$AdPaidInfo
     *
     * @return empty array of Report$AdPaidInfo
     */
    public static Report$AdPaidInfo[] emptyArray() {
        // Double-checked lazy init. Because _emptyArray is volatile, no thread sees a
        // half-published array. A zero-length array has nothing to change, so every caller shares
        // one instance.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$AdPaidInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Construct an instance of Report$AdPaidInfo
     */
    public Report$AdPaidInfo() {
        clear();
    }

    /**
     * Deserialize data to Report$AdPaidInfo
     *
     * @param data Data byte[]
     * @return Report$AdPaidInfo
     * @throws InvalidProtocolBufferNanoException
     */
    public static Report$AdPaidInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$AdPaidInfo(), data);
    }

    /**
     * Deserialize input to Report$AdPaidInfo
     *
     * @param input CodedInputByteBufferNano
     * @return Report$AdPaidInfo
     * @throws IOException
     */
    public static Report$AdPaidInfo parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new Report$AdPaidInfo().mergeFrom(input);
    }

    /**
     * Reset all fields to their default values.
     *
     * @return Report$AdPaidInfo
     */
    public Report$AdPaidInfo clear() {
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
     * @return Report$AdPaidInfo
     * @throws IOException
     */
    @Override
    public Report$AdPaidInfo mergeFrom(CodedInputByteBufferNano input)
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
