package com.zenralix.midevex.proto.nano;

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
 * Nano message with underAgeOfConsent as field 1 and nonbehavioral as field 2. Both are always
 * serialized.
 */
public final class MideVexProto$AdmobProviderParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<MideVexProto$AdmobProviderParams> CREATOR =
            new ParcelableMessageNanoCreator<>(MideVexProto$AdmobProviderParams.class);
    private static volatile MideVexProto$AdmobProviderParams[] _emptyArray;
    public boolean nonbehavioral;
    public int underAgeOfConsent;

    public MideVexProto$AdmobProviderParams() {
        clear();
    }

    public static MideVexProto$AdmobProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AdmobProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$AdmobProviderParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$AdmobProviderParams(), data);
    }

    public static MideVexProto$AdmobProviderParams parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new MideVexProto$AdmobProviderParams().mergeFrom(input);
    }

    public MideVexProto$AdmobProviderParams clear() {
        // The default is -1. A negative int32 is sign-extended to a 10-byte varint, so with its
        // tag field 1 costs 11 bytes by default.
        underAgeOfConsent = -1;
        nonbehavioral = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Both fields are counted whatever their value. This must match writeTo.
        return (size + CodedOutputByteBufferNano.computeInt32Size(1, underAgeOfConsent)) +
                CodedOutputByteBufferNano.computeBoolSize(2, nonbehavioral);
    }

    @Override
    public MideVexProto$AdmobProviderParams mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 goes to underAgeOfConsent and 16 to nonbehavioral. Neither value is
            // range-checked.
            if (tag != 8) {
                if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    nonbehavioral = input.readBool();
                }
            } else {
                underAgeOfConsent = input.readInt32();
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, underAgeOfConsent);
        output.writeBool(2, nonbehavioral);
        super.writeTo(output);
    }
}
