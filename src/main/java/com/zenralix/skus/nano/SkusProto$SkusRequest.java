package com.zenralix.skus.nano;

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
 * Request carrying a country string as field 1.
 */
public final class SkusProto$SkusRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<SkusProto$SkusRequest> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto$SkusRequest.class);
    private static volatile SkusProto$SkusRequest[] _emptyArray;
    public String country;

    public SkusProto$SkusRequest() {
        clear();
    }

    public static SkusProto$SkusRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SkusProto$SkusRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SkusProto$SkusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SkusProto$SkusRequest(), data);
    }

    /**
     * country defaults to "", and the -1 size forces recomputation.
     */
    public SkusProto$SkusRequest clear() {
        this.country = "";
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.country);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.country);
        super.writeTo(output);
    }

    public static SkusProto$SkusRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SkusProto$SkusRequest().mergeFrom(input);
    }

    public SkusProto$SkusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 = (1 << 3) | 2. Anything else is skipped until parseUnknownField returns
            // false.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.country = input.readString();
            }
        }
    }
}
