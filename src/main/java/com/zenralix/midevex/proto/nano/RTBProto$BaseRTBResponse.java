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
 * One RTB reply, identified by id and provider. provider starts at 1, not 0, so a fresh or cleared
 * instance holds a value from the set the parser accepts.
 */
public final class RTBProto$BaseRTBResponse extends ParcelableMessageNano {
    private static volatile RTBProto$BaseRTBResponse[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$BaseRTBResponse> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$BaseRTBResponse.class);
    public String id;
    public int provider;

    public static RTBProto$BaseRTBResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$BaseRTBResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$BaseRTBResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$BaseRTBResponse(), data);
    }

    public static RTBProto$BaseRTBResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$BaseRTBResponse().mergeFrom(input);
    }

    public RTBProto$BaseRTBResponse() {
        clear();
    }

    public RTBProto$BaseRTBResponse clear() {
        this.id = "";
        // The parser only stores 1 through 15; keep this default inside that range.
        this.provider = 1;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.id);
        // Written even at its default. The cleared message is 4 bytes: 2 for the empty id and 2
        // for provider 1.
        output.writeInt32(2, this.provider);
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return size + CodedOutputByteBufferNano.computeStringSize(1, this.id) + CodedOutputByteBufferNano.computeInt32Size(2, this.provider);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RTBProto$BaseRTBResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 is field 1 as a length-delimited string; 16 is field 2 as a varint.
            if (tag == 10) {
                this.id = input.readString();
            } else if (tag != 16) {
                // Unknown fields are skipped and lost when the message is written back. A false
                // return means an end-group tag ended the message.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // The varint is always consumed, but only 1 through 15 are stored. Anything else,
                // including 0 or a negative number, leaves provider unchanged, and parsing goes on
                // with the next tag.
                int value = input.readInt32();
                if (value != 1) {
                    if (value != 2) {
                        if (value != 3) {
                            if (value != 4) {
                                if (value != 5) {
                                    if (value != 6) {
                                        if (value != 7) {
                                            if (value != 8) {
                                                if (value != 9) {
                                                    if (value != 10) {
                                                        if (value != 11) {
                                                            if (value != 12) {
                                                                if (value != 13) {
                                                                    if (value != 14) {
                                                                        if (value != 15) {
                                                                            continue;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                this.provider = value;
            }
        }
    }
}
