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
 * isInitAF (field 1) is always written, even when false. mediaSource and isInitADJ are written
 * only when non-empty or true.
 */
public final class AttributeProto$CheckAliveStateResponse extends ParcelableMessageNano {

    public static final Parcelable.Creator<AttributeProto$CheckAliveStateResponse> CREATOR = new ParcelableMessageNanoCreator(AttributeProto$CheckAliveStateResponse.class);

    private static volatile AttributeProto$CheckAliveStateResponse[] _emptyArray;
    /**
     * AF是否初始化
     */
    public boolean isInitAF;

    /**
     * ADJ是否初始化
     */
    public boolean isInitADJ;
    public String mediaSource;


    public AttributeProto$CheckAliveStateResponse() {
        clear();
    }

    public static AttributeProto$CheckAliveStateResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$CheckAliveStateResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public static AttributeProto$CheckAliveStateResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AttributeProto$CheckAliveStateResponse(), bArr);
    }

    /**
     * 重置
     */
    public AttributeProto$CheckAliveStateResponse clear() {
        this.isInitAF = false;
        this.mediaSource = "";
        this.isInitADJ = false;
        this.cachedSize = -1;
        return this;
    }


    /**
     * With all defaults and no unknown fields this is 2 bytes: one tag byte and one byte for false
     * on field 1.
     */
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, this.isInitAF);
        // mediaSource must not be null: equals on null throws NullPointerException, here and in
        // writeTo.
        if (!this.mediaSource.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.mediaSource);
        }
        if (this.isInitADJ) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(3, this.isInitADJ);
        }
        return computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeBool(1, this.isInitAF);
        if (!this.mediaSource.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.mediaSource);
        }
        if (this.isInitADJ) {
            codedOutputByteBufferNano.writeBool(3, this.isInitADJ);
        }
        super.writeTo(codedOutputByteBufferNano);
    }


    /**
     * Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, and 24 is field 3 as a varint.
     * A repeated field overwrites the earlier value; other tags are skipped, and a false skip
     * result ends parsing.
     */
    public AttributeProto$CheckAliveStateResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (readTag != 18) {
                    if (readTag != 24) {
                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.isInitADJ = codedInputByteBufferNano.readBool();
                    }
                } else {
                    this.mediaSource = codedInputByteBufferNano.readString();
                }
            } else {
                this.isInitAF = codedInputByteBufferNano.readBool();
            }
        }
    }

    public static AttributeProto$CheckAliveStateResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new AttributeProto$CheckAliveStateResponse().mergeFrom(codedInputByteBufferNano);
    }


}
