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
 * fcmToken (field 1) and timeZone (field 2) are always written, even when empty or zero.
 * firebaseAppInstanceId (field 3) is written only when non-empty.
 */
public final class AttributeProto$UpdateClientInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributeProto$UpdateClientInfoRequest> CREATOR = new ParcelableMessageNanoCreator(AttributeProto$UpdateClientInfoRequest.class);
    private static volatile AttributeProto$UpdateClientInfoRequest[] _emptyArray;
    public String fcmToken;

    public String firebaseAppInstanceId;
    public long timeZone;//时区

    public AttributeProto$UpdateClientInfoRequest() {
        clear();
    }

    public static AttributeProto$UpdateClientInfoRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$UpdateClientInfoRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static AttributeProto$UpdateClientInfoRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AttributeProto$UpdateClientInfoRequest(), bArr);
    }

    public AttributeProto$UpdateClientInfoRequest clear() {
        fcmToken = "";
        timeZone = 0;
        firebaseAppInstanceId = "";
        cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, fcmToken);
        // int64 is a varint: 0 costs 1 byte after the tag, while any negative timeZone costs 10.
        // For example, -1 takes 11 bytes with its tag.
        computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, timeZone);
        // firebaseAppInstanceId must not be null: equals on null throws NullPointerException, here
        // and in writeTo.
        if (firebaseAppInstanceId.equals("")) {
            return computeSerializedSize;
        }
        return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, firebaseAppInstanceId);
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, fcmToken);
        codedOutputByteBufferNano.writeInt64(2, timeZone);
        if (!firebaseAppInstanceId.equals("")) {
            codedOutputByteBufferNano.writeString(3, firebaseAppInstanceId);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static AttributeProto$UpdateClientInfoRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new AttributeProto$UpdateClientInfoRequest().mergeFrom(codedInputByteBufferNano);
    }

    public AttributeProto$UpdateClientInfoRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited, 16 is field 2 as a varint, and 26 is field 3
            // length-delimited. A repeat overwrites the earlier value; unknown tags are skipped,
            // and a false skip result ends parsing.
            if (readTag != 10) {
                if (readTag != 16) {
                    if (readTag != 26) {
                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        firebaseAppInstanceId = codedInputByteBufferNano.readString();
                    }
                } else {
                    timeZone = codedInputByteBufferNano.readInt64();
                }
            } else {
                fcmToken = codedInputByteBufferNano.readString();
            }
        }
    }
}
