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
 * Request message. androidId (field 1) is always written; every other field is written only when
 * non-empty, true or non-null. Field 11 nests an AdjustData.
 */
public final class AttributeProto$AttributeRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributeProto$AttributeRequest> CREATOR = new ParcelableMessageNanoCreator(AttributeProto$AttributeRequest.class);
    private static volatile AttributeProto$AttributeRequest[] _emptyArray;
    public AttributeProto$AdjustData adjust;
    public String androidId;
    public String gaid;
    public String idfa;
    public String idfv;
    public String imei;
    public String installTime;
    public boolean isNewInstall;
    public String oaid;
    public String userAgent;
    public String userAgent2;

    public AttributeProto$AttributeRequest() {
        clear();
    }

    //数组单例
    public static AttributeProto$AttributeRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$AttributeRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static AttributeProto$AttributeRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AttributeProto$AttributeRequest(), bArr);
    }

    /**
     * Resets to defaults. adjust goes back to null, so the nested message is left out of the
     * output until it is assigned again.
     */
    public AttributeProto$AttributeRequest clear() {
        androidId = "";
        gaid = "";
        oaid = "";
        imei = "";
        isNewInstall = false;
        installTime = "";
        userAgent = "";
        userAgent2 = "";
        idfv = "";
        idfa = "";
        adjust = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Mirrors the conditions in writeTo field by field. Changing a condition in one method without
     * the other makes the cached size disagree with the bytes written.
     */
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int computeStringSize = computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, androidId);
        // The string fields must not be null here: equals on a null field throws
        // NullPointerException, both here and in writeTo.
        if (!gaid.equals("")) {
            computeStringSize += CodedOutputByteBufferNano.computeStringSize(2, gaid);
        }
        if (!oaid.equals("")) {
            computeStringSize += CodedOutputByteBufferNano.computeStringSize(3, oaid);
        }
        if (!imei.equals("")) {
            computeStringSize += CodedOutputByteBufferNano.computeStringSize(4, imei);
        }
        // A false boolean is left off the wire, so a reader sees the default false anyway.
        if (isNewInstall) {
            computeStringSize += CodedOutputByteBufferNano.computeBoolSize(5, isNewInstall);
        }
        if (!installTime.equals("")) {
            computeStringSize += CodedOutputByteBufferNano.computeStringSize(6, installTime);
        }
        if (!userAgent.equals("")) {
            computeStringSize += CodedOutputByteBufferNano.computeStringSize(7, userAgent);
        }
        if (!idfv.equals("")) {
            computeStringSize += CodedOutputByteBufferNano.computeStringSize(8, idfv);
        }
        if (!idfa.equals("")) {
            computeStringSize += CodedOutputByteBufferNano.computeStringSize(9, idfa);
        }
        if (!userAgent2.equals("")) {
            computeStringSize += CodedOutputByteBufferNano.computeStringSize(10, userAgent2);
        }
        return adjust != null ? computeStringSize + CodedOutputByteBufferNano.computeMessageSize(11, adjust) : computeStringSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, androidId);
        if (!gaid.equals("")) {
            codedOutputByteBufferNano.writeString(2, gaid);
        }
        if (!oaid.equals("")) {
            codedOutputByteBufferNano.writeString(3, oaid);
        }
        if (!imei.equals("")) {
            codedOutputByteBufferNano.writeString(4, imei);
        }
        if (isNewInstall) {
            codedOutputByteBufferNano.writeBool(5, isNewInstall);
        }
        if (!installTime.equals("")) {
            codedOutputByteBufferNano.writeString(6, installTime);
        }
        if (!userAgent.equals("")) {
            codedOutputByteBufferNano.writeString(7, userAgent);
        }
        if (!idfv.equals("")) {
            codedOutputByteBufferNano.writeString(8, idfv);
        }
        if (!idfa.equals("")) {
            codedOutputByteBufferNano.writeString(9, idfa);
        }
        if (!userAgent2.equals("")) {
            codedOutputByteBufferNano.writeString(10, userAgent2);
        }
        if (adjust != null) {
            codedOutputByteBufferNano.writeMessage(11, adjust);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static AttributeProto$AttributeRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new AttributeProto$AttributeRequest().mergeFrom(codedInputByteBufferNano);
    }

    public AttributeProto$AttributeRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    androidId = codedInputByteBufferNano.readString();
                    break;
                case 18:
                    gaid = codedInputByteBufferNano.readString();
                    break;
                case 26:
                    oaid = codedInputByteBufferNano.readString();
                    break;
                case 34:
                    imei = codedInputByteBufferNano.readString();
                    break;
                // Tag 40 is field 5 with wire type 0, the varint form of a bool.
                case 40:
                    isNewInstall = codedInputByteBufferNano.readBool();
                    break;
                case 50:
                    installTime = codedInputByteBufferNano.readString();
                    break;
                case 58:
                    userAgent = codedInputByteBufferNano.readString();
                    break;
                case 66:
                    idfv = codedInputByteBufferNano.readString();
                    break;
                case 74:
                    idfa = codedInputByteBufferNano.readString();
                    break;
                case 82:
                    userAgent2 = codedInputByteBufferNano.readString();
                    break;
                // An existing adjust is merged into rather than replaced, so fields from an
                // earlier occurrence survive unless the later one carries them.
                case 90:
                    if (adjust == null) {
                        adjust = new AttributeProto$AdjustData();
                    }
                    codedInputByteBufferNano.readMessage(adjust);
                    break;
                // Unknown tags are skipped. A false return ends parsing and returns what was read
                // so far.
                default:
                    if (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
