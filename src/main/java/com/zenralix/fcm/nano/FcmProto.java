package com.zenralix.fcm.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Nano messages of the FCM token call (POST tool-api/fcm/fcm-token), one nested class each. */
public final class FcmProto {
    private FcmProto() {
    }

    /** The device's FCM token, field 1. */
    public static final class FcmTokenRequest extends MessageNano {
        public String token = "";

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, token);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!token.equals("")) {
                output.writeString(1, token);
            }
            super.writeTo(output);
        }

        @Override
        public FcmTokenRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    token = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The server's answer to a token registration; it carries no fields the app reads. */
    public static final class FcmTokenResponse extends MessageNano {
        @Override
        public FcmTokenResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
