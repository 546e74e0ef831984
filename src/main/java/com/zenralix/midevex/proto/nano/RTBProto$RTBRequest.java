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
 * Bid request: an id that is always written, plus optional geo and params messages that are
 * written only when set.
 */
public final class RTBProto$RTBRequest extends ParcelableMessageNano {
    private static volatile RTBProto$RTBRequest[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$RTBRequest> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$RTBRequest.class);
    public RTBProto$Geo geo;
    public String id;
    public MideVexProto$RTBParams params;

    public static RTBProto$RTBRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$RTBRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$RTBRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$RTBRequest(), data);
    }

    public static RTBProto$RTBRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$RTBRequest().mergeFrom(input);
    }

    public RTBProto$RTBRequest() {
        clear();
    }

    public RTBProto$RTBRequest clear() {
        this.id = "";
        this.geo = null;
        this.params = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.id);
        if (this.geo != null) {
            output.writeMessage(2, this.geo);
        }
        if (this.params != null) {
            // params uses field 10, so its tag is 82 (10 shifted left 3, plus wire type 2), which
            // still fits in one byte.
            output.writeMessage(10, this.params);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A request with only an empty id is 2 bytes. Each nested message adds its tag, its length
        // and its own size.
        int size2 = size + CodedOutputByteBufferNano.computeStringSize(1, this.id);
        if (this.geo != null) {
            size2 += CodedOutputByteBufferNano.computeMessageSize(2, this.geo);
        }
        if (this.params != null) {
            return size2 + CodedOutputByteBufferNano.computeMessageSize(10, this.params);
        }
        return size2;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RTBProto$RTBRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 is field 1, 18 is field 2 and 82 is field 10, all length-delimited.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 82) {
                        // Unknown fields are skipped and lost when the message is written back. A
                        // false return means an end-group tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // A second params or geo entry merges into the existing instance instead
                        // of replacing it.
                        if (this.params == null) {
                            this.params = new MideVexProto$RTBParams();
                        }
                        input.readMessage(this.params);
                    }
                } else {
                    if (this.geo == null) {
                        this.geo = new RTBProto$Geo();
                    }
                    input.readMessage(this.geo);
                }
            } else {
                this.id = input.readString();
            }
        }
    }
}
