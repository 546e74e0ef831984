package fcm.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Nano messages of the client-info call (POST tool-api/update-client-info). */
public final class Fcm {
    private Fcm() {
    }

    /** FCM token (1), Firebase app instance id (2) and time-zone offset in minutes (3). */
    public static final class UpdateClientInfoRequest extends MessageNano {
        public String fcmToken = "";
        public String firebaseAppInstanceId = "";
        public long timeZone;

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!fcmToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, fcmToken);
            }
            if (!firebaseAppInstanceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, firebaseAppInstanceId);
            }
            if (timeZone != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, timeZone);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!fcmToken.equals("")) {
                output.writeString(1, fcmToken);
            }
            if (!firebaseAppInstanceId.equals("")) {
                output.writeString(2, firebaseAppInstanceId);
            }
            if (timeZone != 0) {
                output.writeInt64(3, timeZone);
            }
            super.writeTo(output);
        }

        @Override
        public UpdateClientInfoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    fcmToken = input.readString();
                } else if (tag == 18) {
                    firebaseAppInstanceId = input.readString();
                } else if (tag == 24) {
                    timeZone = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
