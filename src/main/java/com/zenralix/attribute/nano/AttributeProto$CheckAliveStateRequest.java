package com.zenralix.attribute.nano;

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
 * Single-field request. gaid (field 1) is always written, even when empty, so the encoded form is
 * at least two bytes: the tag and a zero length.
 */
public final class AttributeProto$CheckAliveStateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributeProto$CheckAliveStateRequest> CREATOR = new ParcelableMessageNanoCreator(AttributeProto$CheckAliveStateRequest.class);
    private static volatile AttributeProto$CheckAliveStateRequest[] _emptyArray;
    public String gaid;

    public AttributeProto$CheckAliveStateRequest() {
        clear();
    }

    /**
     * The shared zero-length array is created once under the library lock; the volatile field lets
     * the unlocked first check see it fully built.
     */
    public static AttributeProto$CheckAliveStateRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$CheckAliveStateRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static AttributeProto$CheckAliveStateRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AttributeProto$CheckAliveStateRequest(), bArr);
    }

    public AttributeProto$CheckAliveStateRequest clear() {
        gaid = "";
        cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, gaid);
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, gaid);
        super.writeTo(codedOutputByteBufferNano);
    }

    public static AttributeProto$CheckAliveStateRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new AttributeProto$CheckAliveStateRequest().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Reads until tag 0. Tag 10 is field 1, length-delimited, and a repeat overwrites gaid. Other
     * tags are skipped, and a false skip result ends parsing.
     */
    public AttributeProto$CheckAliveStateRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 10) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                gaid = codedInputByteBufferNano.readString();
            }
        }
    }
}
